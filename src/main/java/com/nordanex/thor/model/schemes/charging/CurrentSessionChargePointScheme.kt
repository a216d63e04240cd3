/*
 * Identifies the current session's charge point by a required numeric id and friendly code.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentSessionChargePointScheme(
  @Json(name = "Id") val id: Long,
  @Json(name = "FriendlyCode") val friendlyCode: String
)
