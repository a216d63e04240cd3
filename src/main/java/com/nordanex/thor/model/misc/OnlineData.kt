/*
 * Bundles the support message and coupon counts with the current charging sessions and upcoming
 * bookings.
 */
package com.nordanex.thor.model.misc

import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.CurrentChargingSession

data class OnlineData(
    val supportMessagesCount: Int,
    val currentSessions: List<CurrentChargingSession>,
    val upcomingBookings: List<Booking>,
    val couponsCount: Int
) {
    companion object {
        /**
         * Both counts are zero and both lists are empty, so the result needs no null checks.
         */
        fun empty() = OnlineData(
            supportMessagesCount = 0,
            currentSessions = emptyList(),
            upcomingBookings = emptyList(),
            couponsCount = 0
        )
    }
}
