/*
 * Runs the whole app through AppRun: after the intro is skipped, a place search typed from the
 * home toolbar is picked from its results, then the map camera, its markers and the kept search
 * are checked.
 */
package com.nordanex.thor.screens.search

import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.home.googleMap
import com.nordanex.thor.screens.home.grantLocation
import com.nordanex.thor.screens.home.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** a place searched from the home toolbar moves the map there, and the search is kept for next time. */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {

    @Test
    fun aFoundPlaceMovesTheMapThere() {
        // Location is granted before launch, ahead of the home screen's first map setup.
        grantLocation()
        val app = AppRun()
        try {
            app.launch().tap("btn_skip")
            assertTrue("Zagreb Vukovarska" in app.googleMap().markers.map { it.title })
            app.tap("search_button").type("et_search", "spl")
            app.settle()
            assertTrue(app.top() is PlaceSearchController)
            app.tapRow("Split", "places_list")
            app.settle()
            assertTrue(app.top() is HomeController)
            val camera = app.googleMap().cameraPosition.target
            // Split's coordinates within 0.01 degrees, about a kilometre.
            assertEquals(43.5081, camera.latitude, 0.01)
            assertEquals(16.4402, camera.longitude, 0.01)
            // The station marker is gone once the camera is on Split.
            assertTrue(app.googleMap().markers.none { it.title == "Zagreb Vukovarska" })
            app.tap("search_button")
            assertTrue(app.texts().toString(), "Split" in app.texts())
        } finally {
            app.close()
        }
    }
}
