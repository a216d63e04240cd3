/*
 * Formats monetary amounts as a locale-formatted number with at most two fraction digits, followed
 * by a currency code. The constructor subscribes to the instance data and to the culture stream,
 * writing currency and locale on the main thread. Results from format therefore change once those
 * streams emit, and until the currency arrives it is EUR.
 */
package com.nordanex.thor.data.formatters

import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.localisation.LocalisationService

import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Provider

import timber.log.Timber

class PriceFormatter(
    instanceDataRepoProvider: Provider<InstanceDataRepository>,
    private val localisationService: LocalisationService
) {
    var currency: String = "EUR"
        private set
    private var locale: Locale = Locale.getDefault()

    init {
        instanceDataRepoProvider.get().getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instanceData ->
                currency = instanceData.currency
            }, {
                Timber.e("Could not load the currency")
            })

        localisationService.culture()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Until the culture emits, the device default locale is used.
                locale = Locale.forLanguageTag(it)
            }, {
                Timber.e(it)
            })
    }

    /**
     * A null amount renders as "-" instead of a number.
     */
    fun format(value: Double?): String = value?.let {
        format(value, this.currency)
    } ?: "-"

    fun format(value: Double, currency: String): String {
        // A formatter is built on each call so the current locale applies; 1234.567 in an English
        // locale gives "1,234.57 EUR".
        val formatter = NumberFormat.getInstance(locale)
        formatter.maximumFractionDigits = 2

        return "${formatter.format(value)} $currency"
    }
}
