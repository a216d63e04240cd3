/*
 * Checks push handling from start to end. Messages built like FCM's are handed to
 * MyFirebaseMessagingService created by Robolectric, and the posted notification is read back from
 * the shadow NotificationManager. Sending its content intent starts MainActivity, which AppRun
 * relaunches so the test can see which controller opens. Beforehand, WebClient creates records on
 * the server (a session, a help-desk ticket, a booking), so the ids in each message point at
 * existing data. The last test follows the push tokens the server holds for the account through
 * login, a token change and logout.
 */
package com.nordanex.thor.notifications

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.main.WebClient
import com.nordanex.thor.screens.booking.details.BookingDetailsController
import com.nordanex.thor.screens.charging.current.CurrentChargingController
import com.nordanex.thor.screens.charging.stop.StopChargingController
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.payment.dashboard.DashboardController
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** push messages become notifications whose tap opens the screen their type names; the push token follows the login. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    /**
     * Each call builds and creates a new service instance, so nothing is kept on it between
     * messages.
     */
    private fun service() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /** The message as FCM hands it to the service: a notification part and the data of the message type. */
    private fun receive(app: AppRun, title: String, vararg data: Pair<String, String>): Notification {
        // The gcm.n keys form the notification part, whose body is the title plus a full stop. The
        // message-type data pairs are added after them.
        val message = RemoteMessage.Builder("app").addData("gcm.n.e", "1").addData("gcm.n.title", title).addData("gcm.n.body", "$title.")
            .apply { data.forEach { (k, v) -> addData(k, v) } }.build()
        service().onMessageReceived(message)
        app.settle()
        // last is the newest posted notification, and it throws if nothing was posted.
        return shadowOf(app.activity.get().getSystemService(NotificationManager::class.java)).allNotifications.last()
    }

    /** Taps the notification: its content intent starts MainActivity. */
    private fun tap(app: AppRun, n: Notification): AppRun {
        // Under Robolectric, sending the PendingIntent records the started activity on the
        // application's shadow. The next line takes that intent and launches it.
        n.contentIntent.send()
        return app.launch(shadowOf(app.activity.get().application).nextStartedActivity)
    }

    /**
     * Moshi reads numbers as Double, so an id of 12 arrives as 12.0 and becomes "12" through Long.
     */
    private fun id(v: Any?) = (v as Number).toLong().toString()

    /** The id of the account's charged session on the server. */
    private fun pastSession(web: WebClient) = id((((web.get("api/chargingSessions") as Map<*, *>)["Content"] as List<*>).first() as Map<*, *>)["Id"])

    @Test
    fun aPushMessageOpensTheScreenItsTypeNames() {
        // The restart after logging in means the messages arrive in a later run that holds the
        // stored login.
        val app = AppRun().launch().tap("btn_skip").logIn().restart()
        try {
            val web = WebClient(app.server)
            // The message names the id of the account's past session, taken from the server.
            val ended = receive(app, "Charging ended", "MessageType" to "ChargingSessionEndedRegulary", "ChargingSessionId" to pastSession(web))
            assertEquals("Charging ended", ended.extras.getString(Notification.EXTRA_TITLE))
            tap(app, ended)
            assertTrue(app.top() is StopChargingController)
            assertTrue(app.texts().toString(), app.texts().any { it.startsWith("18.4") })

            // The ticket is opened from outside the app and then answered on the server, so the
            // message's TicketId names an existing ticket with a reply.
            val ticket = web.post("api/helpDeskRequests", mapOf("Category" to mapOf("Id" to 1), "Message" to "The display is dark")) as Map<*, *>
            app.server.answerTicket(id(ticket["Id"]).toLong(), "Which charge point is it?")
            tap(app, receive(app, "Support answered", "MessageType" to "HelpDeskTicketOperatorResponded", "TicketId" to id(ticket["Id"])))
            assertTrue(app.top() is TicketDetailsController)
            assertTrue(app.texts().toString(), "Fault on charger" in app.texts())
        } finally {
            app.close()
        }
    }

    /** The other message types, each opening its screen; a blocked-account message opens nothing over Home. */
    @Test
    fun eachMessageTypeOpensItsScreen() {
        val app = AppRun().launch().tap("btn_skip").logIn().restart()
        try {
            val web = WebClient(app.server)
            // The time is two hours ahead in UTC, so the booking lies in the future, and
            // withNano(0) keeps fractions of a second out of the text sent.
            val from = OffsetDateTime.now(ZoneOffset.UTC).plusHours(2).withNano(0)
            val booking = web.post("api/chargingReservations",
                mapOf("EvseCode" to "VG01-CP301-E1-1", "PlannedFrom" to from.toString(), "PlannedTo" to from.plusHours(1).toString())) as Map<*, *>
            // Each entry pairs the message data with the controller expected on top after the tap;
            // the blocked-account type leaves Home on top.
            val screens = listOf(
                arrayOf("MessageType" to "ChargingSessionVehicleIsFull") to CurrentChargingController::class.java,
                arrayOf("MessageType" to "ChargingSessionStartedUser") to CurrentChargingController::class.java,
                arrayOf("MessageType" to "UserPrepaymentAccountEmpty") to DashboardController::class.java,
                arrayOf("MessageType" to "InvoiceDocumentReady") to InvoicesController::class.java,
                arrayOf("MessageType" to "ChargingSessionEndedWithFault", "ChargingSessionId" to pastSession(web)) to StopChargingController::class.java,
                arrayOf("MessageType" to "ReservationIsApproaching", "ChargingReservationId" to id(booking["Id"])) to BookingDetailsController::class.java,
                arrayOf("MessageType" to "UserAccountBlocked") to HomeController::class.java)
            receive(app, "Message", "MessageType" to "UserAccountBlocked") // left unopened: the next ones still open their own screens
            for ((data, screen) in screens) {
                // The spread operator passes the array's pairs as the varargs of receive.
                tap(app, receive(app, "Message", *data))
                // The message type is the failure message, so a failure names the case that
                // failed.
                assertEquals(data.first().second, screen, app.top()?.javaClass)
            }
        } finally {
            app.close()
        }
    }

    /** the device's push token is subscribed on the server at log-in (and when it changes), and unsubscribed at log-out. */
    @Test
    fun thePushTokenFollowsTheLogin() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            // A token that arrives before login is not sent to the server.
            service().onNewToken("token-1")
            app.settle()
            assertEquals(emptyList<Any>(), app.server.pushTokens("driver@example.com"))

            app.logIn()
            // Logging in subscribes the token received earlier.
            assertEquals(listOf("token-1"), app.server.pushTokens("driver@example.com"))

            service().onNewToken("token-2")
            app.settle()
            // This is checked with in, not equality, so the list may still hold token-1.
            assertTrue("token-2" in app.server.pushTokens("driver@example.com"))

            // Log out is reached from the screen behind the drawer header.
            app.openDrawer().tap("drawer_header").tapText("Log out")
            assertTrue(app.openDrawer().texts().toString(), "Log in" in app.texts())
            // After logout the last token is no longer subscribed.
            assertFalse("token-2" in app.server.pushTokens("driver@example.com"))
        } finally {
            app.close()
        }
    }
}
