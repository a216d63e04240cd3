/*
 * Runs one round trip through the app's languages: it opens the Language screen from the logged-in
 * drawer, picks Croatian, checks the drawer's labels and the culture stored on the server, then
 * switches back to English. Every check reads the screen's visible texts, so the assertions depend
 * on exact label strings. The run is closed in finally, so a failed assertion still shuts the app
 * down.
 */
package com.nordanex.thor.screens.language

import com.nordanex.thor.main.AppRun
import com.nordanex.thor.main.WebClient
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.registration.openAccountItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the drawer's Language lists the server's languages; picking one re-translates the app and is kept for the user. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @Test
    fun changeTheAppLanguage() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.logIn().openAccountItems().tapText("Language")
            assertTrue(app.top() is LanguageController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("English", "Hrvatski")))

            app.tapText("Hrvatski")
            assertTrue(app.top() is HomeController)
            app.openAccountItems()
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Jezik", "Profil", "Odjava", "Karta", "Popis", "RFID kartice")))
            // No label may still be a raw key with the string_ prefix, which would mean the new
            // language is missing a translation.
            assertTrue(app.texts().toString(), app.texts().none { it.startsWith("string_") })
            // The choice must reach the server as well: the authorize call's UserData carries the
            // culture tag, hr-HR after picking Hrvatski.
            val user = WebClient(app.server).get("api/users/me/authorize") as Map<*, *>
            assertEquals("hr-HR", (user["UserData"] as Map<*, *>)["UiCulture"])

            // Jezik is the Croatian label for Language in this set. Taps are matched by text, so
            // they must use the labels of the language now shown.
            app.tapText("Jezik").tapText("English")
            app.openAccountItems()
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Language", "Profile", "Log out", "Map", "List", "RFID cards")))
        } finally {
            app.close()
        }
    }
}
