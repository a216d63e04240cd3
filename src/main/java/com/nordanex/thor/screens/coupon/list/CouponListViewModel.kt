/*
 * Holds the list screen's state in BehaviorRelays, each exposed as an Observable for the view and
 * a Consumer for the presenter. Late subscribers receive the latest value. Loading starts true and
 * the error starts at -1, which means no error. Coupon and toast have no value until one is
 * accepted.
 */
package com.nordanex.thor.screens.coupon.list

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.coupons.Coupon
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class CouponListViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.createDefault(true)
    private val errorRelay = BehaviorRelay.createDefault(-1)
    /**
     * Being a BehaviorRelay, it replays the last selected coupon to any new subscriber.
     */
    private val couponSelectedRelay = BehaviorRelay.create<Coupon>()
    private val toastRelay = BehaviorRelay.create<String>()

    /*
     * Loading
     */
    fun loading(): Observable<Boolean> =
        loadingRelay

    fun loadingUpdated(): Consumer<Boolean> =
        loadingRelay

    /*
     * Items
     */

    fun dataLoaded(numberOfItems: Int) = Action {
        // Zero items maps to the no-items string resource. Any other count resets the error to -1,
        // clearing an earlier message. The check runs only when the returned Action is run.
        if (numberOfItems == 0) {
            errorRelay.accept(R.string.error_coupons_no_items)
        } else {
            errorRelay.accept(-1)
        }
    }

    /*
     * Error
     */

    fun error(): Observable<Int> =
        errorRelay

    fun onError() = Consumer<Throwable> {
        // The throwable is only logged, and the view receives a fixed string resource, never the
        // exception's message.
        Timber.e(it, "Error Loading - Loading Error View Model")
        errorRelay.accept(R.string.error_loading_coupons)
    }

    /*
     * Coupon Selected
     */

    fun coupon(): Observable<Coupon> =
        couponSelectedRelay

    fun couponUpdated(): Consumer<Coupon> =
        couponSelectedRelay

    /*
     * Toast
     */

    fun toast(): Observable<String> =
        toastRelay

    fun toastUpdated(): Consumer<String> =
        toastRelay

}
