/*
 * Checks that the coupon list filters by connector only when a coupon is chosen before charging.
 * The account and one saved coupon are set up through DataLayer before the app launches against
 * the same server. Each case pushes a fresh CouponListController onto the activity's router and
 * counts its adapter's items.
 */
package com.nordanex.thor.screens.coupon.list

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

/** Choosing a coupon before charging lists only the coupons the connector takes; browsing lists them all. */
@RunWith(RobolectricTestRunner::class)
class CouponListPresenterTest {

    @Test
    fun choosingForAConnectorListsOnlyTheCouponsItTakes() {
        val server = StubServer().start()
        val data = DataLayer(RuntimeEnvironment.getApplication())
        data.authRepository.login("driver@example.com", "Charge123").blockingGet()
        // Saving FASTFREE gives the account two coupons, one of them taken only by DC connectors,
        // as the cases below rely on.
        assertTrue(data.duskyPrivateRepository.saveCoupon("FASTFREE").blockingGet().isSuccess)
        val app = AppRun(server).launch()
        try {
            // Pushes a new list for the mode and connector, settles so the list loads, and returns
            // how many items the adapter holds; lists pushed earlier stay on the back stack.
            fun shown(mode: CouponListController.Mode, connectorId: Long?): Int = CouponListController.newInstance(mode, connectorId, null).let {
                app.activity.get().router.pushController(RouterTransaction.with(it))
                app.settle()
                it.couponList.adapter!!.itemCount
            }

            assertEquals(2, shown(CouponListController.Mode.BROWSING, 101111)) // browsing ignores the connector
            assertEquals(2, shown(CouponListController.Mode.PRE_CHARGING, 101121)) // CCS, a DC connector: both
            assertEquals(1, shown(CouponListController.Mode.PRE_CHARGING, 101111)) // Type 2, AC: not the DC-only one
        } finally {
            app.close()
        }
    }
}
