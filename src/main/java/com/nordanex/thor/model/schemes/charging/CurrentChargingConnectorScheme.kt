/*
 * Holds one connector of a current charging session as four required, non-null values read from
 * the JSON keys Type, Status, Id and Code; the adapter in the next file reads and writes it.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.schemes.ConnectorTypesScheme
import com.nordanex.thor.model.schemes.connector.ConnectorStatusScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChargingConnectorScheme(
    @Json(name = "Type") val type: ConnectorTypesScheme,
    @Json(name = "Status") val status: ConnectorStatusScheme,
    @Json(name = "Id") val id: Long,
    @Json(name = "Code") val code: String
)
