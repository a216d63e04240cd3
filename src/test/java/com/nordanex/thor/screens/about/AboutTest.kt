/*
 * Opens About from the drawer after skipping the first step, then checks the top controller and
 * the name and version texts; close runs in finally so a failed assertion still ends the run.
 */
package com.nordanex.thor.screens.about

import com.nordanex.thor.main.AppRun
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the drawer's About shows the app's name and version. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Test
    fun aboutShowsNameAndVersion() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.openDrawer().tapText("About")
            assertTrue(app.top() is AboutController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("ONE charge", "Version: 3.96")))
        } finally {
            app.close()
        }
    }
}
