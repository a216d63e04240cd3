/*
 * Keeps two values in SharedPreferences for each of three banners (profile, invoice and vehicle):
 * a do-not-show flag and a last-shown time. Writes go through PreferenceUtils.edit.
 */
package com.nordanex.thor.database.prefs

import android.content.SharedPreferences
import com.nordanex.thor.database.prefs.PreferenceUtils.edit

class BannerPreferences(val prefs: SharedPreferences) {
    private val PROFILE_DO_NOT_SHOW_KEY = "profileDoNotShowKey"
    private val PROFILE_LAST_SHOWN_KEY = "profileLastShownKey"

    private val INVOICE_DO_NOT_SHOW_KEY = "invoiceDoNotShowKey"
    private val INVOICE_LAST_SHOWN_KEY = "invoiceLastShownKey"


    private val VEHICLE_DO_NOT_SHOW_KEY = "vehicleDoNotShowKey"
    private val VEHICLE_LAST_SHOWN_KEY = "vehicleLastShownKey"

    /**
     * Defaults to false. No method in this class ever resets this flag or the other two
     * do-not-show flags once they are set to true.
     */
    fun profileDoNotShow() = prefs.getBoolean(PROFILE_DO_NOT_SHOW_KEY, false)

    /**
     * Returns 0 when nothing has been stored. The time is saved exactly as given, in whatever unit
     * the caller uses.
     */
    fun profileLastShown() = prefs.getLong(PROFILE_LAST_SHOWN_KEY, 0)

    fun setProfileDoNotShow() = prefs.edit { putBoolean(PROFILE_DO_NOT_SHOW_KEY, true) }

    fun updateProfileLastShown(time: Long) = prefs.edit { putLong(PROFILE_LAST_SHOWN_KEY, time) }


    fun invoiceDoNotShow() = prefs.getBoolean(INVOICE_DO_NOT_SHOW_KEY, false)

    fun invoiceLastShown() = prefs.getLong(INVOICE_LAST_SHOWN_KEY, 0)

    fun setInvoiceDoNotShow() = prefs.edit { putBoolean(INVOICE_DO_NOT_SHOW_KEY, true) }

    fun updateInvoiceLastShown(time: Long) = prefs.edit { putLong(INVOICE_LAST_SHOWN_KEY, time) }



    fun vehicleDoNotShow() = prefs.getBoolean(VEHICLE_DO_NOT_SHOW_KEY, false)

    fun vehicleLastShown() = prefs.getLong(VEHICLE_LAST_SHOWN_KEY, 0)

    fun setVehicleDoNotShow() = prefs.edit { putBoolean(VEHICLE_DO_NOT_SHOW_KEY, true) }

    fun updateVehicleLastShown(time: Long) = prefs.edit { putLong(VEHICLE_LAST_SHOWN_KEY, time) }

}
