package com.nordanex.thor.model.charging

import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.nordanex.thor.model.schemes.charging.ChargingSessionCostScheme

/**
 * Cost of a finished charging session, shown on the stop charging screen. total and costs are
 * only shown when billingStatus is PAYABLE.
 */
data class ChargingSessionCost(
        val energyConsumption: Float,
        val timeChargingInHours: Float,
        val billingStatus: BillingStatusEnum,
        val total: Double?,
        val costs: List<ChargingSessionCostScheme.TransactionsCost>
)
