/*
 * Downloads translations for each supported language from the public repository, stores them in
 * the database, then publishes the time. syncWithServer is throttled by the last stored sync time.
 * It fetches the language list, requests every culture's map concurrently through flatMap, and
 * writes entries on the io scheduler. Observers of translationsSync get the relay's latest value.
 */
package com.nordanex.thor.localisation

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.database.translations.Translation
import com.nordanex.thor.util.settings.Settings
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class TranslationsSyncService @Inject constructor(
        private val settings: Settings,
        private val database: AppDatabase,
        private val publicRepoProvider: Provider<DuskyPublicRepository>,
        private val bootstrapPreferences: BootstrapPreferences) {


    /**
     * Seeded with 0 so new subscribers receive a value at once; later values are millisecond
     * timestamps.
     */
    private val translationsSyncRelay = BehaviorRelay.createDefault<Long>(0)

    fun translationsSync(): Observable<Long> {
        return  translationsSyncRelay
    }

    /**
     * With languageSyncSeconds 3600, a call 30 minutes after the last sync returns early, since
     * 1,800,000 ms is under 3,600,000.
     */
    fun syncWithServer() {
        // Skip when translations were synced recently
        if (System.currentTimeMillis() - bootstrapPreferences.lastTranslationsSyncTime < settings.languageSyncSeconds * 1000) return

        // A failed request for one culture yields an empty map, which stores nothing but still
        // stamps the time.
        publicRepoProvider.get().getSupportedLanguges()
                .toObservable()
                .map { response -> response.data }
                .flatMapIterable { list -> list }
                .flatMap { culture ->
                    publicRepoProvider.get().getTranslations(culture.culture)
                            .map { stringStringMap ->
                                return@map Pair(culture.culture, stringStringMap)
                            }
                            .onErrorReturn { t: Throwable? ->
                                return@onErrorReturn Pair(culture.culture, emptyMap())
                            }
                            .toObservable()
                }
                .observeOn(Schedulers.io())
                .subscribe({ pair ->
                    val language = pair.first
                    val translations = pair.second

                    for (entry in translations.entries) {
                        database.translationDao()
                                .addTranslation(Translation(entry.key, entry.value, language))
                    }

                    // Stamped once per language, so the final value comes from whichever finishes
                    // last.
                    bootstrapPreferences.updateTranslationsSyncTime(System.currentTimeMillis())

                    translationsSyncRelay.accept(System.currentTimeMillis())
                }, { e ->
                    Timber.e(e)
                })
    }
}
