/*
 * Drives booking end to end through AppRun. A logged-out booking goes through the login screen to
 * the booking form, and the form refuses an end before the start. The new booking then appears in
 * the drawer's Bookings list and is edited from its details. The second test seeds two bookings
 * through the repository, then cancels one from its details and starts charging from the other.
 * All times are tomorrow on the hour, formatted the way the app formats them, so expected strings
 * match the shown text exactly.
 */
package com.nordanex.thor.screens.booking

import android.widget.RadioButton
import android.widget.TextView
import android.widget.TimePicker
import com.nordanex.thor.data.DataLayer
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.details.BookingDetailsController
import com.nordanex.thor.screens.booking.list.BookingsListController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.home.backFrom
import com.nordanex.thor.screens.home.grantLocation
import com.nordanex.thor.screens.home.rows
import com.nordanex.thor.screens.home.tapRow
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle

/** A connector booked from its location, listed in the drawer's Bookings and edited; a booking's details, cancelled, and one charged from. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class BookingTest {

    /**
     * Location permission is granted before each test, ahead of any screen that reads the
     * location.
     */
    @Before
    fun setUp() = grantLocation()

    /**
     * Moved to tomorrow and cut to the whole hour, so any picked hour lies in the future whatever
     * time the test runs, and minute zero matches the picker's minute.
     */
    private val tomorrow = ZonedDateTime.now(ZoneId.systemDefault()).plusDays(1).withMinute(0).withSecond(0).withNano(0)
    /**
     * Uses the same extension and SHORT style as the screens, so at(10) is exactly the text shown
     * for tomorrow at 10:00.
     */
    private fun at(hour: Int) = tomorrow.withHour(hour).toZonedLocalizedDateTime(FormatStyle.SHORT)

    /** Picks a time tomorrow in the time field [field]'s picker. */
    private fun AppRun.pick(field: String, hour: Int): AppRun {
        tap(field)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's ids are resolved by name through the running activity's resources and
        // package.
        dialog.findViewById<RadioButton>(activity.get().resources.getIdentifier("radio_tomorrow", "id", activity.get().packageName)).isChecked = true
        dialog.findViewById<TimePicker>(activity.get().resources.getIdentifier("time_picker", "id", activity.get().packageName)).apply { this.hour = hour; minute = 0 }
        dialog.findViewById<android.view.View>(activity.get().resources.getIdentifier("btn_ok", "id", activity.get().packageName)).performClick()
        // settle runs before the caller reads the field, so the picked value has reached the form.
        settle()
        return this
    }

    /**
     * A separate DataLayer logs in with the account the UI uses and reads or writes straight
     * through the repositories; blockingGet finishes each call before the next step.
     */
    private fun loggedIn() = DataLayer(RuntimeEnvironment.getApplication()).apply { authRepository.login("driver@example.com", "Charge123").blockingGet() }
    private fun bookings() = loggedIn().duskyPrivateRepository.getBookings(true).blockingGet()

    @Test
    fun aConnectorIsBookedListedAndEdited() {
        val app = AppRun()
        try {
            // booking asks for the log-in first; after it the booking screen opens in its place
            app.launch().tap("btn_skip").tapText("List").tapRow("Zagreb Avenija Dubrovnik").tap("btn_book")
            assertTrue(app.top() is LoginController)
            app.type("tv_email", "driver@example.com").type("tv_password", "Charge123").tap("btn_login")
            assertTrue(app.top() is CreateBookingController)

            // After a 10:00 start, an end at 9:00 is refused and the form keeps its own end one
            // hour after the start, so the fields read at(10) and at(11).
            app.pick("tv_from", 10).pick("tv_to", 9) // ends before it starts: refused
            assertEquals(listOf(at(10), at(11)), listOf(app.view("tv_from"), app.view("tv_to")).map { (it as TextView).text.toString() })
            app.pick("tv_to", 12).tap("btn_book")
            assertTrue(app.texts().toString(), "Booking created" in app.texts())
            // After creating, the app returns to the location screen rather than staying on the
            // form.
            assertTrue(app.top().toString(), app.top() is LocationController)

            // backFrom leaves the location screen so the drawer can be opened from the screen
            // beneath it.
            app.backFrom(LocationController::class.java).openDrawer().tapText("Bookings")
            assertTrue(app.top() is BookingsListController)
            assertEquals(1, app.rows("recycler_view").size)
            // A list row's text includes the booking's start time.
            assertTrue(app.rows("recycler_view").toString(), at(10) in app.rows("recycler_view")[0])

            app.tapRow("Zagreb Avenija Dubrovnik", "recycler_view").tap("btn_edit")
            assertTrue(app.top() is CreateBookingController)
            app.pick("tv_to", 9) // before the booking's own start: refused
            assertEquals(at(12), (app.view("tv_to") as TextView).text.toString())
            app.pick("tv_to", 13).tap("btn_book")
            assertTrue(app.top() is BookingDetailsController)
            assertTrue(app.texts().toString(), at(13) in app.texts())
            // single() also proves that editing changed the stored booking rather than adding a
            // second one.
            val stored = bookings().single()
            assertEquals(listOf(at(10), at(13)), listOf(stored.from, stored.to).map { it.toZonedLocalizedDateTime(FormatStyle.SHORT) })
        } finally {
            app.close()
        }
    }

    @Test
    fun aBookingIsCancelledAndAnotherChargedFrom() {
        val app = AppRun()
        try {
            val repo = loggedIn().duskyPrivateRepository
            // Two bookings an hour apart at two connectors: the 8:00 one is cancelled and the
            // 10:00 one is charged from.
            repo.createBooking("ZG01-CP101-E1-1", tomorrow.withHour(8), tomorrow.withHour(9), 0L).blockingGet()
            repo.createBooking("ZG02-CP201-E1-1", tomorrow.withHour(10), tomorrow.withHour(11), 0L).blockingGet()
            app.launch().tap("btn_skip")

            app.openDrawer().tapText("Bookings")
            assertEquals(2, app.rows("recycler_view").size)
            app.tapRow("Zagreb Avenija Dubrovnik", "recycler_view")
            assertTrue(app.top() is BookingDetailsController)
            assertTrue(app.texts().toString(), "CP101" in app.texts() && at(8) in app.texts())
            app.tap("btn_cancel")
            assertTrue(app.top() is BookingsListController)
            // Only the other booking is left on the server after the cancel.
            assertEquals(listOf("Zagreb Vukovarska"), bookings().map { it.friendlyName })
            assertEquals(1, app.rows("recycler_view").size)

            // Starting charging from a booking leads to the charging limits, the same screen a
            // scan leads to.
            app.tapRow("Zagreb Vukovarska", "recycler_view").tap("btn_start_charging")
            assertTrue(app.top().toString(), app.top() is ChargingLimitsController)
        } finally {
            app.close()
        }
    }
}
