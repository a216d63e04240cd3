/*
 * Checks that LocalisationFromAssetsLoader reads the language files under the languages asset
 * folder into an in-memory Room database, one culture per file. It also checks that every
 * translation key held by a string resource has a text in each culture. The loader reports success
 * as true, and the translations are then read back per culture through the translation DAO.
 */
package com.nordanex.thor.localisation

import androidx.room.Room
import com.nordanex.thor.R
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.util.AssetReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalisationFromAssetsLoaderTest {

    @Test
    fun bundledTranslationsLandInTheDatabaseUnderTheCultureOfTheirFile() {
        val context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets the DAO's blocking reads below run on the test thread.
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

        val loaded = LocalisationFromAssetsLoader(AssetReader(context), "languages", database)
                .loadLanguagesFromAssetFilesIntoDb().blockingGet()

        assertEquals(true, loaded)
        assertEquals(setOf("en-US", "hr-HR"), database.translationDao().cultures.blockingGet().toSet())
        // The resource holds the translation key, and the database holds the text stored for it.
        val key = context.getString(R.string.error_mandatory)
        val texts = database.translationDao().getTranslations("en-US").blockingGet().associate { it.key to it.value }
        assertEquals("This field is required", texts[key])

        // each language the app offers has a text for every translation key that a string resource holds
        val keys = R.string::class.java.fields.map { context.getString(it.getInt(null)) }.filter { it.startsWith("string_") }
        // keys reads every R.string field by reflection and keeps the values starting with
        // string_, the prefix the translation keys here carry.
        for (culture in listOf("en-US", "hr-HR")) {
            val translated = database.translationDao().getTranslations(culture).blockingGet().map { it.key }.toSet()
            // Comparing with an empty list makes a failure print the missing keys, with the
            // culture as the message.
            assertEquals(culture, emptyList<String>(), keys.filter { it !in translated })
        }
    }
}
