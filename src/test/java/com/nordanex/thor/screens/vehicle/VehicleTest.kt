/*
 * Logs in through AppRun and manages the user's vehicle through the drawer's Vehicle item, which
 * opens the stored vehicle directly or, with none stored, the brand list. The stored vehicle's
 * capacity and range are edited and validated, then it is deleted through a confirm dialog, and a
 * new one is chosen from a brand's model list and saved.
 */
package com.nordanex.thor.screens.vehicle

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** the drawer's Vehicle opens the user's vehicle; it is edited, deleted, and a new one is added from a brand. */
@RunWith(RobolectricTestRunner::class)
class VehicleTest {

    /** Opens the drawer's account item [text], expanding the account items under the header when they are folded. */
    private fun AppRun.openAccountItem(text: String) = openDrawer().apply { if (text !in texts()) tap("drawer_header") }.tapText(text)

    /**
     * Clicks the last ImageButton among the toolbar's direct children to enter editing, then
     * settles; apply returns the same AppRun for chaining.
     */
    private fun AppRun.tapEdit() = apply {
        (view("toolbar") as ViewGroup).let { t -> (0 until t.childCount).map(t::getChildAt).filterIsInstance<ImageButton>().last() }.performClick()
        settle()
    }

    @Test
    fun editDeleteAndAddAVehicle() {
        val app = AppRun().launch().tap("btn_skip").logIn()
        try {
            // with a stored vehicle: straight to it; its capacity edited
            app.openAccountItem("Vehicle")
            assertTrue(app.top() is VehicleEditController)
            assertTrue(app.texts().toString(), "Volkswagen, ID.3" in app.texts())
            // Typing an empty string clears the range field.
            app.tapEdit().type("et_capacity", "60.5").type("et_range", "").tap("btn_save")
            assertTrue(app.top() is VehicleEditController) // an empty range is refused
            app.type("et_range", "400").tap("btn_save")
            assertTrue(app.top() is HomeController)
            app.openAccountItem("Vehicle")
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("60.5", "400")))
            // a range with decimals is taken as whole kilometres
            app.tapEdit().type("et_range", "410.5").tap("btn_save")
            assertTrue(app.top() is HomeController)
            app.openAccountItem("Vehicle")
            // 410.5 comes back as 410, the fraction dropped.
            assertTrue(app.texts().toString(), "410" in app.texts())

            // delete it
            app.tapEdit().tap("btn_remove")
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Settles after the positive button confirms the removal.
            app.settle()
            assertTrue(app.top() is HomeController)

            // with none: the brands; a Renault Zoe added
            app.openAccountItem("Vehicle")
            assertTrue(app.top() is VehicleBrandsController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Volkswagen", "Renault", "Nissan")))
            app.tapText("Renault")
            // After Renault is tapped, the model ListView is looked up inside the brand list's
            // second child.
            val models = app.view("brand_vehicles_list").let { l -> (l as ViewGroup).getChildAt(1).findViewById<ListView>(hr.petrol.onecharge.R.id.list_vehicles) }
            // Clicks the second model row, which the next screen shows is the Zoe.
            models.performItemClick(models.getChildAt(1), 1, 0)
            app.settle()
            assertTrue(app.top() is VehicleEditController)
            assertTrue(app.texts().toString(), "Renault, Zoe" in app.texts())
            app.tap("btn_save")
            // With a vehicle stored again, the item opens the edit screen, which shows 390 for the
            // Zoe.
            app.openAccountItem("Vehicle")
            assertTrue(app.top() is VehicleEditController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Renault, Zoe", "390")))
        } finally {
            app.close()
        }
    }
}
