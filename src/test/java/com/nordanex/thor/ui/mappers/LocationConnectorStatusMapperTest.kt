/*
 * Checks LocationConnectorStatusMapper's colours and string keys against colours resolved from the
 * Robolectric application.
 */
package com.nordanex.thor.ui.mappers

import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.LocationStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationConnectorStatusMapperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val mapper = LocationConnectorStatusMapper(context)
    /**
     * Turns a colour resource id into its ARGB int, the form the mapper's colour getters return.
     */
    private fun color(id: Int) = ContextCompat.getColor(context, id)

    @Test
    fun connectorsInASessionShowAsOccupiedAndFaultsKeepTheirOwnColourInDescriptionsOnly() {
        // A connector in PREPARING shows the occupied colour; UNAVAILABLE shows the faulty one.
        assertEquals(color(R.color.connector_occupied), mapper.getColor(ConnectorStatus.PREPARING))
        assertEquals(color(R.color.connector_faulty), mapper.getColor(ConnectorStatus.UNAVAILABLE))

        // A FAULTY location uses the no-communication colour for availability but the faulty
        // colour for its description.
        assertEquals(color(R.color.connector_no_communication), mapper.getLocationListItemAvailabilityColor(LocationStatus.FAULTY))
        assertEquals(color(R.color.connector_faulty), mapper.getLocationListItemDescriptionColor(LocationStatus.FAULTY))
        assertEquals(R.string.connector_available_with_count, mapper.getStatusTranslationKey(LocationStatus.AVAILABLE))
    }
}
