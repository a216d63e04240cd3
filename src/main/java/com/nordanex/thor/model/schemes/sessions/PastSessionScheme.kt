/*
 * Holds the JSON shape of a past charging session and maps it into the PastSession domain model.
 * The @JsonClass annotations ask Moshi to generate adapters for the outer class and its two nested
 * types. toModel reduces the scheme to the fields that PastSession needs and turns nullable parts
 * into model values.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.schemes.SchemeConverter
import com.nordanex.thor.model.schemes.charging.ChargingType
import com.nordanex.thor.model.sessions.PastSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * With a generated adapter, a missing or null value for a non-null property such as id or
 * currencyCode makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class PastSessionScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Number") val number: Long,
    @Json(name = "Year") val year: Long,
    @Json(name = "ConnectedFrom") val connectedFrom: ZonedDateTime,
    @Json(name = "ConnectedTo") val connectedTo: ZonedDateTime,
    @Json(name = "ChargingFrom") val chargingFrom: ZonedDateTime,
    @Json(name = "ChargingTo") val chargingTo: ZonedDateTime,
    @Json(name = "ActiveEnergyConsumption") val activeEnergyConsumption: Double,
    @Json(name = "Location") val location: PastSessionLocationScheme?,
    @Json(name = "ChargePoint") val chargePoint: ChargePoint?,
    @Json(name = "ChargingType") val chargingType: ChargingType?,
    @Json(name = "Evse") val evse: Evse?,
    @Json(name = "TotalCosts") val totalCost: Double?,
    @Json(name = "CurrencyCode") val currencyCode: String,
    @Json(name = "RoamingEvseCode") val roamingEvseCode: String?,
    @Json(name = "UsedCoupon") val usedCoupon: Boolean
) : SchemeConverter<PastSession> {
    /**
     * The charging type is mapped through ChargingTypeEnum.fromValue using its id, and a null
     * chargingType stays null. The address is taken from the nested location, so a missing
     * location gives a null address. A null totalCost becomes 0.0, so a cost of zero in the model
     * can also mean the cost was absent.
     */
    override fun toModel(): PastSession {
        return PastSession(
            id = id,
            connectedFrom = chargingFrom,
            connectedTo = chargingTo,
            chargingType = chargingType?.let { ChargingTypeEnum.fromValue(it.id) },
            currency = currencyCode,
            address = location?.address,
            couponUsed = usedCoupon,
            totalCost = totalCost ?: 0.0,
            energyConsumed = activeEnergyConsumption
        )
    }

    /**
     * Nested adapter-generated type, so both the Id and FriendlyCode keys must be present whenever
     * ChargePoint itself is not null.
     */
    @JsonClass(generateAdapter = true)
    data class ChargePoint(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    /**
     * Evse follows the same shape and the same required-key rules as ChargePoint.
     */
    @JsonClass(generateAdapter = true)
    data class Evse(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )
}
