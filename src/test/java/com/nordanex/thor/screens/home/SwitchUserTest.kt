/*
 * Logs in, opens Switch profile from the account items, and picks another user of the same payer
 * in the dialog. It then answers that user's pending dialogs and checks that the drawer shows the
 * new user's e-mail.
 */
package com.nordanex.thor.screens.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.registration.openAccountItems
import com.nordanex.thor.screens.registration.answerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** a user of a payer with several users switches to another of them from the drawer. */
@RunWith(RobolectricTestRunner::class)
class SwitchUserTest {

    @Test
    fun switchToAnotherUserOfTheSamePayer() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.logIn().openAccountItems().tapText("Switch profile")
            // Walks every view, hidden ones too, so the dialog's texts can be indexed by what they
            // say.
            fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
            // associateBy keeps the last TextView when a text appears more than once.
            val rows = walk(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().associateBy { it.text.toString() }
            assertTrue(rows.keys.toString(), rows.keys.containsAll(listOf("Select user", "Ana Horvat", "Marko Horvat")))

            (rows.getValue("Marko Horvat").parent as? View)?.takeIf { it.isClickable }?.performClick() ?: rows.getValue("Marko Horvat").performClick()
            app.settle()
            // Marko has not answered the terms and consents yet
            repeat(3) { app.answerDialog() }
            app.openDrawer()
            // The drawer header's user name shows the new user's e-mail.
            assertEquals("marko@example.com", (app.view("tv_username") as TextView).text.toString())
        } finally {
            app.close()
        }
    }
}
