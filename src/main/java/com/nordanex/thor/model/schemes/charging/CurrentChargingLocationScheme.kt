/*
 * Holds the charging location currently in use, read from JSON with capitalised keys. When
 * decoded, every property except the departure time behaviour type must be present and non-null.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds this type's adapter by the class name CurrentChargingLocationSchemeJsonAdapter, so
 * renaming either class breaks that lookup.
 */
@JsonClass(generateAdapter = true)
data class CurrentChargingLocationScheme(
    @param:Json(name = "Id") val id: Long,
    @param:Json(name = "FriendlyCode") val friendlyCode: String,
    @param:Json(name = "FriendlyName") val friendlyName: String,
    @param:Json(name = "IsFavouriteLocation") val isFavouriteLocation: Boolean,
    @param:Json(name = "DepartureTimeBehaviourType") val departureTimeBehaviourType: DepartureTimeBehaviourType?,
    @param:Json(name = "AvailableEvses") val availableEvses: Int,
    @param:Json(name = "Address") val address: Address,
    @param:Json(name = "Access") val access: Access
)
