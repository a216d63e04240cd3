/*
 * Holds one finished charging session as immutable values: connection and charging time spans,
 * location, cost with its currency, energy consumed, and coupon and invoice details. As a data
 * class, it gets equality, copy and toString from these properties.
 */
package com.nordanex.thor.model.sessions

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import org.threeten.bp.ZonedDateTime

/**
 * The location name, all four timestamps, total cost, currency, usedCoupon and energy are
 * required. Every other field is nullable, so callers must handle a missing address, charging
 * type, coupon, invoice or power value.
 */
data class PastSessionDetails(val id: Long,
                              val locationName: String,
                              val locationId: Long?,
                              val connectedFrom: ZonedDateTime,
                              val connectedTo:ZonedDateTime,
                              val address:Address?,
                              val chargingFrom: ZonedDateTime,
                              val chargingTo: ZonedDateTime,
                              val totalCost: Double,
                              val chargingType: ChargingTypeEnum?,
                              val currency: String,
                              val usedCoupon: Boolean,
                              val couponDiscount: Double?,
                              val couponImage: String?,
                              val couponTitle: String?,
                              val couponDesc: String?,
                              val energyConsumed: Double,
                              val invoiceId: Long?,
                              val invoiceFromOcean: Boolean?,
                              val invoiceFromAccounting: Boolean?,
                              val maxActivePower: Double?)
