/*
 * Data holder for a connector status: an integer Id and a text Title, each mapped to a JSON key.
 */
package com.nordanex.thor.model.schemes.connector

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorStatusScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String
)
