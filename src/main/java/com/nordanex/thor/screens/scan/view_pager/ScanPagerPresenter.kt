/*
 * Turns raw scan values into result actions at a limited rate. Each value enters a BehaviorRelay,
 * is throttled, and is passed to ScanController.ScanResultAction; the subscription lives in the
 * screen's DisposableManager.
 */
package com.nordanex.thor.screens.scan.view_pager

import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.scan.ScanController
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import timber.log.Timber

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@ScreenScope
class ScanPagerPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val resultAction: ScanController.ScanResultAction
) : ScanResultListener {
    
    private val scanValueRelay = BehaviorRelay.create<String>()
    
    /**
     * throttleLatest emits the first value at once and then at most one value every 3 seconds,
     * keeping the newest. For example, scans at 0s, 1s and 2s yield the 0s value and then the 2s
     * value.
     */
    private val scanFlowable: Flowable<String> = scanValueRelay.toFlowable(BackpressureStrategy.LATEST)
            .throttleLatest(3, TimeUnit.SECONDS)
    
    init {
        disposableManager.add(
                scanFlowable.flatMap { resultAction.onResult(it).toFlowable() }
                        // stop handling scans once the result action reports true
                        .takeUntil { it }
                        .subscribe({}) { Timber.e(it) }
        )
    }
    
    /**
     * This only feeds the relay; the throttled chain set up in init does the actual handling.
     */
    override fun onResult(value: String) {
        scanValueRelay.accept(value)
    }
}
