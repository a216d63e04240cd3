/*
 * Keeps the latest PayU Russia data in one behavior relay, read as an Observable and written as a
 * Consumer, so a late subscriber gets the last value at once.
 */
package com.nordanex.thor.screens.payment.payurussia

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class PayuRussiaViewModel @Inject constructor() : LoadingViewModel() {

    private val dataObjectRelay = BehaviorRelay.create<PayuRussiaData>()

    fun dataObject(): Observable<PayuRussiaData> = dataObjectRelay

    fun dataObjectUpdated(): Consumer<PayuRussiaData> = dataObjectRelay
}
