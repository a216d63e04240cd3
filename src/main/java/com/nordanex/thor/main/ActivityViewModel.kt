/*
 * Merges snackbar requests into one relay. String props pass through only when their message is
 * non-null. Resource-id props are translated first, then re-emitted with their type and length.
 */
package com.nordanex.thor.main

import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class ActivityViewModel @Inject constructor(val localisationService: LocalisationService) {

    internal val snackbarRelay: BehaviorRelay<SnackbarPropsString> = BehaviorRelay.createDefault(SnackbarPropsString(null))

    /**
     * skip(1) drops the value a BehaviorRelay replays on subscribe (the seeded null one, or the
     * latest accepted), so subscribers see only requests made after they subscribe.
     */
    fun snackbar(): Observable<SnackbarPropsString> = snackbarRelay.skip(1)

    fun onSnackbar(): Consumer<SnackbarPropsString> {
        return Consumer {
            if (it.message != null) {
                snackbarRelay.accept(it)
            }
        }
    }

    fun onSnackbarRes(): Consumer<SnackbarPropsStringRes> {
        return Consumer { snackbarProp ->
            localisationService.getTranslation(snackbarProp.resId).subscribe(
                {
                    snackbarRelay.accept(SnackbarPropsString(it, snackbarProp.type, snackbarProp.length))
                }, Timber::e
            )
        }
    }
}
