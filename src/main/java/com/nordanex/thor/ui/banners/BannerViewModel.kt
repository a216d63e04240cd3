package com.nordanex.thor.ui.banners

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * Presents information for consumption of views displaying it (in an activity for example).
 */
@ScreenScope
class BannerViewModel @Inject constructor() {

    /**
     * A BehaviorRelay replays the latest banner to new subscribers, for example after a view is
     * recreated, and cannot terminate with an error.
     */
    private val bannerRelay: BehaviorRelay<BannerDataShort> = BehaviorRelay.create()

    fun banner(): Observable<BannerDataShort> {
        return bannerRelay
    }

    /**
     * The same relay is exposed only as a Consumer, so callers can push banners but not read them
     * here.
     */
    fun bannerUpdate(): Consumer<BannerDataShort> {
        return bannerRelay
    }
}
