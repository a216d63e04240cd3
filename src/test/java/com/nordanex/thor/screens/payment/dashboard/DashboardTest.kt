/*
 * Opens the payment dashboard for two kinds of account, pay-as-you-go and prepaid, and checks the
 * labels each one shows. The pay-as-you-go test also follows Subscribe to a new support ticket.
 * Each test closes its AppRun in finally.
 */
package com.nordanex.thor.screens.payment.dashboard

import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the drawer's Payment shows the account's contract with its spending or its balance, and the way to subscribe. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Test
    fun payAsYouGoShowsSpendingAndSubscribeOpensATicket() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.logIn().openDrawer().tapText("Payment")
            assertTrue(app.top() is DashboardController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Pay as you go", "Spending", "Spent this month",
                "Spent last month", "Invoices", "Payment cards", "Manage cards")))
            // Invoices once, and no second, empty button under it
            assertEquals(1, app.texts().count { it == "Invoices" })
            // The lookup by id must fail, which shows that the second status action button is not
            // shown.
            assertTrue(runCatching { app.view("btn_status_action_two") }.isFailure)

            // Subscribe opens the ticket form rather than a payment flow.
            app.tapText("Subscribe")
            assertTrue(app.top().toString(), app.top() is AddTicketController)
            assertTrue(app.texts().toString(), "Subscription" in app.texts()) // the ticket's category, chosen for the user
        } finally {
            app.close()
        }
    }

    @Test
    fun aPrepaidAccountShowsItsBalanceAndTopUp() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.logIn("prepaid@example.com").openDrawer().tapText("Payment")
            // For this account the wallet shows Available funds of 10 EUR next to Top up.
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Prepaid account", "Wallet", "Available funds", "10 EUR",
                "Top up", "Invoices")))
        } finally {
            app.close()
        }
    }
}
