package com.nordanex.thor.screens.rfid

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController
import com.nordanex.thor.screens.rfid.edit.RFIDEditController
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import device.camera.QrScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** the drawer's RFID cards: the list, ordering a card, activating own and third-party cards, blocking one. */
@RunWith(RobolectricTestRunner::class)
class RFIDTest {

    /** Opens the drawer's account item [text], expanding the account items under the header when they are folded. */
    private fun AppRun.openAccountItem(text: String) = openDrawer().apply { if (text !in texts()) tap("drawer_header") }.tapText(text)

    /** A view of the bottom sheet shown under [tag]. */
    private fun AppRun.sheet(tag: String, idName: String): View {
        val id = activity.get().resources.getIdentifier(idName, "id", activity.get().packageName)
        return activity.get().supportFragmentManager.findFragmentByTag(tag)!!.view!!.findViewById(id)
    }

    private fun AppRun.sheetType(tag: String, idName: String, text: String) = apply { (sheet(tag, idName) as EditText).setText(text); settle(3) }
    private fun AppRun.sheetTap(tag: String, idName: String) = apply { sheet(tag, idName).performClick(); settle() }

    @Test
    fun listOrderActivateAndBlockCards() {
        val app = AppRun().launch().tap("btn_skip").logIn()
        try {
            // the list, and ordering a new card
            app.openAccountItem("RFID cards")
            assertTrue(app.top() is RFIDController)
            assertTrue(app.texts().toString(), "NDX000123" in app.texts())
            app.tapText("Order a card")
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            app.settle()
            assertTrue(app.texts().toString(), "Your new RFID card has been ordered" in app.texts())

            // an own card with its issue date; without a number it is refused
            val primary = RFIDActivateController.PRIMARY_BOTOM_SHEET_TAG
            app.tapText("Activate a card").tap("rb_activate_first_party")
            app.sheetTap(primary, "tiet_rfid_valid_from")
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            app.settle()
            app.sheetTap(primary, "btn_rfid_add_card")
            assertTrue(app.top() is RFIDActivateController)
            app.sheetType(primary, "tiet_rfid_card_number", "NDX000777").sheetTap(primary, "btn_rfid_add_card")
            assertTrue(app.top() is RFIDController)
            assertTrue(app.texts().toString(), "NDX000777" in app.texts())

            // a third-party card with the connector code typed; a wrong code is refused by the server
            val third = RFIDActivateController.THIRD_PARTY_BOTTOM_SHEET_TAG
            app.tapText("Activate a card").tap("rb_activate_third_party")
            app.sheetType(third, "tiet_rfid_card_number", "PR-5551").sheetType(third, "tiet_rfid_issuer_name", "Partner Roaming")
                .sheetType(third, "tiet_rfid_connector_id", "NO-SUCH-CODE").sheetTap(third, "btn_rfid_add_card")
            assertTrue(app.top() is RFIDActivateController)
            app.sheetType(third, "tiet_rfid_connector_id", "ZG01-CP101-E1-1").sheetTap(third, "btn_rfid_add_card")
            assertTrue(app.top() is RFIDController)
            assertTrue(app.texts().toString(), "PR-5551" in app.texts())

            // a third-party card whose connector code is scanned: the field's scan icon opens the camera, the code comes back
            shadowOf(app.activity.get().application).grantPermissions(Manifest.permission.CAMERA)
            app.tapText("Activate a card").tap("rb_activate_third_party")
            val scanIcon = app.sheet(third, "tiet_rfid_connector_id")
            scanIcon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, scanIcon.right.toFloat(), 1f, 0))
            app.settle()
            assertTrue(app.top() is ScanPagerController)
            (app.view("scanner_view") as QrScannerView).scan("ZG02-CP201-E1-1")
            app.settle()
            assertTrue(app.top() is RFIDActivateController)
            assertEquals("ZG02-CP201-E1-1", (app.sheet(third, "tiet_rfid_connector_id") as EditText).text.toString())
            app.sheetType(third, "tiet_rfid_card_number", "PR-5552").sheetType(third, "tiet_rfid_issuer_name", "Partner Roaming")
                .sheetTap(third, "btn_rfid_add_card")
            assertTrue(app.top() is RFIDController)
            assertTrue(app.texts().toString(), "PR-5552" in app.texts())

            // block the card, then unblock it
            app.tapText("NDX000123")
            assertTrue(app.top() is RFIDEditController)
            app.tap("btn_action")
            assertTrue(app.texts().toString(), "Unblock" in app.texts())
            app.tap("btn_action")
            assertTrue(app.texts().toString(), "Block" in app.texts())

            // the phone turned with the third-party form open: the screen comes back, and the form opens again
            app.activity.get().onBackPressed()
            app.settle()
            app.tapText("Activate a card").tap("rb_activate_third_party")
            app.activity.recreate()
            app.settle()
            assertTrue(app.top() is RFIDActivateController)
            app.tap("rb_activate_third_party")
            assertEquals("Activate card", (app.sheet(third, "btn_rfid_add_card") as TextView).text.toString())
        } finally {
            app.close()
        }
    }
}
