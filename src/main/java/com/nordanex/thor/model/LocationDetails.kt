/*
 * Holds one location's details and derives today's opening intervals from its working-time
 * entries, matching them against the current month and weekday.
 */
package com.nordanex.thor.model

import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.screens.location.LocationDetailsHeader
import java.util.Calendar
import java.util.TimeZone
import org.threeten.bp.LocalTime

/**
 * Location details
 */
data class LocationDetails(
    val id: Long, val name: String, val address: Address, val isPrivate: Boolean,
    val access: Access,
    val accessDescription: String,
    val ownerImage: String?,
    val owner: String?,
    val workingTime: List<LocationsDetailsScheme.WorkingTime>,
    val isOpen247: Boolean,
    val availableEvses: Int,
    val friendlyCode: String,
    val chargePoints: List<LocationsDetailsScheme.ChargePointScheme>,
    val initialPhoto: String?,
    val roamingActorId: Long?,
    val roamingPlatformId: Long?,
    val isFavourite: Boolean,
    val authMethods: List<LocationDetailsHeader.LocationDetailsAuthType>,
    val departureTimeBehaviourId: Int?
) {
    /**
     * Returns working times per day today
     */
    val workingTimesToday: List<Pair<LocalTime, LocalTime>> get() {
        // Uses the device's default time zone, so "today" follows the device clock.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        // Calendar months start at 0, so March gives 2+1 = 3, putting the value in 1..12 for the
        // monthFrom..monthTo check.
        val month = calendar.get(Calendar.MONTH) + 1
        // Calendar counts Sunday as 1 through Saturday as 7, so this maps Monday to 0 and Sunday
        // to 6, e.g. Sunday gives (1+5)%7 = 6.
        val weekDay = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7

        // Both bounds are inclusive; an entry whose monthFrom is greater than monthTo forms an
        // empty range and matches no month. If nothing matches, the list is empty.
        return workingTime
            .filter { month in it.monthFrom..it.monthTo }
            .filter { it.weekDay == weekDay }.map {
                // Keeps the input order and allows several intervals per day.
                Pair(it.timeFrom, it.timeTo)
            }
    }
}
