/*
 * Drives the app from launch to the payment dashboard for one provider per test and finishes a
 * top-up the way that provider needs. BEPAID uses a card sheet, PAYURUSSIA a WebView page, and
 * ESERVICE and BRAINTREE a started activity whose result is fed back. Most tests first leave
 * payments unpaid and check that the screen stays and the balance is unchanged. They then switch
 * payments to paid and check the new total on the dashboard against the starting 10. The sheet
 * helpers walk the dialog's own window, which is separate from the activity's view tree.
 */
package com.nordanex.thor.screens.payment.topup

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.screens.payment.dashboard.DashboardController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController
import com.norvalia.sdk.EvoPaymentActivity
import com.braintreepayments.api.dropin.DropInActivity
import com.braintreepayments.api.dropin.DropInPage
import com.braintreepayments.api.dropin.DropInRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * topping up the prepaid account (10 EUR) from the payment dashboard through each provider the server names for
 * the account. The payment hosts answer as a user's payment would; the stand-in back end pays only when the test says so.
 */
@RunWith(RobolectricTestRunner::class)
class TopupTest {

    /**
     * There is one AppRun per test instance. It is launched in openTopup and closed after every
     * test by close().
     */
    private val app = AppRun()

    @After
    fun close() = app.close()

    /** Logs in with the prepaid account paying through [provider] and opens Top up from the payment dashboard. */
    private fun openTopup(provider: PaymentProviderEnum) {
        // The provider is set before launch and log-in, so the account the app loads already names
        // it.
        app.server.setPaymentProvider(provider.providerId)
        app.launch().tap("btn_skip").logIn("prepaid@example.com").openDrawer().tapText("Payment").tapText("Top up")
        assertTrue(app.top() is TopupController)
    }

    private fun balanceShown(amount: String) {
        assertTrue(app.top() is DashboardController)
        assertTrue(app.texts().toString(), amount in app.texts())
    }

    /**
     * The sheet is the DialogFragment tagged cards_tag, and its views are read from the dialog
     * window's decor view. The !! make the test fail when the sheet is not showing.
     */
    private fun cardsSheet(): View =
        (app.activity.get().supportFragmentManager.findFragmentByTag("cards_tag") as DialogFragment).dialog!!.window!!.decorView

    /**
     * Returns v and all its descendants depth first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun tapInSheet(text: String) {
        if (views(cardsSheet()).none { it is TextView && it.text.toString() == text }) { // further down the list
            // Each RecyclerView is scrolled to its last item and settled, so rows that had no
            // views yet get bound. The sheet is then searched again.
            views(cardsSheet()).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            app.settle(3)
        }
        val texts = views(cardsSheet()).filterIsInstance<TextView>()
        // Fails with every text in the sheet and the views walked, to show what was on screen
        // instead.
        var v: View = texts.firstOrNull { it.text.toString() == text } ?: error("No '$text' in ${texts.map { it.text }} ${views(cardsSheet())}")
        // The matching TextView is often not the clickable view. The loop climbs parents and
        // clicks the first clickable ancestor.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        app.settle()
    }

    /** Leaves the top-up screen with the back key, as the user does after a refused payment. */
    private fun back() {
        (app.activity.get().supportFragmentManager.findFragmentByTag("cards_tag") as DialogFragment?)?.dismiss()
        app.activity.get().onBackPressed()
        app.settle()
    }

    /** The page the app opened last for its result (the home screen's permission requests came before it). */
    private fun startedPage() = generateSequence { shadowOf(app.activity.get()).nextStartedActivityForResult }.toList().firstOrNull()

    @Test
    fun aSavedCard() {
        openTopup(PaymentProviderEnum.BEPAID)
        // Deposit with no amount typed opens no card sheet, and the top-up screen stays.
        app.tap("btn_deposit")
        assertTrue(app.top() is TopupController)
        assertNull(app.activity.get().supportFragmentManager.findFragmentByTag("cards_tag"))

        // refused while unpaid: the screen stays and nothing is credited
        app.type("et_amount", "20").tap("btn_deposit")
        // Payments are still unpaid, so choosing the saved card shows the failure text, and the
        // server balance stays at the starting 10.
        tapInSheet("**** **** **** 4242")
        assertTrue(app.top() is TopupController)
        assertTrue(app.texts().toString(), "Your account was topped up" !in app.texts())
        assertTrue(app.texts().toString(), "Topping up failed" in app.texts())
        // The balance is read from the server's account state, not from the screen, with a
        // tolerance of zero.
        assertEquals(10.0, (app.server.accountState("prepaid@example.com")["Balance"] as Number).toDouble(), 0.0)

        // The 20 typed earlier is still in the field after payments turn paid, so 10 + 20 gives 30
        // EUR on the dashboard.
        app.server.setPaymentsPaid(true)
        app.tap("btn_deposit")
        tapInSheet("**** **** **** 4242")
        balanceShown("30 EUR")
    }

