/*
 * Pairs a key string with an element string, with no JSON mapping.
 */
package com.nordanex.thor.model.bodies

data class KeyJsonStringElement(
    val key: String,
    val element: String
)
