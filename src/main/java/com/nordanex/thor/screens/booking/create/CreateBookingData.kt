package com.nordanex.thor.screens.booking.create

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * The Parcelize plugin generates the CREATOR, so the lint warning about a missing creator is
 * suppressed. Only evse is required, because every other field defaults to null.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CreateBookingData(
    val evse: String?,
    val bookingId: Long? = null,
    val connectorId: Long? = null,
    val plannedFrom: ZonedDateTime? = null,
    val plannedTo: ZonedDateTime? = null
) :
    Parcelable {
    // An existing booking id means an existing booking is being edited
    val isEdit: Boolean get() = bookingId != null
}
