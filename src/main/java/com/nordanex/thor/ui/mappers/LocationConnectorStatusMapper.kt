/*
 * Picks the colours, string resource ids and a visibility flag that show the status of a location
 * or of a single connector. Each method is a stateless lookup over a status enum. The colour
 * methods resolve a color resource through the held context with ContextCompat, while the
 * translation-key methods return raw string resource ids for the caller to resolve. The two
 * overloads each of getColor and getStatusTranslationKey differ only by argument type, so the
 * compiler picks the location table or the connector table from the enum passed.
 */
package com.nordanex.thor.ui.mappers

import android.content.Context
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.LocationStatus

class LocationConnectorStatusMapper(private val appContext: Context) {

    fun getColor(status: LocationStatus): Int {
        // This when has no else yet is used as a return value, so it must name every
        // LocationStatus; adding a value to that enum stops compilation until a colour is chosen
        // here.
        return when (status) {
            LocationStatus.OCCUPIED -> ContextCompat.getColor(appContext, R.color.connector_occupied)
            LocationStatus.FAULTY -> ContextCompat.getColor(appContext, R.color.connector_faulty)
            LocationStatus.AVAILABLE -> ContextCompat.getColor(appContext, R.color.connector_available)
            LocationStatus.NO_COMMUNICATION -> ContextCompat.getColor(appContext, R.color.connector_no_communication)
            LocationStatus.OUT_OF_WORKING_TIME -> ContextCompat.getColor(appContext, R.color.connector_out_of_working_hours)
        }
    }

    fun getStatusTranslationKey(status: LocationStatus): Int {
        return when (status) {
            LocationStatus.OCCUPIED -> R.string.connector_occupied
            LocationStatus.FAULTY -> R.string.connector_faulty
            // AVAILABLE maps to connector_available_with_count here but to connector_available in
            // the ConnectorStatus overload, so the two tables differ for that status.
            LocationStatus.AVAILABLE -> R.string.connector_available_with_count
            LocationStatus.NO_COMMUNICATION -> R.string.connector_no_communication
            LocationStatus.OUT_OF_WORKING_TIME -> R.string.connector_out_of_working_hours
        }
    }

    /**
     * A two-way split: only AVAILABLE gets the available colour, and every other status, FAULTY
     * included, gets the no-communication colour.
     */
    fun getLocationListItemAvailabilityColor(status: LocationStatus): Int {
        return when (status) {
            LocationStatus.AVAILABLE -> ContextCompat.getColor(appContext, R.color.connector_available)
            else -> ContextCompat.getColor(appContext, R.color.connector_no_communication)
        }
    }

    /**
     * Like the method above, except that FAULTY keeps its own colour; OCCUPIED, NO_COMMUNICATION
     * and OUT_OF_WORKING_TIME all fall to the no-communication colour.
     */
    fun getLocationListItemDescriptionColor(status: LocationStatus): Int {
        return when (status) {
            LocationStatus.AVAILABLE -> ContextCompat.getColor(appContext, R.color.connector_available)
            LocationStatus.FAULTY -> ContextCompat.getColor(appContext, R.color.connector_faulty)
            else -> ContextCompat.getColor(appContext, R.color.connector_no_communication)
        }
    }

    /**
     * True only for AVAILABLE, the same single status that gets the available colour in both
     * list-item colour methods.
     */
    fun showAbailableEvses(status: LocationStatus): Boolean {
        return when (status) {
            LocationStatus.AVAILABLE -> true
            else -> false
        }
    }

    fun getColor(status: ConnectorStatus): Int {
        // Six session states share the occupied colour, and UNAVAILABLE shares the faulty colour.
        // Because of the else, a status not named here also gets the faulty colour, and a new enum
        // value compiles without a choice.
        return when (status) {
            ConnectorStatus.AVAILABLE -> ContextCompat.getColor(appContext, R.color.connector_available)
            ConnectorStatus.OUT_OF_WORKING_TIME -> ContextCompat.getColor(appContext, R.color.connector_out_of_working_hours)
            ConnectorStatus.NO_COMMUNICATION -> ContextCompat.getColor(appContext, R.color.connector_no_communication)
            ConnectorStatus.UNAVAILABLE -> ContextCompat.getColor(appContext, R.color.connector_faulty)
            ConnectorStatus.RESERVED -> ContextCompat.getColor(appContext, R.color.connector_reserved)
            ConnectorStatus.OCCUPIED,
            ConnectorStatus.SUSPENDED_EV,
            ConnectorStatus.SUSPENDED_EVSE,
            ConnectorStatus.PREPARING,
            ConnectorStatus.NEW_NOT_CONNECTED,
            ConnectorStatus.FINISHING -> ContextCompat.getColor(appContext, R.color.connector_occupied)
            else -> ContextCompat.getColor(appContext, R.color.connector_faulty)
        }
    }

    /**
     * Only AVAILABLE gets a status colour for the border; every other connector status uses the
     * list_decorator colour.
     */
    fun getBorderColor(status: ConnectorStatus): Int {
        return when (status) {
            ConnectorStatus.AVAILABLE -> ContextCompat.getColor(appContext, R.color.connector_available)
            else -> ContextCompat.getColor(appContext, R.color.list_decorator)
        }
    }

    fun getStatusTranslationKey(status: ConnectorStatus): Int {
        // Follows the grouping of getColor, with the same six states sharing the occupied string
        // and unnamed statuses falling back to the faulty string. UNAVAILABLE, though, has its own
        // string while its colour is the faulty one.
        return when (status) {
            ConnectorStatus.AVAILABLE -> R.string.connector_available
            ConnectorStatus.OUT_OF_WORKING_TIME -> R.string.connector_out_of_working_hours
            ConnectorStatus.NO_COMMUNICATION -> R.string.connector_no_communication
            ConnectorStatus.OCCUPIED,
            ConnectorStatus.SUSPENDED_EV,
            ConnectorStatus.SUSPENDED_EVSE,
            ConnectorStatus.PREPARING,
            ConnectorStatus.NEW_NOT_CONNECTED,
            ConnectorStatus.FINISHING -> R.string.connector_occupied
            ConnectorStatus.UNAVAILABLE -> R.string.connector_unavailable
            ConnectorStatus.RESERVED -> R.string.connector_reserved
            else -> R.string.connector_faulty
        }
    }
}
