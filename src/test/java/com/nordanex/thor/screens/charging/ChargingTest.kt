/*
 * Checks both ways of naming a charger on the scan screen. A typed code the server does not know
 * keeps the scan screen open with an error. A QR link carrying the EVSE id in its evseid parameter
 * opens the charging limits.
 */
package com.nordanex.thor.screens.charging

import android.Manifest
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import device.camera.QrScannerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargingTest {

    /** Home's scan button; a typed code no charger has is refused, a scanned QR code leads to the charging limits. */
    @Test
    fun identifyAChargerByTypedIdOrQrCode() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.logIn()
            shadowOf(app.activity.get().application).grantPermissions(Manifest.permission.CAMERA)
            app.tap("fab_charge").tapText("Scan QR code")
            // XX99 matches no charger on the stub server.
            app.tapText("Enter code").type("tiet_scan_value", "XX99").tap("btn_action")
            app.settle(80)
            assertTrue(app.top() is ScanPagerController)
            assertTrue(app.texts().toString(), "No charger has this code" in app.texts())

            app.tapText("Camera")
            (app.view("scanner_view") as QrScannerView).scan("https://charge.example.com/start?evseid=ZG01-CP101-E1-1")
            app.settle(80)
            assertTrue(app.top() is ChargingLimitsController)
            assertTrue(app.texts().toString(), "Charging limits" in app.texts())
        } finally {
            app.close()
        }
    }
}
