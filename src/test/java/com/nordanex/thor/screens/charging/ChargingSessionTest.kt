/*
 * Runs charging sessions through the full app against the stub server in app.server. A session is
 * started through Home's scan flow or from outside through WebClient commands. It is watched on
 * the current charging screen, then stopped or ended, and each result is checked both on screen
 * and in the server's session records. The private AppRun extensions return the run so steps chain
 * as taps. settle with a count and the polling waitFor leave time for server calls and the
 * periodic refresh of online data. running() lists the account's sessions with no end time, which
 * is how a test sees whether a session started or stopped.
 */
package com.nordanex.thor.screens.charging

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.nordanex.thor.R
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.main.WebClient
import com.nordanex.thor.notifications.MyFirebaseMessagingService
import com.nordanex.thor.screens.charging.current.CurrentChargingController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.charging.start.StartChargingController
import com.nordanex.thor.screens.charging.stop.StopChargingController
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.util.extensions.toZonedLocalizedTime
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import org.threeten.bp.format.FormatStyle

/** a charging session at Zagreb's ZG01-CP101-E1-1 (22 kW, connector 101111), from its limits to its summary. */
@RunWith(RobolectricTestRunner::class)
class ChargingSessionTest {

    /** Home's scan button, the EVSE id typed in: the app resolves the charger on the server and opens the limits. */
    private fun AppRun.scanToLimits(evse: String = "ZG01-CP101-E1-1"): AppRun {
        // The camera permission is granted on the shadow application before the scan screen opens.
        shadowOf(activity.get().application).grantPermissions(Manifest.permission.CAMERA)
        tap("fab_charge").tapText("Scan QR code")
        tapText("Enter code").type("tiet_scan_value", evse).tap("btn_action")
        // The long settle leaves time for the server lookup of the typed EVSE id.
        settle(80)
        assertTrue(texts().toString(), top() is ChargingLimitsController)
        return this
    }

    /** Waits for [text], which comes with the app's next poll of the online data (every 30 s, 10 s while charging). */
    private fun AppRun.waitFor(text: String): AppRun {
        // Up to 40 one-second waits, each followed by settle(1), which covers a 30-second poll;
        // once the text shows, the remaining rounds do nothing.
        repeat(40) { if (text !in texts()) { Thread.sleep(1000); settle(1) } }
        assertTrue(texts().toString(), text in texts())
        return this
    }

    /** A session the account started elsewhere (the web front end), then Home's "Current charging". */
    private fun AppRun.watchSessionStartedOnTheWeb(): AppRun {
        // The remote start creates the session on the server before the app logs in, so the app
        // learns of it only through its own reads.
        WebClient(server).post("api/commands/remoteStartTransaction", mapOf("EvseCode" to "ZG01-CP101-E1-1"))
        logIn().tap("fab_charge").tapText("Current charging")
        assertTrue(top() is CurrentChargingController)
        return waitFor("Charging power")
    }

    /**
     * A missing ChargingTo marks a session as still running; email selects the account and
     * defaults to the usual test driver.
     */
    private fun running(app: AppRun, email: String = "driver@example.com") =
        app.server.chargingSessions(email).filter { it["ChargingTo"] == null }

    /**
     * Lists the view and all its descendants depth-first, the view itself first; a non-group
     * contributes only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * window!! expects a dialog that has been shown.
     */
    private fun dialogTexts(d: Dialog) = views(d.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** Sets the app's time picker dialog to [t] (today or tomorrow) and confirms it. */
    private fun AppRun.pickTime(t: LocalDateTime): AppRun {
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<TimePicker>(R.id.time_picker).apply { hour = t.hour; minute = t.minute }
        // The radio button follows the date: a time dated today picks radio_today, and any other
        // date picks radio_tomorrow, so a time past midnight lands on the next day.
        d.findViewById<RadioButton>(if (t.toLocalDate() == LocalDate.now()) R.id.radio_today else R.id.radio_tomorrow).isChecked = true
        d.findViewById<View>(R.id.btn_ok).performClick()
        settle()
        return this
    }

    /** Answers the latest alert dialog with its positive button, after checking its message. */
    private fun AppRun.confirm(message: String): AppRun {
        // The message is checked before the positive button is clicked, so a different dialog
        // fails the test instead of being confirmed.
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialogTexts(d).toString(), message in dialogTexts(d))
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(40)
        return this
    }

