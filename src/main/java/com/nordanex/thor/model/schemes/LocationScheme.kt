/*
 * Holds one location in the shape of its JSON and maps it to the Location model, turning the raw
 * integer status and type into enums with fallbacks.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi looks up LocationSchemeJsonAdapter in this package to read and write this type.
 */
@JsonClass(generateAdapter = true)
data class LocationScheme(
	@Json(name = "Id") val id: Long,
	@Json(name = "FriendlyName") val friendlyName: String?,
	@Json(name = "FriendlyCode") val friendlyCode: String,
	@Json(name = "Address") val address: Address,
	@Json(name = "AvailableEvses") val availableEvses: Int,
	@Json(name = "GeoCoordinates") val geolatLng: Access,
	@Json(name = "Status") val status: Int,
	@Json(name = "IsPrivate") val isPrivate: Boolean,
	@Json(name = "Type") val chargerType: Int
) {
	/**
	 * A null friendlyName becomes "". The status is matched by enum ordinal, so status 2 gives the
	 * third LocationStatus entry, and reordering that enum changes the result. A number with no
	 * matching ordinal, such as -1, gives NO_COMMUNICATION. When isPrivate is true, the received
	 * Type value is ignored entirely.
	 */
	fun toModel(): Location = Location(
		id = id,
		name = friendlyName ?: "",
		code = friendlyCode,
		address = address,
		geoLatLng = geolatLng,
		status = enumValues<LocationStatus>()
				.find { it.ordinal == status } ?: LocationStatus.NO_COMMUNICATION,
		availableEvses = availableEvses,
		// Private locations are resolved through the Int.MAX_VALUE type value
		chargerType = ChargerType.fromValue(if(isPrivate) Int.MAX_VALUE else chargerType)
	)
}
