/*
 * Holds one favourite location as decoded from JSON with capitalised keys, and turns it into the
 * app's Location model through toModel. The nested FavouriteSource enum maps the FavouritesSource
 * string onto a fixed set of values, each with a priority number, and falls back to UNKNOWN.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavouriteLocationScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "FriendlyCode") val friendlyCode: String,
    @Json(name = "FriendlyName") val friendlyName: String?,
    @Json(name = "AvailableEvses") val availableEvses: Int,
    @Json(name = "Address") val address: Address,
    @Json(name = "Access") val access: Access,
    @Json(name = "LastSessionStarted") val lastSessionStarted: String,
    @Json(name = "NumberOfSessionsInRunningYear") val numberOfSessionsInRunningYear: Int?,
    @Json(name = "FavouritesSource") val favouriteSource: String
) {
    fun toModel(): Location {
        // A null friendlyName becomes an empty name, access is passed as the coordinates, and
        // chargerType is always LOCAL. Status depends only on availableEvses, so 3 gives AVAILABLE
        // and 0 or a negative count gives NO_COMMUNICATION.
        return Location(
            id = id,
            name = friendlyName.orEmpty(),
            code = friendlyCode,
            address = address,
            geoLatLng = access,
            status = if (availableEvses > 0) LocationStatus.AVAILABLE else LocationStatus.NO_COMMUNICATION,
            availableEvses = availableEvses,
            chargerType = ChargerType.LOCAL,
            favouriteSource = FavouriteSource.fromValue(favouriteSource)
        )
    }

    enum class FavouriteSource(val key: String, val priority: Int) {
        MANUALLY_ADDED("MANUALYADDED", 2),
        MOSTLY_USED_PUBLIC("MOSTLYUSEDPUBLIC", 1),
        PRIVATE("PRIVATE", 0),
        UNKNOWN("UNKNOWN", 3);

        companion object {
            /**
             * Searches the values in order and compares key exactly, case included; a string that
             * matches no key returns UNKNOWN instead of throwing.
             */
            fun fromValue(key: String): FavouriteSource {
                for (favouriteSource in values()) {
                    if (favouriteSource.key == key) {
                        return favouriteSource
                    }
                }
                return UNKNOWN
            }
        }
    }
}