    /** an energy limit (half the vehicle's 58 kWh) and a time limit (in 90 minutes) go with the started session. */
    @Test
    fun setChargingLimits() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.logIn().scanToLimits()
            app.tap("tss_limit_energy")
            // The energy scale's maximum shows the vehicle's capacity.
            assertTrue(app.texts().toString(), "58.0 kWh" in app.texts())
            (app.view("seek_bar_energy") as SeekBar).progress = 50
            app.settle()
            assertTrue(app.texts().toString(), "29.0 kWh" in app.texts())
            app.tap("tss_limit_time").tap("ib_limit_time_edit").pickTime(LocalDateTime.now().plusMinutes(90))

            // Continue leads on to the coupon step, and Skip starts the session without one.
            app.tap("btn_continue"); app.settle(80)
            app.tapText("Skip"); app.settle(80)
            assertTrue(app.top() is CurrentChargingController)
            val session = running(app).single()
            assertEquals(29.0, (session["EnergyLimit"] as Number).toDouble(), 0.01)
            // The 0.05-hour tolerance is three minutes, enough for the time between picking and
            // starting and for the picker's whole minutes.
            assertEquals(1.5, (session["TimeLimit"] as Number).toDouble(), 0.05)
        } finally {
            app.close()
        }
    }

    /** the driver's coupon chosen before the start; the location's offer shown after it; the session runs with the coupon. */
    @Test
    fun startWithACouponAndSeeTheOffer() {
        val app = AppRun()
        // Both instance settings are set before launch, so the app has them from its first read.
        app.server.setInstanceSetting("AdvertisingBeforeSessionEnabled", true)
        app.server.setInstanceSetting("AdvertismentTimeout", 120)
        app.launch().tap("btn_skip")
        try {
            app.logIn().scanToLimits().tap("btn_continue")
            app.settle(80)
            // Tapping the coupon chooses it and starts the session; the longer settle covers the
            // start and the offer shown after it.
            app.tapText("10% off your next session"); app.settle(120)
            assertTrue(app.top() is StartChargingController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("An offer while you charge", "A free coffee while you charge")))
            val session = running(app).single()
            // The session records the id of the chosen coupon.
            assertEquals(1L, (session["CouponId"] as Number).toLong())

            app.tap("btn_continue")
            assertTrue(app.top() is CurrentChargingController)
        } finally {
            app.close()
        }
    }

    /** an account without prepaid money pays by a saved card: a refused pre-authorisation starts nothing; a paid one starts. */
    @Test
    fun startWithACardPreauthorisation() {
        val app = AppRun().launch().tap("btn_skip")
        val email = "card.driver@example.com"
        try {
            app.logIn(email).scanToLimits().tap("btn_continue")
            app.settle(80)
            // The card list is a dialog fragment, so tapCard finds its rows through the fragment
            // manager rather than the screen's views.
            tapCard(app, "**** **** **** 7070")
            assertTrue(app.texts().toString(), "Payment not authorised" in app.texts())
            // A refused pre-authorisation leaves no running session on the server.
            assertTrue(running(app, email).isEmpty())

            // From here the server accepts payments, and Retry goes back to the card choice.
            app.server.setPaymentsPaid(true)
            app.tapText("Retry"); app.settle(80)
            tapCard(app, "**** **** **** 7070")
            assertTrue(app.top() is CurrentChargingController)
            // A paid start records the pre-authorisation's id with the session.
            assertNotNull(running(app, email).single()["PreauthorizationId"])
        } finally {
            app.close()
        }
    }

    private fun tapCard(app: AppRun, text: String) {
        // The sheet is found by its fragment tag; a missing fragment or dialog fails with a cast
        // or null error rather than a clear message.
        val sheet = (app.activity.get().supportFragmentManager.findFragmentByTag("cards_tag") as DialogFragment).dialog!!.window!!.decorView
        // When no text matches, the error lists every text in the sheet to show what was there.
        var v: View = views(sheet).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } ?: error("No '$text' in ${dialogTextsOf(sheet)}")
        // Climbs from the matching text to its first clickable ancestor, since the label itself
        // may not take clicks.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        app.settle(80)
    }

    private fun dialogTextsOf(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** the running session's power, energy and duration, and its location; the charger's new status shows with the next poll. */
    @Test
    fun watchTheCurrentSession() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.watchSessionStartedOnTheWeb()
            val texts = app.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Charging", "Energy charged", "Duration", "Location")))
            // the location's details under the session
            app.waitFor("Zagreb Avenija Dubrovnik")
            assertTrue(app.texts().toString(), "Avenija Dubrovnik 16, Zagreb" in app.texts())

            // A connector status changed on the server reaches the screen only with the next poll,
            // hence waitFor after each change.
            app.server.setConnectorStatus(101111, 11)
            app.waitFor("Paused by the vehicle")
            app.server.setConnectorStatus(101111, 0)
            app.waitFor("No connection")
        } finally {
            app.close()
        }
    }

    /** a departure time in the past is refused; one in two hours is stored with the session and shown. */
    @Test
    fun changeTheDepartureTime() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.watchSessionStartedOnTheWeb()
            // The edit icon is looked up inside the departure row, so that row's icon is the one
            // clicked.
            val edit = { (app.view("ltv_departure_time") as ViewGroup).findViewById<View>(R.id.iv_edit).performClick(); app.settle() }
            edit()
            // half an hour ago, or midnight when that was yesterday
            app.pickTime(LocalDateTime.now().minusMinutes(30).let { if (it.toLocalDate() == LocalDate.now()) it else LocalDate.now().atStartOfDay() })
            assertTrue(app.texts().toString(), "The departure time cannot be in the past" in app.texts())
            // A refused time leaves the server's session without a departure time.
            assertNull(running(app).single()["DepartureTime"])

            val departure = LocalDateTime.now().plusHours(2)
            edit()
            app.pickTime(departure)
            // The stored value is an offset date-time string; moved to the device's zone, its hour
            // and minute must equal the picked ones.
            val stored = OffsetDateTime.parse(running(app).single()["DepartureTime"] as String).atZoneSameInstant(ZoneId.systemDefault())
            assertEquals(departure.hour to departure.minute, stored.hour to stored.minute)
            // The same string, parsed with threetenbp and formatted by the app's extension, gives
            // the exact text expected on screen.
            val shown = org.threeten.bp.ZonedDateTime.parse(running(app).single()["DepartureTime"] as String).toZonedLocalizedTime(FormatStyle.SHORT)
            assertTrue(app.texts().toString(), shown in app.texts())
        } finally {
            app.close()
        }
    }

    /** Stop, confirmed, ends a session started by Scan QR code (then its summary, and Got it returns Home); a charger that does not answer is stopped by force. */
    @Test
    fun stopTheSession() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.logIn().scanToLimits().tap("btn_continue"); app.settle(80)
            app.tapText("Skip").waitFor("Charging power")
            // Confirming Stop closes the session on the server at once and opens the summary.
            app.tap("btn_stop").confirm("Stop charging now?")
            assertTrue(app.top() is StopChargingController)
            assertTrue(running(app).isEmpty())
            app.settle(40); app.tapText("Got it")
            assertTrue(app.top() is HomeController)
            // the closed screens' work has ended: Home stays after the next poll of the online data
            repeat(12) { Thread.sleep(1000); app.settle(1) }
            assertTrue(app.top().toString(), app.top() is HomeController)

            WebClient(app.server).post("api/commands/remoteStartTransaction", mapOf("EvseCode" to "ZG01-CP101-E1-1"))
            app.tap("fab_charge").tapText("Current charging").waitFor("Charging power")
            // With the connector reporting no connection, the first confirmation leaves the
            // session running, and a second dialog offers to end it anyway.
            app.server.setConnectorStatus(101111, 0)
            app.waitFor("No connection")
            app.tap("btn_stop").confirm("Stop charging now?")
            assertEquals(1, running(app).size)
            app.confirm("The charger did not answer. End the session anyway?")
            assertTrue(running(app).isEmpty())
            assertTrue(app.top() is HomeController)
        } finally {
            app.close()
        }
    }

    /** a session at a partner network's charger is stopped through the roaming platform; the app returns Home. */
    @Test
    fun stopARoamingSession() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            // A roaming start names the partner's EVSE and the platform id; the stop is then
            // checked only as a closed session and a return Home.
            WebClient(app.server).post("api/commands/remoteStartRoaming", mapOf("EvseCode" to "HR*PRT*E1041*1", "RoamingPlatformId" to 2))
            app.logIn().tap("fab_charge").tapText("Current charging").waitFor("Charging at HR*PRT*E1041*1")
            app.tap("btn_stop").confirm("Stop charging now?")
            assertTrue(running(app).isEmpty())
            assertTrue(app.top() is HomeController)
        } finally {
            app.close()
        }
    }

    /** the station ends the session while it is watched: the summary shows the server's energy and charging time. */
    @Test
    fun seeTheSummaryOfTheEndedSession() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.watchSessionStartedOnTheWeb()
            WebClient(app.server).post("api/commands/remoteStopTransaction", mapOf("EvseCode" to "ZG01-CP101-E1-1"))
            // Waits up to 20 seconds for the ended session to reach the app and replace the screen
            // with the summary.
            repeat(20) { if (app.top() !is StopChargingController) { Thread.sleep(1000); app.settle(1) } }
            assertTrue(app.top() is StopChargingController)
            app.waitFor("Charging time")
            val ended = app.server.chargingSessions("driver@example.com").last()
            val seconds = Duration.between(OffsetDateTime.parse(ended["ChargingFrom"] as String), OffsetDateTime.parse(ended["ChargingTo"] as String)).seconds
            // Hours, minutes mod 60 and seconds mod 60, each padded to two digits: 4265 seconds
            // between ChargingFrom and ChargingTo gives 01:11:05.
            val time = "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Charging was stopped", "Energy charged", "Charging time", time)))
            app.tapText("Got it")
            assertTrue(app.top() is HomeController)
        } finally {
            app.close()
        }
    }

    /**
     * a session billed to pay later (the card account's session from 1 December) shows its price lines and total when its
     * "session ended" message is tapped.
     */
    @Test
    fun seeTheCostOfAPayableSession() {
        // The card account has exactly one session on the server, which the message names.
        val app = AppRun().launch().tap("btn_skip").logIn("card.driver@example.com").restart()
        try {
            val session = app.server.chargingSessions("card.driver@example.com").single()
            // The message type and the session id are the data fields that point the app to this
            // session's summary.
            val message = RemoteMessage.Builder("app").addData("gcm.n.e", "1").addData("gcm.n.title", "Charging ended").addData("gcm.n.body", "Charging ended.")
                .addData("MessageType", "ChargingSessionEndedRegulary").addData("ChargingSessionId", session["Id"].toString()).build()
            // The service is built by Robolectric and handed the message directly, as the platform
            // would deliver a push.
            Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
            app.settle()
            // Sending the last notification's intent only records the started activity, so the run
            // launches that recorded intent itself.
            shadowOf(app.activity.get().getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent.send()
            app.launch(shadowOf(app.activity.get().application).nextStartedActivity)
            assertTrue(app.top() is StopChargingController)
            app.waitFor("Total cost")
            // Duration, energy and total cost come from the server's record of the session.
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("01:10:00", "20.0 kWh", "Consumed energy", "Total cost", "7 EUR")))
        } finally {
            app.close()
        }
    }

    /** Support on the current charging screen opens a ticket about this session, sent with it to the server. */
    @Test
    fun reportAChargingProblem() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.watchSessionStartedOnTheWeb()
            app.tap("btn_support")
            assertTrue(app.top() is AddTicketController)
            assertTrue(app.texts().toString(), "Cannot charge" in app.texts())
            // Sending without a message is refused, and the form stays open.
            app.tap("btn_send")
            assertTrue(app.top() is AddTicketController)
            app.type("tv_message", "The power dropped to half.").tap("btn_send")
            val session = running(app).single()
            // The server's help-desk list must hold exactly this ticket, which is read back with
            // its category and session.
            val ticket = ((WebClient(app.server).get("api/helpDeskRequests") as Map<*, *>)["Content"] as List<*>).single() as Map<*, *>
            assertEquals("The power dropped to half.", ticket["Message"])
            assertEquals("Cannot charge", (ticket["Category"] as Map<*, *>)["Title"])
            assertEquals((session["Id"] as Number).toLong(), ((ticket["ChargingSession"] as Map<*, *>)["Id"] as Number).toLong())
        } finally {
            app.close()
        }
    }
}
