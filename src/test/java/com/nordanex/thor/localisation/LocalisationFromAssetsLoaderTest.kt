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
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

        val loaded = LocalisationFromAssetsLoader(AssetReader(context), "languages", database)
                .loadLanguagesFromAssetFilesIntoDb().blockingGet()

        assertEquals(true, loaded)
        assertEquals(listOf("en-US"), database.translationDao().cultures.blockingGet())
        val key = context.getString(R.string.error_mandatory)
        val texts = database.translationDao().getTranslations("en-US").blockingGet().associate { it.key to it.value }
        assertEquals("This field is required", texts[key])
    }
}
