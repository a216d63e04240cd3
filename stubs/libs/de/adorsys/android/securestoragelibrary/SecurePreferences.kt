// Stand-in for de.adorsys.android.securestoragelibrary.SecurePreferences (adorsys Secure Storage
// library, not served by the package registry). It keeps the same static calls but stores the
// values as plain text in a private SharedPreferences file; it does not encrypt them.
package de.adorsys.android.securestoragelibrary

import android.content.Context
import android.content.SharedPreferences

/**
 * Strings only, while the adorsys library also stores booleans, ints, longs and floats and has
 * clearAllValues.
 */
object SecurePreferences {

    private const val PREFERENCES_NAME = "SecurePreferences"

    private fun preferences(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun setValue(context: Context, key: String, value: String) {
        preferences(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getStringValue(context: Context, key: String, defValue: String?): String? =
        preferences(context).getString(key, defValue)

    @JvmStatic
    fun removeValue(context: Context, key: String) {
        preferences(context).edit().remove(key).apply()
    }
}
