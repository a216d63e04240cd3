/*
 * Gives each of the three settings categories a fixed numeric id, from 0 to 2.
 */
package com.nordanex.thor.database.prefs

enum class SettingsCategories(val id: Long) {
    CONSENTS_AND_NOTIFICATIONS(0L),
    TERMS_AND_CONDITIONS(1L),
    PRIVACY_POLICY(2L)
}
