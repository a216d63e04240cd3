/*
 * Records start-up state in SharedPreferences: the version code last initialized, first-login and
 * onboarding flags, and the time of the last translations sync.
 */
package com.nordanex.thor.database.prefs

import android.content.SharedPreferences
import com.nordanex.thor.database.prefs.PreferenceUtils.edit

class BootstrapPreferences(val preferences: SharedPreferences) {

    private val LAST_VERSION_INIT_KEY = "previousInitVersionKey"
    private val FIRST_LOGIN = "firstLoginKey"
    private val LAST_TRANSLATIONS_SYNC_KEY = "lastTranslationsSyncKey"
    private val FIRST_RUN_KEY = "firstRunKey"

    /**
     * Returns -1 when no version code has been stored yet.
     */
    fun getInitializedVersionCode() = preferences.getInt(LAST_VERSION_INIT_KEY, -1)

    fun updateInitializedVersionCode(versionCode: Int) =
        preferences.edit { putInt(LAST_VERSION_INIT_KEY, versionCode) }

    fun getIsFirstLogin() = preferences.getBoolean(FIRST_LOGIN, true)

    fun updateFirstLogin() = preferences.edit { putBoolean(FIRST_LOGIN, false) }

    val lastTranslationsSyncTime get() = preferences.getLong(LAST_TRANSLATIONS_SYNC_KEY, 0)

    fun updateTranslationsSyncTime(time: Long) =
        preferences.edit { putLong(LAST_TRANSLATIONS_SYNC_KEY, time) }

    /**
     * Returns true until updateWasOnboardingShown stores false under FIRST_RUN_KEY. A true result
     * therefore means that update has not been called yet.
     */
    fun getWasOnboardingShown() = preferences.getBoolean(FIRST_RUN_KEY, true)

    fun updateWasOnboardingShown() = preferences.edit { putBoolean(FIRST_RUN_KEY, false) }
}
