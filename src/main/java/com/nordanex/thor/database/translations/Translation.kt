/*
 * Holds one translated string: its lookup key, text and culture.
 */
package com.nordanex.thor.database.translations

data class Translation(
    val key: String,
    val value: String,
    val culture: String
)
