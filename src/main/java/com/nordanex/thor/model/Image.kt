/*
 * Wraps an image location kept as a plain URI string, without parsing or checks.
 */
package com.nordanex.thor.model

data class Image(
    val uri: String
)
