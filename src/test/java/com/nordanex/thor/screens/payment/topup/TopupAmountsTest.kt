/*
 * Builds a DashboardStatus whose AccountStatus sets only a list of preset amounts and a
 * custom-amount flag. It pushes the top-up screen for that status and reads the texts shown. One
 * logged-in app run opens the screen twice: first with the account's own presets, then with none,
 * so the instance's values apply. The custom amount is then checked by typing into et_amount,
 * tapping deposit and comparing the field's error text between tries.
 */
package com.nordanex.thor.screens.payment.topup

import android.view.View
import android.widget.EditText
import backend.StubServer
import com.bluelinelabs.conductor.RouterTransaction
import com.nordanex.thor.data.DataLayer
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The top-up screen's amounts (TopupPresenter, TopupController): the account's preset amounts, else the instance's
 * list; the custom amount only where the instance allows it, and only as a whole number.
 */
@RunWith(RobolectricTestRunner::class)
class TopupAmountsTest {

    /**
     * Only the limits list and the custom flag vary. The other AccountStatus fields are null, and
     * EUR is the currency shown after each amount.
     */
    private fun status(limits: List<String>, custom: Boolean) =
        DashboardStatus("EUR", AccountStatus(null, null, null, null, limits, custom, null, null))

    private fun AppRun.open(status: DashboardStatus) {
        activity.get().router.pushController(RouterTransaction.with(TopupController.newInstance(status, null)))
        settle()
    }

    @Test
    fun presetsComeFromTheAccountOrTheInstanceAndTheCustomAmountMustBeAWholeNumber() {
        val server = StubServer().start()
        // The log-in runs through the data layer against the same server, and it blocks before the
        // app is launched.
        DataLayer(RuntimeEnvironment.getApplication()).authRepository.login("driver@example.com", "Charge123").blockingGet()
        val app = AppRun(server).launch()
        try {
            // the account's own amounts: only numbers become chips; no custom amount
            app.open(status(listOf("5", "x"), false))
            assertTrue(app.texts().toString(), "5 EUR" in app.texts())
            assertFalse(app.texts().any { it.startsWith("x ") })
            assertEquals(View.GONE, (app.top() as TopupController).topupAmountTil.visibility)

            // none on the account: the instance's list (10, 20, 50) and its custom-amount switch (on)
            app.open(status(emptyList(), true))
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("10 EUR", "20 EUR", "50 EUR")))
            // The amount field is looked up only in this second opening, where the custom switch
            // is on and the field is present.
            val amount = app.view("et_amount") as EditText
            assertTrue(app.view("btn_deposit").isEnabled)

            // An empty amount and a fractional one are both refused, but with different messages.
            // The empty case's error is saved before the second tap overwrites it, and the two are
            // compared after.
            app.type("et_amount", "").tap("btn_deposit")
            val emptyError = amount.error?.toString()
            app.type("et_amount", "12.5").tap("btn_deposit")
            assertEquals("Invalid input", amount.error?.toString())
            assertTrue(emptyError != null)
            assertNotEquals(emptyError, amount.error?.toString())
        } finally {
            app.close()
        }
    }
}
