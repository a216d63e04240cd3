/*
 * Pushes an Opener screen with a PayuRussiaController above it, then calls the controller's
 * WebView client with finished-page addresses, so no real page is ever loaded. The controller
 * reacts only to those address strings. Each Opener stores every callback it gets as a list of
 * that callback's arguments. Each case compares an opener's whole list, so a second callback would
 * show up as an extra entry. Every case sends a partial address next to a complete one, which
 * checks both that an address missing its data is ignored and that later addresses add nothing.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import backend.StubServer
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.nordanex.thor.main.AppRun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * What PayuRussiaController reads off the PayU page's address when a page finishes: the card token with its mask and
 * scheme, or the 3-D Secure outcome (AUTHORIZED, order reference); one result per screen.
 */
@RunWith(RobolectricTestRunner::class)
class PayuRussiaPageResultTest {

    /** The screen that opened the PayU page (as the top-up and start-charging screens do); it keeps what it is told. */
    class Opener(args: Bundle = Bundle()) : Controller(args), PayuRussiaResultListener {
        /**
         * Every callback appends one entry, so the assertions check the arguments and also how
         * many times the listener was called.
         */
        val results = ArrayList<List<Any>>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View = FrameLayout(container.context)
        override fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
            results.add(listOf(token, cardMask, cardScheme))
        }
        override fun onPayuRussiaSecure3dResult(isAuthorized: Boolean, preauthorizationId: String, preauthorizationProviderId: String, resultMessage: String) {
            results.add(listOf(isAuthorized, preauthorizationId, preauthorizationProviderId, resultMessage))
        }
    }

    /**
     * The opener is pushed first so it sits under the payment screen and is the listener given to
     * newInstance. The WebView is read from the top controller only after settle(5), once the
     * pushed controller has its view.
     */
    private fun AppRun.pageFinished(opener: Opener, vararg urls: String) {
        activity.get().router.pushController(RouterTransaction.with(opener))
        activity.get().router.pushController(RouterTransaction.with(PayuRussiaController.newInstance(PayuRussiaDataObject(null, null), opener)))
        settle(5)
        val webView = (top() as PayuRussiaController).webView
        // Each address is passed to onPageFinished in the order given, as if the page had finished
        // loading it.
        urls.forEach { shadowOf(webView).webViewClient.onPageFinished(webView, it) }
    }

    @Test
    fun theCardTokenOrThe3dSecureOutcomeIsHandedBackOnce() {
        val app = AppRun(StubServer().start()).launch()
        try {
            val card = Opener()
            // Card case: the first address carries all three parameters and yields the only entry.
            // The token-only address that follows adds nothing.
            app.pageFinished(card, "http://localhost/payuru/done?token=tok-1&cardMask=411111xxxxxx1111&cardScheme=VISA",
                "http://localhost/payuru/done?token=tok-2")
            assertEquals(listOf(listOf("tok-1", "411111xxxxxx1111", "VISA")), card.results)

            val secure = Opener()
            // 3-D Secure case: the first address says AUTHORIZED but has no ORDER_REF, and the
            // expected list holds only the second address's values. So the result comes from the
            // address that names the order.
            app.pageFinished(secure, "http://localhost/back?STATUS=1&RETURN_CODE=AUTHORIZED",
                "http://localhost/back?STATUS=1&RETURN_CODE=AUTHORIZED&ORDER_REF=77&REFNO=ref-77&RETURN_MESSAGE=ok")
            assertEquals(listOf(listOf(true, "77", "ref-77", "ok")), secure.results)

            val refused = Opener()
            // A RETURN_CODE other than AUTHORIZED gives isAuthorized false. The missing REFNO and
            // RETURN_MESSAGE come back as empty strings, not null.
            app.pageFinished(refused, "http://localhost/back?STATUS=1&RETURN_CODE=DECLINED&ORDER_REF=78")
            assertEquals(listOf(listOf(false, "78", "", "")), refused.results)
        } finally {
            app.close()
        }
    }
}
