/*
 * Holds a booking's start and end times, plus a completion flag defaulting to false.
 */
package com.nordanex.thor.screens.booking.create

import org.threeten.bp.ZonedDateTime

data class BookingState(val from: ZonedDateTime, val to: ZonedDateTime, val complete: Boolean = false)
