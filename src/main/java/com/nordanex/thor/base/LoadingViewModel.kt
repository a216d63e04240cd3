/*
 * Keeps only a loading flag, starting true, which new subscribers receive at once and callers
 * update through loadingUpdated.
 */
package com.nordanex.thor.base

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

open class LoadingViewModel {
  private val loadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)

  fun loading(): Observable<Boolean> = loadingRelay
  fun loadingUpdated(): Consumer<Boolean> = loadingRelay
}
