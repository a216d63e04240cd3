/*
 * Keeps loading and error state in relays that replay their latest value to new subscribers. An
 * error value of -1 means no error, and onError replaces it with the constructor's string.
 */
package com.nordanex.thor.base

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

open class BaseViewModel(private val errorString: Int) {
  /**
   * Starts true, so subscribers see the loading state until they are told otherwise.
   */
  private val loadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)
  internal val errorRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(-1)

  fun loading(): Observable<Boolean> = loadingRelay
  fun loadingUpdated(): Consumer<Boolean> = loadingRelay
  fun dataLoaded(): Action = Action { errorRelay.accept(-1) }

  fun error(): Observable<Int> = errorRelay
  fun onError(): Consumer<Throwable> = Consumer {
    Timber.e(it, "Error Loading - Loading Error View Model")
    errorRelay.accept(errorString)
  }
}
