/*
 * Models the header row of a location details list and works out, from the device's current local
 * time, whether the location is open now or later today. The nested auth-type item turns
 * authentication types into list rows. Both types implement RecyclerItem, each giving an id and a
 * render key fixed per type.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.alvonex.poweradapter.item.RecyclerItem
import org.threeten.bp.LocalTime

data class LocationDetailsHeader(
    private val id: Long,
    val name: String,
    val address: String,
    val owner: String?,
    val workingTimes: List<Pair<LocalTime, LocalTime>>,
    val isOpen247: Boolean,
    val access: Access,
    val locationPhotos: List<String>,
    val ownerPhoto: String?,
    val isFavourite: Boolean
) : RecyclerItem {

    override fun getId(): Long = id

    // Only the first working time interval is considered
    val isOpen: Boolean
        get() = if (isOpen247) {
            true
        } else if (workingTimes.isNotEmpty()) {
            // Both ends are inclusive: with 08:00–20:00, a check at exactly 20:00 still counts as
            // open.
            workingTimes[0].let {
                it.first <= LocalTime.now() && it.second >= LocalTime.now()
            }
        } else false

    val isOrWillBeOpenToday: Boolean
        get() = if (isOpen247) {
            true
        } else if (workingTimes.isNotEmpty()) {
            // This is true if any interval has not ended yet, whatever its start. With 18:00–20:00
            // checked at 09:00, it is true.
            workingTimes.any {
                it.second >= LocalTime.now()
            }
        } else false

    override fun renderKey(): String = "LocationDetailsHeader"


    data class LocationDetailsAuthType(
        val title: String,
        val restriction: String?,
        val id: Int
    ) : RecyclerItem {
        companion object {
            /**
             * Every produced item gets the same restriction, null by default. Output order follows
             * the input list.
             */
            fun fromAuthMethodList(
                it: List<LocationsDetailsScheme.AuthenticationType>,
                restriction: String? = null
            ): List<LocationDetailsAuthType> =
                it.map { type ->
                    LocationDetailsAuthType(
                        type.title,
                        restriction,
                        type.id
                    )
                }
        }

        /**
         * The Int id is widened to the Long that RecyclerItem expects.
         */
        override fun getId(): Long = id.toLong()

        override fun renderKey(): String = "LocationDetailsAuthTypeRenderKey"
    }
}
