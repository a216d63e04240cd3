/*
 * Holds a location's Id, FriendlyName, FriendlyCode and nested Address under those JSON names;
 * Moshi generates its adapter, and every field is required.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketDetailsLocationScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "FriendlyName") val friendlyName: String,
    @Json(name = "FriendlyCode") val friendlyCode: String,
    @Json(name = "Address") val address: Address
)
