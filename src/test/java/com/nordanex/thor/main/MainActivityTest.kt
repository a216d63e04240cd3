/*
 * Runs the app through AppRun to check two paths. The first run goes from the onboarding screen,
 * past its skip button, to Home. A later start opened by a view-intent link is checked for which
 * controller ends up on top of the router and how deep the backstack is.
 */
package com.nordanex.thor.main

import android.content.Intent
import android.net.Uri
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.onboarding.OnboardingController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the app starts through MyApplication and MainActivity; a first run shows the server's tips, then Home. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun firstRunShowsTheOnboardingTipsThenHome() {
        val app = AppRun().launch()
        try {
            // A first run opens on the onboarding tips, which come from the server.
            assertTrue(app.top() is OnboardingController)
            assertTrue(app.texts().toString(), "Find a charger" in app.texts())
            app.tap("btn_skip")
            assertTrue(app.top() is HomeController)
            // Home shows its three tabs once onboarding is skipped.
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Map", "List", "Favourites")))
        } finally {
            app.close()
        }
    }

    /** on a later run, a link whose last segment is login opens the login screen over Home. */
    @Test
    fun aLoginLinkOpensTheLoginScreen() {
        // Skipping onboarding first makes both restarts below later runs instead of first runs.
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.restart(Intent(Intent.ACTION_VIEW, Uri.parse("onecharge://account/settings")))
            // A link whose last segment is settings leaves Home on top.
            assertTrue(app.top() is HomeController)

            app.restart(Intent(Intent.ACTION_VIEW, Uri.parse("onecharge://account/login")))
            assertTrue(app.top() is LoginController)
            // The backstack has two entries, with login pushed over Home.
            assertEquals(2, app.activity.get().router.backstackSize)
        } finally {
            app.close()
        }
    }
}
