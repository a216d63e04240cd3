/*
 * Drives the whole app against a local test server whose instance settings change between logins,
 * and reads the drawer's visible texts after each step.
 */
package com.nordanex.thor.base.drawer

import backend.StubServer
import com.nordanex.thor.main.AppRun
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the server's instance settings decide what the drawer offers. */
@RunWith(RobolectricTestRunner::class)
class InstanceSettingsTest {

    @Test
    fun theInstanceSettingsDecideTheDrawer() {
        val server = StubServer().start()
        server.setInstanceSetting("ExternalRegistrationEnabled", true)
        // The registration link points back at this server's own port.
        server.setInstanceSetting("ExternalRegistrationLink", "http://localhost:${server.port}/register")
        val app = AppRun(server).launch().tap("btn_skip")
        try {
            app.openDrawer()
            // Each assertion message is the full text list, so a failure shows what the drawer did
            // contain.
            assertTrue(app.texts().toString(), "Register" in app.texts())
            app.logIn().openDrawer()
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Bookings", "Coupons")))

            // the back office turns bookings off; the next login reads the settings again
            server.setInstanceSetting("ReservationsEnabled", false)
            app.tap("drawer_header").tapText("Log out")
            app.logIn().openDrawer()
            assertFalse(app.texts().toString(), "Bookings" in app.texts())
            assertTrue(app.texts().toString(), "Coupons" in app.texts())
        } finally {
            // In finally, so a failed assertion still closes the app.
            app.close()
        }
    }
}
