/*
 * A JSON charging type whose property names match its keys, Id and Title.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorChargingTypeScheme (
    val Id: Int,
    val Title: String
)
