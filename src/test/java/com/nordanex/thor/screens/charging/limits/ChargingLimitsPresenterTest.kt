/*
 * Opens the charging limits screen for a known connector, with a started stub server and a
 * logged-in account. It reads the view model's limit and vehicle states, then drives the presenter
 * as the screen's controls would. After goToStartCharging, the test finds the start-charging
 * controller on the router's backstack and reads the StartChargingDataObj it was given. This
 * checks that only the checked energy limit travels on.
 */
package com.nordanex.thor.screens.charging.limits

import backend.StubServer
import com.bluelinelabs.conductor.RouterTransaction
import com.nordanex.thor.data.DataLayer
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.start.StartChargingController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.ZonedDateTime

/** The limits screen: which limits the server allows, the kWh bound from the driver's vehicle, and what goes on to start charging. */
@RunWith(RobolectricTestRunner::class)
class ChargingLimitsPresenterTest {

    @Test
    fun onlySelectedLimitsGoOnToStartChargingWithinTheVehiclesCapacity() {
        val server = StubServer().start()
        DataLayer(RuntimeEnvironment.getApplication()).authRepository.login("driver@example.com", "Charge123").blockingGet()
        val app = AppRun(server).launch()
        try {
            // The connector id 101111 among these positional arguments is the one expected back in
            // the data sent on.
            val start = StartChargingDataObj("E1", 1011, true, null, null, 101111, 101, 10111)
            val screen = ChargingLimitsController.newInstance(ChargingLimitsPresenter.LimitsInitObject(start, null))
            app.activity.get().router.pushController(RouterTransaction.with(screen))
            app.settle()

            // the server allows all three limits; none is selected at first
            val state = screen.viewModel.chargingLimits().blockingFirst()
            assertTrue(state.sessionEnergyEnabled && state.sessionTimeEnabled && state.sessionSocEnabled)
            assertFalse(state.sessionEnergySelected || state.timeSelected || state.socSelected)
            // the kWh scale ends at the default vehicle's battery (ID.3, 58 kWh), not the 100 kWh fallback
            val vehicle = screen.viewModel.vehicleProps().blockingFirst()
            assertTrue(vehicle.isVehicleSet)
            assertEquals(58f, vehicle.capacity, 0.001f)

            screen.presenter.sessionEnergyLimitChecked(true)
            // Half the capacity: 58 × 50 / 100 = 29 kWh, the value the sent data must carry.
            screen.presenter.onEnergyLimitSelected(vehicle.capacity * 50 / 100f)
            screen.presenter.onTimeLimitSet(ZonedDateTime.now().plusHours(1)) // a time set but not selected
            screen.presenter.goToStartCharging()
            app.settle()

            // start charging opens (and goes on to its own coupon step)
            val next = app.activity.get().router.backstack.map { it.controller() }.filterIsInstance<StartChargingController>().single()
            val sent = next.args.getParcelable<StartChargingDataObj>(StartChargingController.START_CHARGING_DATA_OBJ_KEY)!!
            assertTrue(sent.limitsEnabled)
            assertEquals(29f, sent.energyLimits!!, 0.001f)
            // The time limit was set but never checked, so none is sent; the unchecked SoC limit
            // is sent as false.
            assertNull(sent.timeLimits)
            assertFalse(sent.socLimits)
            assertEquals(101111L, sent.connectorId)
        } finally {
            app.close()
        }
    }
}