    @Test
    fun payuPage() {
        openTopup(PaymentProviderEnum.PAYURUSSIA)
        app.server.setPaymentsPaid(true)
        app.type("et_amount", "15").tap("btn_deposit")
        val page = app.top() as PayuRussiaController
        val webView: WebView = page.webView
        // The page is loaded from the server's own payuru path. The test then finishes the page by
        // handing the result address to the client.
        assertEquals("http://localhost:8085/payuru/payuru.aspx", shadowOf(webView).lastLoadedUrl)
        // the card form, filled in, sends the browser to its result address
        shadowOf(webView).webViewClient.onPageFinished(webView,
            "http://localhost:8085/payuru/result?token=tok_1&cardMask=411111******1111&cardScheme=VISA")
        app.settle()
        // 15 on top of the starting 10 gives 25 EUR.
        balanceShown("25 EUR")
    }

    @Test
    fun eServicePage() {
        openTopup(PaymentProviderEnum.ESERVICE)
        app.type("et_amount", "15").tap("btn_deposit")
        // The !! fails the test when no activity was started for a result.
        val started = startedPage()!!
        assertEquals(EvoPaymentActivity::class.java.name, started.intent.component?.className)
        // The payment activity is only created, never filled in. Whatever result code and intent
        // it holds go back to the app's activity, and the app then shows the failure text and
        // keeps deposit enabled.
        val evo = Robolectric.buildActivity(EvoPaymentActivity::class.java, started.intent).create().get()
        shadowOf(app.activity.get()).receiveResult(started.intent, shadowOf(evo).resultCode, shadowOf(evo).resultIntent)
        app.settle()
        assertTrue(app.texts().toString(), "Topping up failed" in app.texts())
        assertTrue(app.view("btn_deposit").isEnabled)
        back()
        // Nothing was paid, so the dashboard still shows the starting 10 EUR.
        balanceShown("10 EUR")
    }

    @Test
    fun braintreeDropIn() {
        openTopup(PaymentProviderEnum.BRAINTREE)
        // startedPage() drains every pending start and returns the first. This call clears what
        // was started before the deposit tap, so the next call sees the drop-in page.
        startedPage()
        app.type("et_amount", "15").tap("btn_deposit")
        var page = startedPage()!!
        assertEquals(DropInActivity::class.java.name, page.intent.component?.className)
        val request = page.intent.getParcelableExtra<DropInRequest>(DropInRequest.EXTRA_CHECKOUT_REQUEST)!!
        // The typed 15 reaches the drop-in request's 3-D Secure amount as the string "15.0".
        assertEquals("15.0", request.threeDSecureRequest.amount)
        // backing out of the page leaves the screen as it was
        var answer = DropInPage.answer(page.intent, null)
        // The answer's result code and data are delivered to the app's activity as the result for
        // the page's intent.
        shadowOf(app.activity.get()).receiveResult(page.intent, answer.resultCode, answer.resultData)
        app.settle()
        assertTrue(app.top() is TopupController)
        assertTrue(app.view("btn_deposit").isEnabled)

        app.server.setPaymentsPaid(true)
        app.type("et_amount", "20").tap("btn_deposit")
        page = startedPage()!!
        // Payments are paid and 20 is typed, so the card answer credits 10 + 20 = 30 EUR.
        answer = DropInPage.answer(page.intent, "4111111111111111")
        shadowOf(app.activity.get()).receiveResult(page.intent, answer.resultCode, answer.resultData)
        app.settle()
        balanceShown("30 EUR")
    }

    /** With bePaid: a new card is paid with on bePaid's page (pay to save): it tops up and is kept for later. */
    @Test
    fun aNewCardThroughTheBepaidPage() {
        openTopup(PaymentProviderEnum.BEPAID)
        app.type("et_amount", "20").tap("btn_deposit")
        tapInSheet("Add card")
        // The first Add card while payments are unpaid ends with the not-completed message, and
        // the top-up screen stays.
        assertTrue(app.texts().toString(), "The payment was not completed" in app.texts())
        assertTrue(app.top() is TopupController)

        app.server.setPaymentsPaid(true)
        tapInSheet("Add card")
        app.settle(100) // the app follows the purchase on the back end every 3 s
        balanceShown("30 EUR")
        // minutes later the dashboard shows the balance as the server counts it, without adding the top-up again
        app.server.backdateLastIncrease("prepaid@example.com", 3)
        app.tapText("Invoices")
        back()
        balanceShown("30 EUR")
        @Suppress("UNCHECKED_CAST")
        val cards = app.server.accountState("prepaid@example.com")["Cards"] as List<Map<String, Any?>>
        // The card added through the page is stored on the server account under this alias.
        assertTrue(cards.toString(), cards.any { it["Alias"] == "VISA **** 0000" })
    }
}
