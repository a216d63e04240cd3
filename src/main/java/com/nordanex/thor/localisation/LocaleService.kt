/*
 * Returns the device's primary locale as a BCP 47 tag such as "en-US".
 */
package com.nordanex.thor.localisation

import android.content.Context

import java.util.Locale

class LocaleService(
    var appContext: Context
) {

    fun getDeviceLocale(): String {
        // API 24 and later keep a locale list, and index 0 is the top preference.
        val locale: Locale = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            appContext.resources.configuration.locales.get(0)
        } else {
            appContext.resources.configuration.locale
        }

        return locale.toLanguageTag()
    }

}
