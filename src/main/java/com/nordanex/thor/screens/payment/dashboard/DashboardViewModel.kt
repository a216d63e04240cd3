/*
 * Relays connect presenter and view. Each BehaviorRelay replays its latest value to new
 * subscribers. Loading starts as true, and account status emits nothing before the first result or
 * error.
 */
package com.nordanex.thor.screens.payment.dashboard

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class DashboardViewModel @Inject constructor() {
  fun loading(): Observable<Boolean> = loadingRelay
  fun loadingUpdated(): Consumer<Boolean> = loadingRelay
  private val loadingRelay = BehaviorRelay.createDefault(true)

  fun accountStatus(): Observable<DashboardStatus> = accountStatusRelay
  fun accountStatusUpdated(): Consumer<DashboardStatus> = accountStatusRelay
  private val accountStatusRelay = BehaviorRelay.create<DashboardStatus>()

  /**
   * Logs the failure and sends it through the status stream, so the view handles errors and data
   * in one place.
   */
  fun onError() = Consumer<Throwable> {
    Timber.e(it)
    accountStatusRelay.accept(DashboardStatus(error = true))
  }
}
