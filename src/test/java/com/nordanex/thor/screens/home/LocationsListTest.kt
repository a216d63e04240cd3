package com.nordanex.thor.screens.home

import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.location.LocationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home list of locations by distance (M3). A tall screen, so that the list creates every row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class LocationsListTest {

    @Before
    fun setUp() = grantLocation()

    private fun names(app: AppRun, index: Int = 0) = app.rows(index = index).mapNotNull { row -> NAMES.firstOrNull { it in row } }

    @Test
    fun theListShowsTheLocationsNearestFirst() {
        val app = AppRun()
        try {
            app.launch().tap("btn_skip").tapText("List")
            // from the device in the centre of Zagreb: Vukovarska 2 km, Avenija Dubrovnik 4 km, Velika Gorica 12 km, Samobor 21 km
            assertEquals(NAMES, names(app))
            app.tapRow("Velika Gorica Centar")
            assertTrue(app.top() is LocationController)
            assertTrue(app.texts().toString(), "Velika Gorica Centar" in app.texts())
        } finally {
            app.close()
        }
    }

    private companion object {
        val NAMES = listOf("Zagreb Vukovarska", "Zagreb Avenija Dubrovnik", "Velika Gorica Centar", "Samobor Partner")
    }
}
