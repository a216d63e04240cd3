/*
 * Drives the coupon screens end to end as a logged-in driver through one AppRun. It covers the
 * drawer list, adding a coupon by a scanned QR code and by a typed code, the details screen with
 * deletion, and deletion from a list row. Each step checks both the controller on top and the
 * shown texts. storedTitles reads the server's coupon store, so deletions are checked beyond the
 * screen. The steps must run in this order, because each builds on the coupons left by the one
 * before.
 */
package com.nordanex.thor.screens.coupon

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.main.WebClient
import com.nordanex.thor.screens.coupon.details.CouponDetailsController
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.home.tapInDialog
import com.nordanex.thor.screens.home.textsUnder
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import device.camera.QrScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** the drawer's Coupons: the list, a coupon added by its typed code (a wrong one refused) and one scanned, a coupon's details and its deletion there and from the list. */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {

    /**
     * Reads the coupons the app's server holds through WebClient, unwrapping the Content list and
     * each entry's Type Title. The casts throw if the response has another shape, which fails the
     * test.
     */
    private fun AppRun.storedTitles() = ((WebClient(server).get("api/coupons") as Map<*, *>)["Content"] as List<*>)
        .map { ((it as Map<*, *>)["Type"] as Map<*, *>)["Title"] }

    @Test
    fun couponsAreListedAddedShownAndDeleted() {
        // Camera permission is granted before launch so the scan pager can open its scanner view
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val app = AppRun().launch().tap("btn_skip").logIn()
        try {
            // the list
            app.openDrawer().tapText("Coupons")
            assertTrue(app.top() is CouponListController)
            assertTrue(app.texts().toString(), "10% off your next session" in app.texts())

            // a scanned code is saved; a wrong typed code is refused, a right one saved
            app.tap("fab_scan_coupon")
            assertTrue(app.top() is ScanPagerController)
            (app.view("scanner_view") as QrScannerView).scan("FASTFREE")
            // settle runs the pending main-thread work, so the scanned code is saved and the list
            // is back on top before the check.
            app.settle()
            assertTrue(app.top() is CouponListController)
            // The typed code goes through the Type the code tab of the same pager; an unknown code
            // keeps the pager on top and shows an error text.
            app.tap("fab_scan_coupon").tapText("Type the code").type("tiet_scan_value", "NOPE").tap("btn_action")
            assertTrue(app.top() is ScanPagerController)
            assertTrue(app.texts().toString(), "Unknown coupon code" in app.texts())
            app.type("tiet_scan_value", "NIGHT20").tap("btn_action")
            assertTrue(app.top() is CouponListController)
            // The coupon held from the start, plus the scanned one and the typed one.
            val all = listOf("10% off your next session", "Free fast charging session", "20% off night charging")
            assertTrue(app.texts().toString(), app.texts().containsAll(all))

            // a coupon's details, deleted from there
            app.tapText("Free fast charging session")
            assertTrue(app.top() is CouponDetailsController)
            assertTrue(app.texts().toString(), "One free DC session" in app.texts())
            // Deletion asks for confirmation in a dialog, and tapInDialog taps its Delete button.
            app.tap("btn_delete").tapInDialog("Delete")
            assertTrue(app.top() is CouponListController)
            assertFalse(app.texts().toString(), "Free fast charging session" in app.texts())
            assertTrue(app.texts().toString(), app.texts().containsAll(all - "Free fast charging session"))
            // The server's copy must match the screen, in the same order, after the deletion.
            assertEquals(all - "Free fast charging session", app.storedTitles())

            // a coupon deleted from its row in the list
            val list = app.view("recycler_view") as RecyclerView
            (0 until list.childCount).map { list.getChildAt(it) }.single { "20% off night charging" in textsUnder(it) }
                .findViewById<View>(app.activity.get().resources.getIdentifier("ib_delete", "id", app.activity.get().packageName)).performClick()
            // The row was found among the RecyclerView's created children by its texts, and its
            // ib_delete button was clicked directly, so settle is needed before the confirmation
            // dialog exists.
            app.settle()
            app.tapInDialog("Delete")
            // After both deletions only the coupon held from the start is left on the server.
            assertEquals(listOf("10% off your next session"), app.storedTitles())
            assertFalse(app.texts().toString(), "20% off night charging" in app.texts())
        } finally {
            app.close()
        }
    }
}
