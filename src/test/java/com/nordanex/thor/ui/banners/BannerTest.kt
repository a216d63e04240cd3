/*
 * Drives the home screen's banners through AppRun with two stub accounts, reopening the activity
 * after log-in so the banner checks run on a fresh start. bannerShown polls the banner view while
 * settling, and the don't-show-again choice is read back from BannerPreferences and still holds
 * after another reopen.
 */
package com.nordanex.thor.ui.banners

import android.view.View
import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.BannerPreferences
import com.nordanex.thor.database.prefs.PreferenceUtils
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.profile.ProfileController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's banners ask a driver without a vehicle to add one, or one without an RFID card to complete the profile; "don't show again" is remembered. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {

    /** Opens the app again, as the user does later (the log-in is kept). */
    private fun AppRun.reopen(): AppRun {
        // Ends the current activity's lifecycle, then launch starts a new one on the same AppRun.
        activity.pause().stop().destroy()
        return launch()
    }

    /** Whether the banner shows once its checks (two seconds late) are done. */
    private fun AppRun.bannerShown(): Boolean {
        // The view is looked up again on every check, since reopen replaces the activity.
        val banner = { activity.get().findViewById<View>(R.id.banner_view) }
        // Up to four settle rounds, checking before each and once more after, so five checks at
        // most; it returns true as soon as the banner is visible.
        repeat(4) { if (banner().visibility == View.VISIBLE) return true; settle() }
        return banner().visibility == View.VISIBLE
    }

    @Test
    fun vehicleBannerDoNotShowAgain() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.openDrawer().tapText("Log in").type("tv_email", "new.driver@example.com").type("tv_password", "Charge123").tap("btn_login")
            app.reopen()
            assertTrue(app.top() is HomeController)
            assertTrue(app.bannerShown())
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Add your vehicle to see which chargers suit it.", "Add vehicle")))

            app.tapText("Don't show again")
            assertTrue(!app.bannerShown())
            // The choice is kept in the default preferences, which is why it still holds after the
            // reopen below.
            assertTrue(BannerPreferences(PreferenceUtils.defaultPrefs(app.activity.get())).vehicleDoNotShow())

            app.reopen()
            assertTrue(!app.bannerShown())
        } finally {
            app.close()
        }
    }

    @Test
    fun profileBannerOpensTheProfile() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            // card.driver@example.com has a vehicle and no RFID card; of the profile's fields the address ones are not counted
            app.openDrawer().tapText("Log in").type("tv_email", "card.driver@example.com").type("tv_password", "Charge123").tap("btn_login")
            app.reopen()
            assertTrue(app.bannerShown())
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Your profile is 50% complete.", "Complete profile")))

            app.tapText("Complete profile")
            assertTrue(app.top() is ProfileController)
        } finally {
            app.close()
        }
    }
}
