/*
 * Reaches the cards list as the prepaid user and exercises it under two payment providers. Under
 * CardCom, adding a card hands off to a page in a browser; under BePaid, the account starts with
 * three cards. The provider is set on the server before launch, and the shared AppRun is closed
 * after each test.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AlertDialog
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** the prepaid account's payment cards from the payment dashboard: listed, added, made default, deleted. */
@RunWith(RobolectricTestRunner::class)
class CardsListTest {

    private val app = AppRun()

    @After
    fun close() = app.close()

    private fun openCards(provider: PaymentProviderEnum) {
        app.server.setPaymentProvider(provider.providerId)
        app.launch().tap("btn_skip").logIn("prepaid@example.com").openDrawer().tapText("Payment").tapText("Manage cards")
        assertTrue(app.top() is CardsListController)
    }

    /** with CardCom a card is added on the provider's page in the browser; the list shows it once the server has it. */
    @Test
    fun addACardThroughTheCardComPage() {
        openCards(PaymentProviderEnum.CARDCOM)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("No payment cards yet", "Add card")))
        // A browser activity that handles http views is registered, so the app's VIEW intent for
        // the page has something to resolve to.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.activity.get().packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        }

        // Drains every intent started so far and returns the last one, or null when nothing was
        // started since the previous call.
        val started = { generateSequence { shadowOf(app.activity.get()).nextStartedActivity }.lastOrNull() }
        // This call clears the intents left by launch and navigation, so later calls see only new
        // ones.
        started()
        app.tapText("Add card")
        // Until setPaymentsPaid(true) is set on the server, Add card starts nothing.
        assertNull(started())

        app.server.setPaymentsPaid(true)
        app.tapText("Add card")
        val page = started()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The page address's last path segment is what the list later shows after the mask; for
        // example, 1234 would appear as **** **** **** 1234.
        val id = page.data!!.lastPathSegment!!
        // A long settle gives the app time to see the new card on the server and redraw the list.
        app.settle(140)
        assertTrue(app.texts().toString(), "**** **** **** $id" in app.texts())
        assertFalse("No payment cards yet" in app.texts())
    }

    /** the card details make a card the default one; an expired card is deleted from the list. */
    @Test
    fun makeACardDefaultAndDeleteOne() {
        openCards(PaymentProviderEnum.BEPAID)
        val cards = listOf("**** **** **** 4242", "**** **** **** 1881", "**** **** **** 5454")
        assertTrue(app.texts().toString(), app.texts().containsAll(cards))
        // Default sits right after the first card's text, which marks that card as the default.
        assertEquals(app.texts().indexOf(cards[0]) + 1, app.texts().indexOf("Default"))

        app.tapText(cards[1])
        assertTrue(app.top() is PaymentCardDetailsController)
        app.tap("btn_action")
        // Once btn_action has run, the card is the default, so Make default is no longer offered.
        assertFalse(app.texts().toString(), "Make default" in app.texts())
        app.activity.get().onBackPressed()
        app.settle()
        // Back on the list, Default now follows the second card, and it appears only once.
        assertEquals(app.texts().toString(), app.texts().indexOf(cards[1]) + 1, app.texts().indexOf("Default"))
        assertEquals(1, app.texts().count { it == "Default" })

        // Only the third card is removed afterwards, so the delete button found by this id belongs
        // to that card.
        app.tap("btn_delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()
        assertTrue(app.texts().toString(), app.texts().containsAll(cards.take(2)))
        assertFalse(cards[2] in app.texts())
    }
}
