/*
 * Holds the online data payload, mapping the server's JSON names onto properties. toModel turns it
 * into the OnlineData model, converting each nested scheme through its own toModel.
 */
package com.nordanex.thor.model.schemes.misc

import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.nordanex.thor.model.schemes.charging.CurrentSessionScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlineDataScheme(

    @Json(name = "PendingUserRequestsCount")
    val supportMessagesCount: Int,

    @Json(name = "CurrentSessions")
    val currentSessions: List<CurrentSessionScheme>,

    @Json(name = "UpcomingReservations")
    val upcomingBookings: List<BookingScheme>,

    @Json(name = "CouponsCount")
    val couponsCount: Int?
) {
    /**
     * Both lists keep their order. A CouponsCount that is absent or null reaches the model as 0.
     */
    fun toModel() = OnlineData(
        supportMessagesCount, currentSessions.map(CurrentSessionScheme::toModel),
        upcomingBookings.map(BookingScheme::toModel), couponsCount ?: 0
    )
}
