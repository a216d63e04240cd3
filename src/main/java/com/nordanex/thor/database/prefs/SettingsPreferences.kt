/*
 * Reads and writes three settings in the given SharedPreferences, each under its own fixed key.
 * Every setter commits with apply(), which writes to disk in the background. A read made right
 * after a write still returns the new value from memory.
 */
package com.nordanex.thor.database.prefs

import android.content.SharedPreferences
import com.google.android.gms.maps.GoogleMap

class SettingsPreferences(val preferences: SharedPreferences) {

    private val CURRENT_CULTURE_KEY = "currentCultureKey"
    private val MAP_TYPE_KEY = "mapTypeKey"
    private val SEARCH_RADIUS_KEY = "searchRadiusKey"

    /**
     * Returns null until a culture is stored. Setting null removes the key, so later reads return
     * null again.
     */
    var culture: String?
        get() = preferences.getString(CURRENT_CULTURE_KEY, null)
        set(culture) {
            with(preferences.edit()) {
                putString(CURRENT_CULTURE_KEY, culture)
                apply()
            }
        }

    /**
     * Returns GoogleMap.MAP_TYPE_NORMAL when no value is stored. Any Int is saved without checking
     * that it is a valid map type.
     */
    var mapType: Int
        get() = preferences.getInt(MAP_TYPE_KEY, GoogleMap.MAP_TYPE_NORMAL)
        set(mapType) {
            with(preferences.edit()) {
                putInt(MAP_TYPE_KEY, mapType)
                apply()
            }
        }

    /**
     * Returns 100f until a radius is saved. Setting 0f after 250f leaves 250f in place.
     */
    var searchRadius: Float
        get() = preferences.getFloat(SEARCH_RADIUS_KEY, 100f)
        set(radius) {
            if (radius != 0f) { // a zero radius is never stored
                with(preferences.edit()) {
                    putFloat(SEARCH_RADIUS_KEY, radius)
                    apply()
                }
            }
        }

}
