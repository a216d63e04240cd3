package com.nordanex.thor.main

import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.onboarding.OnboardingController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E1/E2: the app starts through MyApplication and MainActivity; a first run shows the server's tips, then Home. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun firstRunShowsTheOnboardingTipsThenHome() {
        val app = AppRun().launch()
        try {
            assertTrue(app.top() is OnboardingController)
            assertTrue(app.texts().toString(), "Find a charger" in app.texts())
            app.tap("btn_skip")
            assertTrue(app.top() is HomeController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Map", "List", "Favourites")))
        } finally {
            app.close()
        }
    }
}
