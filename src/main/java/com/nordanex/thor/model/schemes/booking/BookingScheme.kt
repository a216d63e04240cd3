/*
 * Parses a booking from JSON through Moshi-generated adapters and turns it into the app's Booking
 * model. BookingScheme maps the top-level keys, and the nested classes hold the connector,
 * location, charge point, types and EVSE. toModel flattens them into Booking's positional
 * constructor and adds an Android Location built from the GPS fields.
 */
package com.nordanex.thor.model.schemes.booking

import android.location.Location as AndroidLocation
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.booking.Booking
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Every property is non-null with no default, so a generated adapter rejects JSON that lacks any
 * of these keys or holds null for one.
 */
@JsonClass(generateAdapter = true)
data class BookingScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Connector")
    val connector: Connector,
    @Json(name = "Location")
    val location: Location,
    @Json(name = "ChargePoint")
    val chargePoint: ChargePoint,
    @Json(name = "ConnectorType")
    val connectorType: ConnectorType,
    @Json(name = "ChargingType")
    val chargingType: ChargingType,
    @Json(name = "Evse")
    val evse: Evse,
    @Json(name = "PlannedFrom")
    val plannedFrom: ZonedDateTime,
    @Json(name = "PlannedTo")
    val plannedTo: ZonedDateTime,
    @Json(name = "MinutesToReservation")
    val minutesToReservation: Int,
    @Json(name = "GPSLongitude")
    val gPSLongitude: Double,
    @Json(name = "GPSLatitude")
    val gPSLatitude: Double
) {
    /**
     * The arguments are positional, so their order must match Booking's constructor exactly. The
     * EVSE label joins two codes with a hyphen, for example charge point "CP12" and EVSE "2" give
     * "CP12-2".
     */
    fun toModel(): Booking {
        return Booking(
            id,
            connector.id,
            chargePoint.id,
            connectorType.id.toInt(),
            location.friendlyName,
            connectorType.title,
            connector.friendlyCode,
            chargePoint.friendlyCode,
            location.address,
            "${chargePoint.friendlyCode}-${evse.friendlyCode}",
            getAndroidLocation(),
            plannedFrom,
            plannedTo,
            ChargingTypeEnum.fromValue(chargingType.id),
            location.id
        )
    }

    /**
     * Only latitude and longitude are copied from the GPS fields, so the other fields of the
     * platform Location keep their defaults.
     */
    private fun getAndroidLocation(): AndroidLocation {
        val location = AndroidLocation("")
        location.latitude = gPSLatitude
        location.longitude = gPSLongitude
        return location
    }

    /**
     * The Long id is narrowed with toInt() in toModel, which keeps only its low 32 bits.
     */
    @JsonClass(generateAdapter = true)
    data class ConnectorType(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "Title")
        val title: String
    )

    @JsonClass(generateAdapter = true)
    data class ChargingType(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String
    )

    @JsonClass(generateAdapter = true)
    data class ChargePoint(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "FriendlyCode")
        val friendlyCode: String
    )

    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "FriendlyName")
        val friendlyName: String,
        @Json(name = "FriendlyCode")
        val friendlyCode: String,
        @Json(name = "Address")
        val address: Address
    )

    @JsonClass(generateAdapter = true)
    data class Connector(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "FriendlyCode")
        val friendlyCode: String
    )

    /**
     * toModel reads only friendlyCode from this class; the id is parsed but not used there.
     */
    @JsonClass(generateAdapter = true)
    data class Evse(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "FriendlyCode")
        val friendlyCode: String
    )
}
