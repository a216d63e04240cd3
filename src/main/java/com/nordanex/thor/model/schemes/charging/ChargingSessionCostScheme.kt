/*
 * Holds a charging session's cost as read from JSON through Moshi-generated adapters, and converts
 * it into the ChargingSessionCost model. The nested classes mirror the nested JSON objects, and
 * toModel is the one step from this wire form to the model.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.charging.ChargingSessionCost
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingSessionCostScheme(
    @Json(name = "ChargePointId") val chargePointId: Int,
    @Json(name = "ConnectorId") val connectorId: Int,
    @Json(name = "BillingStatus") val billingStatus: BillingStatus?,
    @Json(name = "ActiveEnergyConsumption") val activeEnergyConsumption: Double,
    @Json(name = "TimeSpentCharging") val timeSpentCharging: Double,
    @Json(name = "InvoiceId") val invoiceId: Long?,
    @Json(name = "TotalCost") val totalCost: Double?,
    @Json(name = "CostType") val costType: String,
    @Json(name = "TransactionsCost") val transactionsCost: List<TransactionsCost>,
    @Json(name = "SubscriptionPackageLimitTypeQuantities") val subscriptionPackageLimitTypeQuantities: List<Any>,
) {
    /**
     * toModel reads only frontEndDisplay, which selects the status enum.
     */
    @JsonClass(generateAdapter = true)
    data class BillingStatus(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String,
        @Json(name = "FrontEndDisplay") val frontEndDisplay: String,
    )

    /**
     * One charged line of the session; property names keep the spelling of their JSON keys.
     */
    @JsonClass(generateAdapter = true)
    data class TransactionsCost(
        @Json(name = "Type") val type: Type,
        @Json(name = "Tariff") val tariff: Tariff,
        @Json(name = "Ammount") val ammount: Double,
        @Json(name = "AmmountWithoutTax") val ammountWithoutTax: Double,
        @Json(name = "Quantity") val quantity: Double
    ) {
        @JsonClass(generateAdapter = true)
        data class Type(
            @Json(name = "Id") val id: Int,
            @Json(name = "Title") val title: String,
            @Json(name = "TransactionDirection") val transactionDirection: String,
            @Json(name = "Unit") val unit: String?
        )

        @JsonClass(generateAdapter = true)
        data class Tariff(
            @Json(name = "Id") val id: Int,
            @Json(name = "Title") val title: String
        )
    }

    /**
     * Narrows the Double readings to Float. The status is the first BillingStatusEnum whose value
     * equals frontEndDisplay; a null status or unmatched text gives UNKNOWN instead of failing.
     * totalCost stays nullable.
     */
    fun toModel(): ChargingSessionCost {
        return ChargingSessionCost(
            energyConsumption = activeEnergyConsumption.toFloat(),
            timeChargingInHours = timeSpentCharging.toFloat(),
            billingStatus = BillingStatusEnum.values().find { it.value == this.billingStatus?.frontEndDisplay } ?: BillingStatusEnum.UNKNOWN,
            total = totalCost,
            costs = transactionsCost
        )
    }
}
