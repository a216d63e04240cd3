package com.nordanex.thor.data.online_data

import android.content.Context

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.screens.home.map.DrawerCounters
import com.nordanex.thor.util.settings.Settings
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class OnlineDataService @Inject constructor(
        private val context: Context,
        private val settings: Settings,
        private val duskyPrivateRepository: DuskyPrivateRepository,
        private val authRepository: AuthRepository
) {

    /*
     * The purpose of this service is to fetch the online data only once and then broadcast the
     * data to whoever requires it.
     */

    var timeSinceLastCall: Long = 0
    internal var onlineDataDisposable: Disposable? = null
    /**
     * The relay starts with empty data, so subscribers always get a value at once and
     * getTimeoutSeconds() never reads null.
     */
    private val onlineDataRelay = BehaviorRelay.createDefault(OnlineData.empty())

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // make sure the "last call time" is set to a large number on sign in
        // This way when polling starts again on sign in, the polling will happen immediately
        disposables.add(authRepository.isUserAuthenticated()
                .distinctUntilChanged()
                .filter { it == true }
                .subscribe({
                    // Any value at or above both refresh settings makes the next polling tick
                    // fetch at once; with a 30-second setting, the first tick raises it to 100001,
                    // which passes.
                    timeSinceLastCall = 100000
                }, {
                    Timber.e("Error setting auth listener in online service data")
                }))
    }

    fun currentChargingSessions(): Observable<List<CurrentChargingSession>> {
        // Each mapping emits again on every relay update, even when this field is unchanged.
        return onlineDataRelay.map { it.currentSessions }
    }

    fun bookings(): Observable<List<Booking>> {
        return onlineDataRelay.map { it.upcomingBookings }
    }

    fun drawerCounters(): Observable<DrawerCounters> {
        return onlineDataRelay.map {
            DrawerCounters(
                    it.supportMessagesCount,
                    it.couponsCount)
        }
    }

    /**
     * Does not reset timeSinceLastCall, so the next scheduled poll keeps its own timing.
     */
    fun refreshChargingSessions(): Single<List<CurrentChargingSession>> =
            // This function will not wait until the time passes to call online data.
            // Instead, it will call it immediately
            getOnlineDataAndUpdateRelay()
                    .map { it.currentSessions }
                    .firstOrError()

    fun stopPolling() {
        // Clearing also removes the sign-in listener added in init, so after stopPolling() a later
        // sign-in no longer resets timeSinceLastCall.
        disposables.clear()
        onlineDataDisposable?.dispose()
    }

    // if there are more running charging sessions, wait seconds based on running sessions
    internal fun getTimeoutSeconds(): Long =
            if (onlineDataRelay.value.currentSessions.isNotEmpty()) {
                settings.onlineDataRunningSessionsRefreshSeconds
            } else {
                settings.onlineDataNoSessionsRefreshSeconds
            }

    internal fun getOnlineDataAndUpdateRelay(): Observable<OnlineData> =
            duskyPrivateRepository.getOnlineData()
                    .doOnError { Timber.e(it) }
                    .onErrorReturnItem(OnlineData.empty())
                    .doOnSuccess {
                        onlineDataRelay.accept(it)
                    }
                    .subscribeOn(Schedulers.io())
                    .toObservable()

    fun startPolling() {
        disposables.add(authRepository.isUserAuthenticated()
                .onErrorReturnItem(false)
                .subscribe({
                    // If another polling process is started, do nothing. That means polling is
                    // already running.
                    if (onlineDataDisposable == null || onlineDataDisposable?.isDisposed == true) {

                        // If there is not user signed in, do nothing.
                        // If user signs in then the polling will start on sign in
                        if (it == false) return@subscribe

                        // Each one-second tick increments timeSinceLastCall and lets a fetch
                        // through once it reaches getTimeoutSeconds(), so with a 30-second setting
                        // a fetch fires on the tick where the counter reaches 30. The timeout is
                        // re-read on every tick, so it changes as soon as sessions start or end.
                        onlineDataDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                .filter {
                                    // Wait for a FIXED amount of between the "last call"
                                    timeSinceLastCall++
                                    if (timeSinceLastCall >= getTimeoutSeconds()) {
                                        // If timeout period has passed, reset last call and emit data
                                        timeSinceLastCall = 0
                                        return@filter true
                                    } else {
                                        // Skip last calls until the timeout has passed
                                        return@filter false
                                    }
                                }
                                .flatMap {
                                    // flatMap lets a slow request overlap the next scheduled one
                                    // rather than dropping it.
                                    getOnlineDataAndUpdateRelay()
                                }
                                .subscribe({}, {
                                    // Errors are logged only; a terminal error leaves the
                                    // disposable disposed, so the next startPolling() call can
                                    // restart polling.
                                    Timber.e(it)
                                })
                    }
                }, {
                    Timber.e("Error setting up startPolling()")
                    Timber.e(it)
                }))
    }
}
