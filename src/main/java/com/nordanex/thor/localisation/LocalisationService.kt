/*
 * Picks the best match for a requested culture among the cultures stored in the database, loads
 * that culture's key-value translations into memory and hands them to callers and UI elements.
 * initTranslations has to run first: it publishes the supported culture list that culture matching
 * waits on, may replace the default culture, and then loads translations. initializationRelay
 * works as a gate, because getTranslation waits until it holds true. setCulture closes the gate
 * while it reloads. cultureRelay holds the active culture, and loadTranslations reads it.
 */
package com.nordanex.thor.localisation

import android.content.Context
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class LocalisationService constructor(
        private val appContext: Context,
        currentCulture: String,
        private var defaultCulture: String,
        private val settingsPreferences: SettingsPreferences,
        private val database: AppDatabase,
        private val syncService: TranslationsSyncService) {

    /**
     * Each load replaces the whole map, and getTranslation reads it only once the gate is open.
     */
    private var translations: Map<String, String> = emptyMap()
    /**
     * Culture matching waits for the first non-empty list, so with no stored cultures its Single
     * never completes.
     */
    private var supportedLanguagesRelay: BehaviorRelay<List<String>> = BehaviorRelay.create()

    private val initializationRelay = BehaviorRelay.create<Boolean>()
    private val cultureRelay = BehaviorRelay.create<String>()

    init {
        cultureRelay.accept(currentCulture)
        initializationRelay.accept(false)
    }

    // Exact match first, then the first supported culture with the same language, else the default culture.
    private fun getClosestSupportedCulture(requestedCulture: String): Single<String> {
        // For example, with supported [en-GB, de-DE], "en-US" has no exact match, its language
        // "en" matches en-GB, and en-GB is returned. "fr-FR" matches nothing and gets
        // defaultCulture.
        return supportedLanguagesRelay.filter({ it.isNotEmpty() })
                .firstOrError()
                .observeOn(Schedulers.io())
                .map {
                    if (it.contains(requestedCulture)) {
                        requestedCulture
                    } else {
                        val language: String = getCultureLanguage(requestedCulture)
                        it.map { x -> Pair(x, x.takeWhile { xc -> xc != '-' }) }
                                .filter { xl -> xl.second.toLowerCase() == language.toLowerCase() }
                                .map({ x -> x.first })
                                .let { x -> if (x.lastIndex >= 0) x[0] else defaultCulture }
                    }
                }
    }

    /**
     * "de-DE" gives "de", and a culture without '-' comes back unchanged.
     */
    private fun getCultureLanguage(culture: String) = culture.split('-').first()

    fun culture(): Observable<String> = cultureRelay

    fun language() = culture().map { getCultureLanguage(it) }

    fun setCulture(culture: String, loadTranslations: Boolean = true) {
        settingsPreferences.culture = culture
        // Closing the gate makes new getTranslation calls wait for the reload instead of reading
        // the old map. With loadTranslations false, the gate stays closed until a later load.
        if (initializationRelay.hasValue()) {
            if (initializationRelay.value == true)
                initializationRelay.accept(false)
        }
        getClosestSupportedCulture(culture)
                .doOnSuccess({ cultureRelay.accept(it) })
                .flatMap({ if (loadTranslations) this.loadTranslations() else Single.just(false) })
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { Timber.e(it) })
    }

    fun getTranslation(@StringRes idRes: Int): Single<String> {
        val string = appContext.resources.getString(idRes)
        return getTranslation(string)
    }

    open fun getTranslation(key: String): Single<String> {
        // skipWhile drops false values until the gate opens, and a key with no translation comes
        // back as itself.
        return initializationRelay
                .skipWhile { !it }
                .switchMapSingle { Single.just(translations[key] ?: key) }
                .first(key)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Reads cultureRelay.value when called, so the resolved culture must be accepted before this
     * runs. doOnEvent opens the gate on success or error, so waiting callers are released either
     * way. An error turns into false.
     */
    private fun loadTranslations(): Single<Boolean> {
        return database.translationDao()
                .getTranslations(cultureRelay.value)
                .map { it.associate{ te -> Pair(te.key, te.value) } }
                .doOnSuccess { translations = it }
                .doOnEvent { _, _ -> initializationRelay.accept(true) }
                .map { it.isNotEmpty() }
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
    }

    fun initTranslations(): Single<Boolean> {
        val translationDao = database.translationDao()
        return translationDao
                .cultures
                .doOnSuccess({ supportedLanguagesRelay.accept(it); if (it.isNotEmpty() && !it.contains(defaultCulture)) defaultCulture = it.first() })
                .flatMap({ if (it.isEmpty()) Single.just(cultureRelay.value) else getClosestSupportedCulture(cultureRelay.value) })
                .doOnSuccess({ cultureRelay.accept(it ) })
                .flatMap({ loadTranslations() })
    }

    fun<T> translate(element: T, @StringRes key: Int): Disposable {
        // Each supported element type gets a setter. Any other type throws NotImplementedError
        // right away, before anything is subscribed.
        val setterFunc: (String) -> Unit = when(element)
        {
            is TextView -> { { trans: String -> (element as TextView).text = trans } }
            is TabLayout.Tab -> { { trans: String -> (element as TabLayout.Tab).text = trans } }
            is MenuItem -> { { trans: String -> (element as MenuItem).title = trans } }
            is Toolbar -> { { trans: String -> (element as Toolbar).title = trans } }
            else -> throw NotImplementedError("$element is not supported translation element")
        }
        return bindTranslation(key, setterFunc)
    }

    fun bindTranslation(@StringRes idRes: Int, setterFunc: (String) -> Unit): Disposable {
        val string = appContext.resources.getString(idRes)
        return bindTranslation(string, setterFunc)
    }

    fun bindTranslation(key: String, setterFunc: (String) -> Unit): Disposable {
        // The translation arrives once and the setter runs on the main thread, because view
        // properties must be set there. Errors are only logged.
        return getTranslation(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setterFunc, { Timber.e(it) })
    }

}
