/*
 * Gives payment services one result stream: subclasses publish into a relay that replays its
 * latest value, initially a failure.
 */
package com.nordanex.thor.util.payment

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

abstract class PaymentProcessorService {
    protected val paymentSuccessRelay = BehaviorRelay.createDefault(PaymentResult(false, null))
    fun paymentSuccess(): Observable<PaymentResult> = paymentSuccessRelay
}
