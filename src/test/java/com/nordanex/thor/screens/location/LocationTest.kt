/*
 * Opens one known location from the List tab and checks what its detail screen leads to: connector
 * pricing, the hand-off to a maps app, the charge points and nearby places, and a nearby place's
 * web page. Every test starts through openDubrovnik, so all of them share one path through skip,
 * List and the row. Location is granted before each test, and each test closes its AppRun in
 * finally.
 */
package com.nordanex.thor.screens.location

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.home.grantLocation
import com.nordanex.thor.screens.home.tapRow
import com.nordanex.thor.screens.poi_details.PoiDetailsController
import com.nordanex.thor.screens.pricing.PricingController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.webkit.WebView
import com.nordanex.thor.screens.web.WebViewController

/** A location's details, a nearby place's details, a connector's tariff, from a location opened in the list; the location handed to a maps app. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @Before
    fun setUp() = grantLocation()

    /**
     * Launches the app, passes the first-run screen, switches to the List tab and opens the
     * Dubrovnik row. It returns whatever tapRow returns, so callers can chain further taps onto
     * it.
     */
    private fun openDubrovnik(app: AppRun) = app.launch().tap("btn_skip").tapText("List").tapRow("Zagreb Avenija Dubrovnik")

    @Test
    fun aConnectorsTariffShowsItsPrices() {
        val app = AppRun()
        try {
            openDubrovnik(app)
            app.tap("btn_show_pricing")
            assertTrue(app.top() is PricingController)
            assertTrue(app.texts().toString(), "AC standard" in app.texts())
        } finally {
            app.close()
        }
    }

    @Test
    fun navigateHandsTheLocationToAMapsApp() {
        val app = AppRun()
        try {
            openDubrovnik(app).tap("fab_navigate")
            // Navigate starts an activity outside the app's own screens, so the test reads the
            // next started intent that the application shadow recorded.
            val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, sent.action)
            // The URI must be geo:0,0 with the coordinates in q, for example
            // geo:0,0?q=45.81,15.97. The regex fixes only the whole-degree parts 45 and 15 and
            // needs at least one decimal digit after each.
            assertTrue(sent.dataString, sent.dataString!!.matches(Regex("geo:0,0\\?q=45\\.\\d+,15\\.\\d+")))
        } finally {
            app.close()
        }
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun detailsShowChargePointsConnectorsPhotosAndNearbyPlaces() {
        val app = AppRun()
        try {
            openDubrovnik(app)
            assertTrue(app.top() is LocationController)
            val texts = app.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Zagreb Avenija Dubrovnik", "Avenija Dubrovnik 16, Zagreb", "Nordanex Charging",
                "Charge point CP101", "Charge point CP102", "Type 2 socket", "CCS Combo 2", "CHAdeMO", "Available", "Nearby", "Bistro Dubrovnik", "City Market")))
            // The photos sit in their own list. Its adapter count, not the visible texts, shows
            // that both images arrived.
            assertEquals(2, (app.view("images_list") as RecyclerView).adapter!!.itemCount)
        } finally {
            app.close()
        }
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun aNearbyPlaceShowsItsDetailsAndOpensItsWebPage() {
        val app = AppRun()
        try {
            openDubrovnik(app).tapText("Bistro Dubrovnik")
            assertTrue(app.top() is PoiDetailsController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Bistro Dubrovnik", "Coffee and lunch while you charge", "+385 1 111 1111", "07:00-22:00")))
            app.tap("btn_visit")
            assertTrue(app.top() is WebViewController)
            // Visit opens the place's address in the in-app web view. The shadow's last loaded URL
            // shows which page was requested.
            assertEquals("https://example.com/bistro", shadowOf(app.view("web_view") as WebView).lastLoadedUrl)
        } finally {
            app.close()
        }
    }
}
