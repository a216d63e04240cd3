/*
 * Runs the home screen against the server's locations, with location permission granted before
 * each test. One test reads the map pins and opens a pin's details through the bottom sheet. One
 * changes the map type and checks that it is stored in the settings preferences. One changes a
 * connector's status on the server and waits for the list tab to show it after a later refresh.
 */
package com.nordanex.thor.screens.home

import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.database.prefs.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home tabs with the stand-in server's charging locations around the device: the map and the list refreshed while home is shown. */
@RunWith(RobolectricTestRunner::class)
class HomeLocationsTest {

    /**
     * Granted before launch so home can read the device location when it starts.
     */
    @Before
    fun setUp() = grantLocation()

    @Test
    fun mapShowsTheLocationsAsPinsAndATappedPinOpensItsDetails() {
        val app = AppRun()
        try {
            app.launch().tap("btn_skip")
            // googleMap settles until the map is handed over, then the marker titles are compared.
            val titles = app.googleMap().markers.map { it.title }
            assertTrue(titles.toString(), titles.containsAll(listOf("Zagreb Avenija Dubrovnik", "Zagreb Vukovarska", "Velika Gorica Centar")))
            // Tapping the pin's title fills the bottom sheet with that location; tapping the sheet
            // opens its full details.
            app.tapText("Zagreb Vukovarska")
            assertEquals("Zagreb Vukovarska", (app.view("tv_location_name") as TextView).text.toString())
            app.tap("map_bottom_sheet")
            assertTrue(app.top() is LocationController)
            assertTrue(app.texts().toString(), "Zagreb Vukovarska" in app.texts())
        } finally {
            app.close()
        }
    }

    @Test
    fun theChosenMapTypeIsShownAndKept() {
        val app = AppRun()
        try {
            app.launch().tap("btn_skip")
            assertEquals(GoogleMap.MAP_TYPE_NORMAL, app.googleMap().mapType)
            app.tap("change_map_type_button").tapInDialog("Satellite")
            assertEquals(GoogleMap.MAP_TYPE_SATELLITE, app.googleMap().mapType)
            // The map type is read back from the default preferences, where the app keeps it
            // beyond the running screen.
            assertEquals(GoogleMap.MAP_TYPE_SATELLITE, SettingsPreferences(PreferenceUtils.defaultPrefs(RuntimeEnvironment.getApplication())).mapType)
        } finally {
            app.close()
        }
    }

    @Test
    fun theListPicksUpAServerChangeAtItsNextRefresh() {
        val app = AppRun()
        try {
            app.launch().tap("btn_skip").tapText("List")
            assertTrue(app.rows().toString(), "1 available" in row(app, "Zagreb Vukovarska"))
            // Changes the status of connector 102111 on the server only; the app learns of it at
            // its next poll.
            app.server.setConnectorStatus(102111, 6)
            // Home asks the server again every 30 s while it is shown
            var waited = 0
            // Runs at most 40 rounds of settle(20) and stops once the row shows Occupied; the
            // assertion after it then reports the rows if the change never arrived.
            while ("Occupied" !in row(app, "Zagreb Vukovarska") && waited++ < 40) app.settle(20)
            assertTrue(app.rows().toString(), "Occupied" in row(app, "Zagreb Vukovarska"))
        } finally {
            app.close()
        }
    }

    /**
     * The first row that contains the name; first throws NoSuchElementException if no row shows
     * it.
     */
    private fun row(app: AppRun, name: String) = app.rows().first { name in it }

    private companion object {
        val NAMES = setOf("Zagreb Vukovarska", "Zagreb Avenija Dubrovnik", "Velika Gorica Centar", "Samobor Partner")
    }
}
