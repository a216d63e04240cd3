/*
 * Holds one screen-scoped string relay through which scan pager code publishes a callback action
 * and others observe it.
 */
package com.nordanex.thor.screens.scan.view_pager

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class ScanPagerViewModel @Inject constructor() {

    /**
     * BehaviorRelay replays the latest action to each new subscriber and never terminates.
     */
    private val callbackActionRelay: BehaviorRelay<String> = BehaviorRelay.create()

    fun callbackAction(): Observable<String> = callbackActionRelay
    fun callbackActionUpdated(): Consumer<String> = callbackActionRelay


}
