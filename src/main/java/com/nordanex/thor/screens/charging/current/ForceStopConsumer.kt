/*
 * Reacts to a force-stop request by loading the message and both button labels together, then
 * showing the confirmation dialog on the main thread. If a translation fails, the error is only
 * logged.
 */
package com.nordanex.thor.screens.charging.current

import com.nordanex.thor.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class ForceStopConsumer(val owner: CurrentChargingController) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        // The emitted Boolean is not read. The order of the zip sources sets the order of the
        // Triple.
        owner.disposables.add(Single.zip(
                owner.localisationService.getTranslation(R.string.force_stop_charging_message),
                owner.localisationService.getTranslation(R.string.cancel_btn),
                owner.localisationService.getTranslation(R.string.confirm_btn),
                TranslationTriple)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ForceStopDialogConsumer(this), ErrorLogConsumer))
    }
}
