/*
 * Publishes the PayU Russia payment data to the screen's view model each time the localisation
 * language emits. Each update combines the fixed prerequisites and secure URL from the data object
 * with the formatter's currency and the new language. The subscription starts in the presenter's
 * constructor and is owned by the screen's disposable manager.
 */
package com.nordanex.thor.screens.payment.payurussia

import com.nordanex.thor.data.formatters.PriceFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class PayuRussiaPresenter @Inject constructor(
        @ForScreen private val disposableManager: DisposableManager,
        private val viewModel:                    PayuRussiaViewModel,
        private val payuData:                     PayuRussiaDataObject,
        private val priceFormatter:               PriceFormatter,
        private val localisationService: LocalisationService,
) {

    init {

        // Currency is read again on every language emission rather than captured once; an error is
        // logged and ends the feed.
        disposableManager.add(
                localisationService.language()
                        .subscribe({ lang ->
                            viewModel.dataObjectUpdated().accept(
                                    PayuRussiaData(
                                            prereq        = payuData.prerequisites,
                                            currency      = priceFormatter.currency,
                                            language      = lang,
                                            secure3d      = payuData.secureUrl,
                                    )
                            )
                        }, Timber::e)
        )
    }
}
