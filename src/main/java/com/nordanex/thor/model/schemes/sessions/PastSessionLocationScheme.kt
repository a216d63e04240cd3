package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The location of a past session. Every field is nullable, as the server may leave any of them
 * out.
 */
@JsonClass(generateAdapter = true)
data class PastSessionLocationScheme(
    @Json(name = "Id") val id: Long?,
    @Json(name = "FriendlyCode") val friendlyCode: String?,
    @Json(name = "FriendlyName") val friendlyName: String?,
    @Json(name = "IsFavouriteLocation") val isFavouriteLocation: Boolean?,
    @Json(name = "UserFriendlyName") val userFriendlyName: String?,
    @Json(name = "AvailableEvses") val availableEvses: Long?,
    @Json(name = "Address") val address: Address?
)
