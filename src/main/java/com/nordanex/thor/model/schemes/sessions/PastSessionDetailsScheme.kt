/*
 * Moshi-generated adapters parse the JSON for one finished charging session into this data class
 * and its nested types, matching the capitalized JSON keys. Location and ChargingType are read by
 * their own scheme classes. toModel then flattens the parsed tree into the PastSessionDetails
 * domain model, copying only the fields that model takes.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.schemes.charging.ChargingType
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Moshi's generated adapter rejects the JSON when any non-null property without a default, such as
 * "Id", "Location" or "TotalCosts", is missing or null. Nullable ones, like "ChargePoint" or
 * "MaxActivePower", become null instead. The ZonedDateTime fields need a ZonedDateTime adapter
 * registered on the Moshi instance. The key "TotalCostTax" maps to totalCostsTax, so the JSON name
 * and the property name differ.
 */
@JsonClass(generateAdapter = true)
data class PastSessionDetailsScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Number") val number: Long,
    @Json(name = "Year") val year: Long,
    @Json(name = "ConnectedFrom") val connectedFrom: ZonedDateTime,
    @Json(name = "ConnectedTo") val connectedTo: ZonedDateTime,
    @Json(name = "ChargingFrom") val chargingFrom: ZonedDateTime,
    @Json(name = "ChargingTo") val chargingTo: ZonedDateTime,
    @Json(name = "ActiveEnergyConsumption") val activeEnergyConsumption: Double,
    @Json(name = "Location") val location: PastSessionLocationScheme,
    @Json(name = "ChargePoint") val chargePoint: ChargePoint?,
    @Json(name = "ChargingType") val chargingType: ChargingType?,
    @Json(name = "Evse") val evse: Evse?,
    @Json(name = "CurrencyCode") val currencyCode: String,
    @Json(name = "RoamingEvseCode") val roamingEvseCode: String?,
    @Json(name = "UsedCoupon") val usedCoupon: Boolean,
    @Json(name = "TotalCosts") val totalCosts: Double,
    @Json(name = "TotalCostTax") val totalCostsTax: Double,
    @Json(name = "TotalCostWithoutTax") val totalCostWithoutTax: Double,
    @Json(name = "TotalCouponDiscount") val totalCouponDiscount: Double,
    @Json(name = "Coupon") val coupon: CouponScheme?,
    @Json(name = "Invoice") val invoice: SessionDetailsInvoiceScheme?,
    @Json(name = "MaxActivePower") val maxActivePower: Double?
) {

    /**
     * ChargePoint and Evse have the same shape. Neither is read by toModel.
     */
    @JsonClass(generateAdapter = true)
    data class ChargePoint(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    @JsonClass(generateAdapter = true)
    data class Evse(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    /**
     * toModel copies id, oceanUpload and accountingSystemUploaded. When "Invoice" is null, all
     * three invoice fields of the model are null.
     */
    @JsonClass(generateAdapter = true)
    data class SessionDetailsInvoiceScheme(
        @Json(name = "Id") val id: Long,
        @Json(name = "OceanUpload") val oceanUpload: Boolean,
        @Json(name = "AccountingSystemUploaded") val accountingSystemUploaded: Boolean,
        @Json(name = "Disputed") val disputed: Boolean
    )

    /**
     * Every field is nullable, so an empty Coupon object parses. toModel reads only image, title
     * and description. A null "Coupon" leaves all three model coupon fields null, while usedCoupon
     * and totalCouponDiscount still come from the top level.
     */
    @JsonClass(generateAdapter = true)
    data class CouponScheme(
        @Json(name = "Description") val description: String?,
        @Json(name = "Id") val id: Int?,
        @Json(name = "Image") val image: String?,
        @Json(name = "Title") val title: String?
    )

    /**
     * Several scheme fields are dropped here and never reach the model: number, year, chargePoint,
     * evse, roamingEvseCode, both tax totals and invoice.disputed. The location name falls
     * back from friendlyName to friendlyCode, and then to "/" when both are null.
     */
    fun toModel(): PastSessionDetails = PastSessionDetails(
        id = this.id,
        locationName = location.friendlyName ?: location.friendlyCode ?: "/",
        locationId = location.id,
        connectedFrom = connectedFrom,
        connectedTo = connectedTo,
        address = location.address,
        chargingFrom = chargingFrom,
        chargingTo = chargingTo,
        totalCost = totalCosts,
        chargingType = chargingType?.let { ChargingTypeEnum.fromValue(it.id) },
        currency = currencyCode,
        usedCoupon = usedCoupon,
        couponDiscount = totalCouponDiscount,
        couponImage = coupon?.image,
        couponTitle = coupon?.title,
        couponDesc = coupon?.description,
        energyConsumed = activeEnergyConsumption,
        invoiceId = invoice?.id,
        invoiceFromOcean = invoice?.oceanUpload,
        invoiceFromAccounting = invoice?.accountingSystemUploaded,
        maxActivePower = maxActivePower
    )
}
