/*
 * Singleton bus for requests to refresh locations; the relay starts at false, so a new subscriber
 * gets false until a refresh has been requested.
 */
package com.nordanex.thor.screens.home

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Action

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationsUserInputBus @Inject constructor() {

  private val locationsRefreshRequestRelay = BehaviorRelay.createDefault(false)

  fun locationsRefreshObservable(): Observable<Boolean> = locationsRefreshRequestRelay

  /**
   * Returns an Action rather than emitting now, so it can be passed as a callback; each run emits
   * true again, even if the last value was already true.
   */
  fun requestLocationsUpdate(): Action = Action {
    locationsRefreshRequestRelay.accept(true)
  }
}
