/*
 * Logs in, opens Profile from the drawer's account items, and reads or types form fields found by
 * their TextInputLayout hint. One test checks the values shown, a save refused for an empty
 * required field, and a save that returns home and is visible on reopening. The other unlinks the
 * linked company account, checks the server's list of federation systems, and follows the link
 * action back to the log-in screen.
 */
package com.nordanex.thor.screens.profile

import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.main.WebClient
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.registration.openAccountItems
import com.nordanex.thor.screens.registration.typeIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the profile shows the account's data from its form, saves edits (a required field left empty is refused). */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Walks the whole view tree from root and takes the first shown TextInputLayout with that
     * hint. Hidden layouts with the same hint are skipped, and first() throws when nothing
     * matches.
     */
    private fun AppRun.field(hint: String): String {
        fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        return walk(root).filterIsInstance<TextInputLayout>().first { it.isShown && it.hint?.toString() == hint }.editText!!.text.toString()
    }

    @Test
    fun editTheProfile() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.logIn().openAccountItems().tapText("Profile")
            assertTrue(app.top() is ProfileController)
            // The three hints are mapped in order, so each expected value lines up with the field
            // of the same position.
            assertEquals(listOf("driver@example.com", "Ana", "Zagreb"), listOf("E-mail", "First name", "City").map { app.field(it) })

            // Clearing a required field and saving keeps the profile screen open with the
            // required-field message.
            app.typeIn("First name", "").tapText("Save")
            assertTrue(app.top() is ProfileController)
            assertTrue(app.texts().toString(), "This field is required" in app.texts())

            app.typeIn("First name", "Anamarija").typeIn("City", "Rijeka").tapText("Save")
            // A valid save moves to HomeController. Reopening the profile then shows the edited
            // values, so they last after the screen is left.
            assertTrue(app.top() is HomeController)
            app.openAccountItems().tapText("Profile")
            assertEquals(listOf("Anamarija", "Rijeka"), listOf("First name", "City").map { app.field(it) })
        } finally {
            app.close()
        }
    }

    /** the company SSO linked to the account is unlinked on the profile; linking it again goes through the log-in. */
    @Test
    fun unlinkAndLinkTheCompanySso() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.logIn().openAccountItems().tapText("Profile")
            app.tapText("Unlink company account")
            assertTrue(app.texts().toString(), "Link company account" in app.texts())
            // Queries the server directly for the instance's federation systems. Each title is
            // read from the entry's nested FederationSystem map.
            val systems = WebClient(app.server).get("api/userInstanceFederationSystems") as List<*>
            assertEquals(listOf("Facebook", "Google"), systems.map { ((it as Map<*, *>)["FederationSystem"] as Map<*, *>)["Title"] })

            app.tapText("Link company account")
            assertTrue(app.top() is LoginController)
        } finally {
            app.close()
        }
    }
}
