/*
 * Logs in through AppRun and opens Settings from the drawer's account items, then checks each of
 * its three screens. Consents and notification channels are TitleSummarySwitch rows, read into a
 * title-to-state map by a recursive walk of the view tree; the marketing consent switched on is
 * checked in the StubServer's account state. The terms screen's disagree dialog is tried twice,
 * first cancelled and then confirmed.
 */
package com.nordanex.thor.screens.settings

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.nordanex.thor.R
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController
import com.nordanex.thor.views.TitleSummarySwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** the drawer's Settings, its consents and notification switches, the privacy policy and the terms. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** The switches on screen by their titles, e.g. "Marketing" -> false. */
    private fun AppRun.switches(): Map<String, Boolean> {
        // Returns the view followed by all its descendants, depth first; a view that is not a
        // ViewGroup gives only itself.
        fun all(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Each switch's title comes from its tv_title child; if two rows share a title, toMap
        // keeps the later one.
        return all(root).filterIsInstance<TitleSummarySwitch>()
            .map { it.findViewById<TextView>(R.id.tv_title).text.toString() to it.isChecked }.toMap()
    }

    /** the menu; the consents and notification channels with their states; a consent and a channel switched on. */
    @Test
    fun switchAConsentAndANotificationChannelOn() {
        val app = AppRun().launch().tap("btn_skip").logIn()
        try {
            // Tapping drawer_header unfolds the account items so Settings can be tapped.
            app.openDrawer().tap("drawer_header").tapText("Settings")
            assertTrue(app.top() is SettingsSelectionController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Consents and notifications", "Terms and conditions", "Privacy policy")))

            app.tapText("Consents and notifications")
            assertTrue(app.top() is SettingsNotificationsController)
            // A missing switch reads as null and fails these checks, as does one already on.
            assertEquals(false, app.switches()["Marketing"])
            assertEquals(false, app.switches()["E-mail"])
            // Tapping a row's title text toggles its switch.
            app.tapText("Marketing").tapText("E-mail")
            // the marketing consent is saved on the server
            @Suppress("UNCHECKED_CAST")
            assertEquals(true, (app.server.accountState("driver@example.com")["ConsentAnswers"] as Map<String, Any?>)["2"])
        } finally {
            app.close()
        }
    }

    /** the privacy policy is the accepted personal-data consent. */
    @Test
    fun readThePrivacyPolicy() {
        val app = AppRun().launch().tap("btn_skip").logIn()
        try {
            app.openDrawer().tap("drawer_header").tapText("Settings").tapText("Privacy policy")
            assertTrue(app.top() is SettingsPrivacyPolicyController)
            // Texts are compared trimmed, so padding around the policy paragraph does not matter.
            assertTrue(app.texts().toString(), "We process your personal data to provide the charging service." in app.texts().map { it.trim() })
        } finally {
            app.close()
        }
    }

    /** the terms; cancelling the disagreement keeps the user in, disagreeing logs out. */
    @Test
    fun disagreeWithTheTermsLogsOut() {
        val app = AppRun().launch().tap("btn_skip").logIn()
        try {
            app.openDrawer().tap("drawer_header").tapText("Settings").tapText("Terms and conditions")
            assertTrue(app.top() is TermsAndConditionsController)
            assertTrue(app.texts().toString(), "Use of the charging service is subject to these terms." in app.texts().map { it.trim() })

            app.tap("btn_disagree")
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
            // Cancel dismisses the dialog and leaves the terms screen on top.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            app.settle()
            assertTrue(app.top() is TermsAndConditionsController)

            // The second time the positive button confirms the disagreement, which logs the user
            // out; the drawer then offers Log in again.
            app.tap("btn_disagree")
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            app.settle()
            app.openDrawer()
            assertTrue(app.texts().toString(), "Log in" in app.texts())
        } finally {
            app.close()
        }
    }
}
