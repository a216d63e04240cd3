/*
 * Holds the current charging session read from JSON, mapping capitalized keys such as ServerTime
 * to properties that are all nullable.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CurrentChargingSessionScheme(
  @Json(name = "Id") val id: Long?,
  @Json(name = "ConnectedFrom") val connectedFrom: String?,
  @Json(name = "ServerTime") val serverTime: ZonedDateTime?,
  @Json(name = "ChargingFrom") val chargingFrom: ZonedDateTime?,
  @Json(name = "Number") val number: Int?,
  @Json(name = "Year") val year: Int?
)
