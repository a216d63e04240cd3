package com.nordanex.thor.localisation

import com.nordanex.thor.database.DatabaseModule_ProvideDatabaseFactory
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.database.prefs.PreferenceUtils
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.util.settings.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import io.reactivex.schedulers.Schedulers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** a text changed on the server is synced into Room by a later run and shown from then on. */
@RunWith(RobolectricTestRunner::class)
class TranslationSyncTest {

    @Test
    fun aServerTranslationReplacesTheText() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            assertTrue(app.texts().toString(), "Map" in app.texts())
            app.server.setTranslation("en-US", "string_map_tab_title", "Charger map")
            val context = app.activity.get().application
            // The app's database is opened through the database module's provider, so these reads
            // see the rows the app wrote.
            val room = DatabaseModule_ProvideDatabaseFactory.proxyProvideDatabase(context, Settings(context)).translationDao()
            // Each read runs on the io scheduler, away from the test's main thread. first throws
            // if the culture has no row for the key.
            val stored = { culture: String, key: String -> room.getTranslations(culture).subscribeOn(Schedulers.io()).blockingGet().first { it.key == key }.value }

            // a start within a day of the last sync does not sync again
            app.restart()
            // A restart right after the first run falls inside the day, so Room still holds the
            // old text.
            assertEquals("Map", stored("en-US", "string_map_tab_title"))

            // the next start comes a day after the last sync; it fetches the server's texts into Room
            BootstrapPreferences(PreferenceUtils.defaultPrefs(context))
                .updateTranslationsSyncTime(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25))
            app.restart()
            // Texts the server did not change also arrive, as the Croatian login label shows.
            assertEquals("Charger map", stored("en-US", "string_map_tab_title"))
            assertEquals("Prijava", stored("hr-HR", "string_login_btn"))

            // This start reads the synced texts from Room, which already hold the new value.
            app.restart()
            assertTrue(app.texts().toString(), "Charger map" in app.texts())
            // No view still shows the old text.
            assertFalse(app.texts().toString(), "Map" in app.texts())
        } finally {
            app.close()
        }
    }
}
