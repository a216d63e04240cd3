/*
 * Drives ScanEvseResultAction against a local StubServer, with a real DataLayer that is
 * initialised and logged in. A proxy ScreenNavigator records every goToLimits argument, and the
 * ActivityViewModel's snackbar stream is observed. Each onResult Single is awaited on the
 * Robolectric main looper, and the recorded limits objects and snackbars show which codes were
 * accepted.
 */
package com.nordanex.thor.screens.scan

import android.os.Looper
import backend.StubServer
import com.nordanex.thor.data.DataLayer
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter.LimitsInitObject
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * A scanned or typed EVSE code: the back end resolves it to a connector and the limits screen opens with it, or it
 * is refused with an error snackbar.
 */
@RunWith(RobolectricTestRunner::class)
class ScanEvseResultActionTest {

    private val server = StubServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.stop()

    /**
     * Subscribes, then pumps the main looper up to 300 times with 10 ms sleeps, about three
     * seconds in all; single() throws when the Single failed or gave nothing, which fails the
     * test.
     */
    private fun <T> Single<T>.await(): T {
        val result = test()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result.valueCount() + result.errorCount() > 0) return result.values().single()
            Thread.sleep(10)
        }
        return result.values().single()
    }

    @Test
    fun aKnownCodeTypedOrInAScannedUrlOpensTheLimitsAndAnUnknownOneIsRefused() {
        val data = DataLayer(RuntimeEnvironment.getApplication())
        data.initializer.initialize().blockingGet()
        data.authRepository.login("driver@example.com", "Charge123").blockingGet()
        val opened = mutableListOf<LimitsInitObject>()
        // Every other navigator call is ignored and answers null.
        val navigator = Proxy.newProxyInstance(ScreenNavigator::class.java.classLoader, arrayOf(ScreenNavigator::class.java)) { _, method, args ->
            if (method.name == "goToLimits") opened += args[0] as LimitsInitObject
            null
        } as ScreenNavigator
        val rootViewModel = ActivityViewModel(data.localisationService)
        val snackbars = rootViewModel.snackbar().test()
        val action = ScanEvseResultAction(navigator, data.duskyPrivateRepository, rootViewModel)

        assertTrue(action.onResult("https://charge.example.com/start?evseid=ZG01-CP101-E1-1").await())
        assertTrue(action.onResult("ZG02-CP201-E1-1").await())
        // The EVSE id comes from the URL's evseid parameter or is used as typed; each accepted
        // code adds one limits object, in call order.
        assertEquals(listOf(Triple("ZG01-CP101-E1-1", 101111L, true), Triple("ZG02-CP201-E1-1", 102111L, false)),
            opened.map { it.startChargingObj!!.run { Triple(evse, connectorId, payable) } })

        // An unknown code resolves false, adds no limits object and posts one ERROR snackbar,
        // which awaitCount waits up to 5000 ms for.
        assertFalse(action.onResult("ZG01-CP999-E9-9").await())
        assertEquals(2, opened.size)
        snackbars.awaitCount(1, {}, 5000)
        assertEquals(SnackbarType.ERROR, snackbars.values().single().type)
    }
}
