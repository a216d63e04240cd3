/*
 * Before the app logs in, creates a running session, a booking two hours ahead, and a help-desk
 * ticket with an answer through WebClient. It then checks that home shows the current charging and
 * the upcoming booking. It also checks that the drawer gains a Charging item and that the support
 * and coupons items each show a count of one. The Charging item appears only after a later poll,
 * so the test waits for it in real time.
 */
package com.nordanex.thor.screens.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.nordanex.thor.R
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.main.WebClient
import com.nordanex.thor.screens.charging.current.CurrentChargingController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** the online data the app polls (running sessions, upcoming bookings, unread tickets, coupons) shows on Home. */
@RunWith(RobolectricTestRunner::class)
class OnlineDataTest {

    @Test
    fun theAccountsOnlineDataShowsOnHomeAndInTheDrawer() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            // what the account has started, booked and asked from elsewhere (the web front end) before logging in here
            val web = WebClient(app.server)
            web.post("api/commands/remoteStartTransaction", mapOf("EvseCode" to "ZG01-CP101-E1-1"))
            // The planned start is two hours from now in UTC, with nanoseconds dropped so its text
            // form has whole seconds; the end is one hour later.
            val from = OffsetDateTime.now(ZoneOffset.UTC).plusHours(2).withNano(0)
            web.post("api/chargingReservations", mapOf("EvseCode" to "VG01-CP301-E1-1", "PlannedFrom" to from.toString(), "PlannedTo" to from.plusHours(1).toString()))
            val ticket = web.post("api/helpDeskRequests", mapOf("Category" to mapOf("Id" to 1), "Message" to "The display is dark")) as Map<*, *>
            // The server answers the ticket, which gives the support item its unread count.
            app.server.answerTicket((ticket["Id"] as Number).toLong(), "Which charge point is it?")

            app.logIn().tap("fab_charge")
            // Advances the main looper's clock by two seconds so the polled data reaches home.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Current charging", "Upcoming booking")))

            app.openDrawer()
            // the drawer's items are rebuilt after the log-in; the next poll (10 s while charging) shows Charging again
            repeat(12) { if ("Charging" !in app.texts()) { Thread.sleep(1000); app.settle(1) } }
            assertTrue(app.texts().toString(), "Charging" in app.texts())
            val menu = (app.view("nav_view") as NavigationView).menu
            // Each item's action view is its badge; both badges must be visible and read 1.
            for (item in listOf(R.id.nav_support, R.id.nav_coupons)) {
                val badge = menu.findItem(item).actionView!!
                assertEquals(View.VISIBLE, badge.visibility)
                assertEquals("1", badge.findViewById<TextView>(R.id.counter_text).text.toString())
            }

            // Tapping the Charging item opens the current charging screen.
            app.tapText("Charging")
            assertTrue(app.top() is CurrentChargingController)
        } finally {
            app.close()
        }
    }
}
