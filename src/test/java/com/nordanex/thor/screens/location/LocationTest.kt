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

/** A connector's tariff, from a location opened in the list (M8); the location handed to a maps app (M10). */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @Before
    fun setUp() = grantLocation()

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
            val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, sent.action)
            assertTrue(sent.dataString, sent.dataString!!.matches(Regex("geo:0,0\\?q=45\\.\\d+,15\\.\\d+")))
        } finally {
            app.close()
        }
    }
}
