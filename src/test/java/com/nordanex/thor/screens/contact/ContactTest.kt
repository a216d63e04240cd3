/*
 * Launches the app, skips the intro, opens Contact from the drawer, and checks that the contact
 * controller is on top and shows the instance's support e-mail and hotline.
 */
package com.nordanex.thor.screens.contact

import com.nordanex.thor.main.AppRun
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the drawer's Contact shows the support e-mail and hotline from the instance settings. */
@RunWith(RobolectricTestRunner::class)
class ContactTest {

    @Test
    fun contactShowsTheInstancesSupportAddresses() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.openDrawer().tapText("Contact")
            assertTrue(app.top() is ContactController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("support@example.com", "+385 1 000 0000")))
        } finally {
            // Closing in finally releases the app run even when an assertion fails.
            app.close()
        }
    }
}
