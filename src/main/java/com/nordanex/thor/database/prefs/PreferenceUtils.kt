/*
 * Gives the plain default SharedPreferences file, plus a Kotlin helper that runs a block of edits
 * on one editor and applies them together.
 */
package com.nordanex.thor.database.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceUtils {

    /**
     * The app-wide default preferences file shared by the plain (non-secure) preference wrappers.
     */
    fun defaultPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Runs the block on a new editor and applies it; apply() writes to disk asynchronously.
     */
    inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = this.edit()
        // Every change made in the block lands on this one editor, so the apply() that follows
        // writes them as a single batch.
        editor.operation()
        editor.apply()
    }
}
