/*
 * Wraps a string as its own type to mark it as JSON text; nothing parses it.
 */
package com.nordanex.thor.model

data class JsonString(val json: String)
