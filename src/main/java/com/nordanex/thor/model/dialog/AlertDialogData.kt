/*
 * Holds ready dialog text plus optional button string resource ids, and builds a localised copy on
 * request. getLocalised translates only the two button ids and passes title and message through
 * unchanged.
 */
package com.nordanex.thor.model.dialog

import androidx.annotation.StringRes

import com.nordanex.thor.localisation.LocalisationService

import io.reactivex.Single
import io.reactivex.functions.BiFunction

data class AlertDialogData(
    val message: String,
    val title: String?,
    @StringRes
    val ok: Int?,
    @StringRes
    val cancel: Int?
) {
    @Suppress("UNCHECKED_CAST")
    fun getLocalised(localisationService: LocalisationService): Single<AlertDialogDataLocalised> {
        // Both translations run together and combine into one result only after both emit. A null
        // id becomes an empty string, so ok and cancel in the result are never null. If either
        // translation fails, the whole Single fails.
        return Single.zip(
            ok?.let { localisationService.getTranslation(it) } ?: Single.just(""),
            cancel?.let { localisationService.getTranslation(it) } ?: Single.just(""),
            BiFunction<String, String, AlertDialogDataLocalised> { t1, t2 ->
                AlertDialogDataLocalised(title = title, message = message, ok = t1, cancel = t2)
            }
        )
    }

    data class AlertDialogDataLocalised(
        val title: String? = null,
        val message: String,
        val ok: String? = null,
        val cancel: String? = null
    )
}
