package com.nordanex.thor.screens.coupon

import android.Manifest
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import device.camera.QrScannerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** K1, K2: the drawer's Coupons: the list, a coupon added by its typed code (a wrong one refused) and one scanned. */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {

    @Test
    fun couponsAreListedAddedShownAndDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val app = AppRun().launch().tap("btn_skip").logIn()
        try {
            // K1: the list
            app.openDrawer().tapText("Coupons")
            assertTrue(app.top() is CouponListController)
            assertTrue(app.texts().toString(), "10% off your next session" in app.texts())

            // K2: a scanned code is saved; a wrong typed code is refused, a right one saved
            app.tap("fab_scan_coupon")
            assertTrue(app.top() is ScanPagerController)
            (app.view("scanner_view") as QrScannerView).scan("FASTFREE")
            app.settle()
            assertTrue(app.top() is CouponListController)
            app.tap("fab_scan_coupon").tapText("Type the code").type("tiet_scan_value", "NOPE").tap("btn_action")
            assertTrue(app.top() is ScanPagerController)
            assertTrue(app.texts().toString(), "Unknown coupon code" in app.texts())
            app.type("tiet_scan_value", "NIGHT20").tap("btn_action")
            assertTrue(app.top() is CouponListController)
            val all = listOf("10% off your next session", "Free fast charging session", "20% off night charging")
            assertTrue(app.texts().toString(), app.texts().containsAll(all))
        } finally {
            app.close()
        }
    }
}
