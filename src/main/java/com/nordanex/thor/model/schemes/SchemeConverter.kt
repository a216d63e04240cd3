/*
 * Contract for wire schemes that convert themselves into an app model.
 */
package com.nordanex.thor.model.schemes

/**
 * A wire scheme that maps itself to the app's model.
 */
interface SchemeConverter<R> {
    fun toModel(): R
}
