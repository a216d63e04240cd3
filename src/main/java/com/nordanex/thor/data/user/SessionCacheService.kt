/*
 * Caches the result of refreshFunc for validSeconds, serving the cached value while it is fresh
 * and otherwise refreshing and storing the new result. The cache is cleared whenever
 * validObservable emits false.
 */
package com.nordanex.thor.data.user

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SessionCacheService<T>(
    private val validSeconds: Int,
    private val refreshFunc: () -> Single<T>,
    private val validObservable: Observable<Boolean>
) {

    private var cache: T? = null
    private var cacheRefreshTime = 0L

    init {
        // An error in validObservable is turned into false, so it also clears the cache.
        validObservable.observeOn(Schedulers.io()).onErrorReturnItem(false)
            .subscribe {
                if (!it) {
                    cache = null
                }
            }
    }

    /**
     * refreshFunc() runs when the chain is built, but its Single is subscribed only if getCache
     * completes empty. A failed refresh is logged and its error passed to the caller.
     */
    fun getValue(ignoreCache: Boolean): Single<T> =
        Maybe.concat(
            getCache(ignoreCache),
            refreshFunc()
                .doOnSuccess {
                    cache = it
                    cacheRefreshTime = System.currentTimeMillis()
                }
                .doOnError { Timber.e(it) }
                .toMaybe() // request new data
        ).firstOrError()

    private fun getCache(ignoreCache: Boolean): Maybe<T> = Maybe.create {
        // Example: validSeconds 60 and a refresh 61000 ms ago give 61000 > 60000, so the cache is
        // skipped.
        if (ignoreCache || cache == null || System.currentTimeMillis() - cacheRefreshTime > (validSeconds * 1000)) {
            it.onComplete()
        } else {
            it.onSuccess(cache!!)
        }
    }
}
