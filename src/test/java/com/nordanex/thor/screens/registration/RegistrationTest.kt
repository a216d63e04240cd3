/*
 * Provides AppRun helpers, also used by ProfileTest, for typing into a form field by its label,
 * opening the drawer's account items and answering the latest alert dialog. The test goes from the
 * drawer's log-in to the registration choice, submits the form empty, then fills it in. It then
 * answers a chain of dialogs in order; each answerDialog call reads the message of the dialog on
 * top and presses one button. Finally it logs in with the new credentials and checks the user name
 * in the drawer.
 */
package com.nordanex.thor.screens.registration

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Types into the form field that shows [hint] (the server form's label). */
fun AppRun.typeIn(hint: String, text: String): AppRun {
    // Lists the view and all its descendants, so fields inside nested layouts are found.
    fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
    // Only shown layouts count, so a hidden field with the same label is never typed into. When
    // nothing matches, the error names the label.
    val field = walk(root).filterIsInstance<TextInputLayout>().firstOrNull { it.isShown && it.hint?.toString() == hint } ?: error("No field '$hint'")
    field.editText!!.setText(text)
    settle(3)
    return this
}

/** Opens the drawer with the account's items shown (the header shows and hides them). */
fun AppRun.openAccountItems(): AppRun {
    openDrawer()
    // The items count as open when a Log out text appears in either of the two languages checked.
    // Otherwise the header tap unfolds them.
    if (texts().none { it == "Log out" || it == "Odjava" }) tap("drawer_header")
    return this
}

/** The dialog on screen: its message, then the answer given with [button]. */
fun AppRun.answerDialog(button: Int = DialogInterface.BUTTON_POSITIVE): String {
    // Takes the latest dialog Robolectric recorded. The cast fails for any other dialog type, and
    // the isShowing check rejects one already dismissed.
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    assertTrue("no dialog on screen", dialog.isShowing)
    // The message is read before the click, because the click may close the dialog. A dialog
    // without a message view gives an empty string.
    val message = dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()?.trim() ?: ""
    dialog.getButton(button).performClick()
    // Settling after the click lets the next dialog in the chain appear before the following call.
    settle()
    return message
}

/** registering an ad-hoc account through the server's form, its reCAPTCHA step and the consents. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @Test
    fun registerAnAdHocAccountThroughTheServersForm() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.openDrawer().tapText("Log in").tap("btn_register")
            assertTrue(app.top() is RegistrationSelectionController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Become an ad-hoc user", "Become a subscriber")))

            app.tap("btn_ad_hoc")
            assertTrue(app.top() is RegistrationController)
            // nothing typed: the form refuses and says which fields it needs
            app.tap("btn")
            // An empty submit stays on the registration form and shows the required-field message.
            assertTrue(app.texts().toString(), "This field is required" in app.texts())

            app.typeIn("E-mail", "iva@example.com").typeIn("Password", "Volt2026")
                .typeIn("First name", "Iva").typeIn("Last name", "Kovač").typeIn("City", "Split")
            app.tap("btn")
            // the terms, then the two GDPR consents: processing accepted, marketing declined
            assertEquals("Use of the charging service is subject to these terms.", app.answerDialog())
            assertEquals("We process your personal data to provide the charging service.", app.answerDialog())
            assertEquals("We may send you offers and news.", app.answerDialog(DialogInterface.BUTTON_NEGATIVE))
            assertEquals("Your account is ready; you can log in now.", app.answerDialog())
            assertTrue(app.top() is HomeController)

            // the new account logs in, with the name it was registered under
            app.openDrawer().tapText("Log in").type("tv_email", "iva@example.com").type("tv_password", "Volt2026").tap("btn_login")
            assertTrue(app.top() is HomeController)
            app.openDrawer()
            assertEquals("iva@example.com", (app.view("tv_username") as TextView).text.toString())
        } finally {
            app.close()
        }
    }
}
