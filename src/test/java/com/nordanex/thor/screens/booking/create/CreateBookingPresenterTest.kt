/*
 * Pushes the booking form directly onto the app's router, with a started stub server and a
 * logged-in account. It then calls the presenter as the time pickers would and reads the window
 * back from the view model. The test checks the default window and the refusal of an arrival
 * before the minimum start. It also checks that the departure moves along when the arrival passes
 * it, and that a departure before the arrival is refused.
 */
package com.nordanex.thor.screens.booking.create

import backend.StubServer
import com.bluelinelabs.conductor.RouterTransaction
import com.nordanex.thor.data.DataLayer
import com.nordanex.thor.main.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/** A new booking's window: it starts no earlier than the minimum start, and departure never falls before arrival. */
@RunWith(RobolectricTestRunner::class)
class CreateBookingPresenterTest {

    @Test
    fun arrivalAndDepartureStayInsideTheAllowedWindow() {
        val server = StubServer().start()
        // The login runs through a separate DataLayer before launch, so the form opens for a
        // logged-in account.
        DataLayer(RuntimeEnvironment.getApplication()).authRepository.login("driver@example.com", "Charge123").blockingGet()
        val app = AppRun(server).launch()
        try {
            // Taken before the screen is built, so the start lies about 20 minutes later; time
            // spent on setup and toMinutes' truncation can make it 19.
            val opened = ZonedDateTime.now()
            val screen = CreateBookingController.newInstance(CreateBookingData("E1", connectorId = 101111), null)
            app.activity.get().router.pushController(RouterTransaction.with(screen))
            app.settle()
            // Called after each presenter step, so each assertion sees the window as that step
            // left it.
            fun window() = screen.viewModel.time().blockingFirst()

            // the server's advance (TimeReserveBeforeExecution, 15 minutes) plus 5 minutes; an hour's charge by default
            val first = window()
            assertTrue(first.from.toString(), Duration.between(opened, first.from).toMinutes() in 19L..20L)
            assertEquals(60L, Duration.between(first.from, first.to).toMinutes())

            screen.presenter.onTimeChanged(first.from.minusMinutes(10), true) // before the minimum start: refused
            assertEquals(first, window())

            val later = first.to.plusMinutes(30) // past the departure: departure follows, an hour later
            screen.presenter.onTimeChanged(later, true)
            // If the first window runs from T to T+60, later is T+90 and the window becomes T+90
            // to T+150.
            assertEquals(BookingState(later, later.plusMinutes(60)), window())

            screen.presenter.onTimeChanged(later.minusMinutes(1), false) // departure before arrival: refused
            assertEquals(later.plusMinutes(60), window().to)
            screen.presenter.onTimeChanged(later.plusMinutes(15), false)
            // A departure after the arrival is taken as given, shortening the charge to 15
            // minutes.
            assertEquals(BookingState(later, later.plusMinutes(15)), window())
        } finally {
            app.close()
        }
    }
}
