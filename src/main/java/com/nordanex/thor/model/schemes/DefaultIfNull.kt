package com.nordanex.thor.model.schemes

/**
 * Marks a scheme whose null JSON values are dropped before parsing, so its defaults apply (see DefaultIfNullFactory).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DefaultIfNull
