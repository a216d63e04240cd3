/*
 * Logs in an account that has unanswered terms and GDPR consents, then answers the dialogs shown
 * afterwards. Declining the terms with the negative button must leave the user logged out, which
 * shows as Log in in the drawer. On the second log-in each of the three dialogs is accepted in
 * turn. After that, home is on top and the server's authorize response lists nothing left to
 * answer.
 */
package com.nordanex.thor.screens.home

import android.content.DialogInterface
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.main.WebClient
import com.nordanex.thor.screens.registration.answerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** after log-in the unanswered terms, then each GDPR consent, are asked one at a time; declining logs out. */
@RunWith(RobolectricTestRunner::class)
class ConsentsTest {

    /**
     * Logs in through the drawer form as the account with pending consents; the dialogs follow the
     * log-in.
     */
    private fun AppRun.logInAsMarko(): AppRun =
        openDrawer().tapText("Log in").type("tv_email", "marko@example.com").type("tv_password", "Charge456").tap("btn_login")

    @Test
    fun acceptTheTermsAndConsentsAfterLogIn() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.logInAsMarko()
            // answerDialog returns the dialog's text, so the first dialog is checked to be the
            // terms before it is declined.
            assertEquals("Use of the charging service is subject to these terms.", app.answerDialog(DialogInterface.BUTTON_NEGATIVE))
            app.openDrawer()
            assertTrue(app.texts().toString(), "Log in" in app.texts())

            app.logInAsMarko()
            assertEquals(
                listOf(
                    "Use of the charging service is subject to these terms.",
                    "We process your personal data to provide the charging service.",
                    "We may send you offers and news."
                ),
                List(3) { app.answerDialog() }
            )
            // No dialog is left showing after the third answer.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            assertTrue(app.top() is HomeController)

            // Authorize is queried with that account's own credentials; empty lists mean every
            // term and consent version has been answered.
            val authorize = WebClient(app.server, "marko@example.com", "Charge456").get("api/users/me/authorize") as Map<*, *>
            assertEquals(emptyList<Any>(), authorize["TermsAndConditions"])
            assertEquals(emptyList<Any>(), authorize["GdprConsentVersions"])
        } finally {
            app.close()
        }
    }
}
