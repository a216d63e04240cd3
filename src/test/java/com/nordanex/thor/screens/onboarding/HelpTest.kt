/*
 * Opens Help from the drawer and checks that it pages through the onboarding tips without the
 * first-run Skip. It then checks that pressing back returns to Home.
 */
package com.nordanex.thor.screens.onboarding

import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.home.HomeController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the drawer's Help pages through the back end's tips; back returns Home. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    @Test
    fun helpShowsTheTips() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.openDrawer().tapText("Help")
            assertTrue(app.top() is OnboardingController)
            // There are two pages in the onboarding list, and their texts are checked below.
            assertEquals(2, (app.view("onboarding_list") as RecyclerView).adapter!!.itemCount)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Find a charger",
                "The map shows chargers near you; filters narrow them down.")))
            assertTrue("Skip is only offered on the first run", "Skip" !in app.texts())

            // Back is sent to the activity itself and then settled, so the controller stack
            // returns to Home.
            app.activity.get().onBackPressed()
            app.settle()
            assertTrue(app.top() is HomeController)
        } finally {
            app.close()
        }
    }
}
