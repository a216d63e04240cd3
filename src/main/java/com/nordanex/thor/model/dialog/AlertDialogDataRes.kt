/*
 * Holds string resource ids for a dialog message and its optional buttons, and translates all
 * three in one call.
 */
package com.nordanex.thor.model.dialog

import androidx.annotation.StringRes

import com.nordanex.thor.localisation.LocalisationService

import io.reactivex.Single
import io.reactivex.functions.Function3

data class AlertDialogDataRes(
    @StringRes
    val message: Int,
    @StringRes
    val ok: Int?,
    @StringRes
    val cancel: Int?
) {
    @Suppress("UNCHECKED_CAST")
    fun getLocalised(localisationService: LocalisationService): Single<Triple<String, String, String>> {
        // Emits message, ok and cancel as first, second and third once all three translations
        // arrive. A null button id yields an empty string, and any failed translation fails the
        // whole Single.
        return Single.zip(
            localisationService.getTranslation(message),
            ok?.let { localisationService.getTranslation(it) } ?: Single.just(""),
            cancel?.let { localisationService.getTranslation(it) } ?: Single.just(""),
            Function3<String, String, String, Triple<String, String, String>> { t1, t2, t3 ->
                Triple(first = t1, second = t2, third = t3)
            }
        )
    }
}
