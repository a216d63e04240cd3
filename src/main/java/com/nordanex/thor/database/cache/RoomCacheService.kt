/*
 * Wraps a Maybe API call with a cache of JSON rows kept through CacheDao. getCachedApi reads the
 * row for a key and decodes it with Moshi for the given type. It then returns the cached value or
 * calls apiSource, depending on shouldUpdate. Every value that apiSource emits is written back,
 * with an expiry of now plus validMillis.
 */
package com.nordanex.thor.database.cache

import com.nordanex.thor.model.Cache
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Maybe
import io.reactivex.Single
import timber.log.Timber
import java.lang.reflect.ParameterizedType

class RoomCacheService constructor(
    private val moshi: Moshi,
    private val cacheDao: CacheDao,
    validHours: Long
) {

    /**
     * For example, validHours of 24 gives 86,400,000 ms.
     */
    private val validMillis = validHours * 60 * 60 * 1000 // x hours

    private fun <T> getCache(key: String, tType: ParameterizedType)
            : Maybe<Cache<T>> {
        // A missing row, a decode error or a null decode result (the !! throws) completes empty
        // instead of failing, so the API branch runs.
        return cacheDao.getCachedValue(key)
            .map {
                val adapter: JsonAdapter<T> = moshi.adapter(tType)
                Cache<T>(adapter.fromJson(it.value)!!, it.validUntil)
            }
            .onErrorComplete()
    }

    private fun <T> setCache(
        key: String,
        type: ParameterizedType,
        value: T
    ) {
        val adapter: JsonAdapter<T> = moshi.adapter(type)

        cacheDao.addCache(
            CacheEntity(
                id = key,
                validUntil = System.currentTimeMillis() + validMillis,
                value = adapter.toJson(value)
            )
        )
    }

    fun <R> getCachedApi(
        cacheKey: String,
        type: ParameterizedType,
        apiSource: Maybe<R>
    ): Single<R> {

        // firstOrError takes the first item. If the cached branch completes empty, apiSource is
        // subscribed, and if that is also empty the Single fails with NoSuchElementException.
        return Maybe.concat(
            getCache<R>(cacheKey, type)
                .flatMap {
                    if (it.shouldUpdate())
                        // A failed refresh is logged and the stale cached value is returned
                        // instead.
                        apiSource
                            .doOnSuccess { newValue -> setCache(cacheKey, type, newValue) }
                            .doOnError { e -> Timber.e(e) }
                            .onErrorReturnItem(it.value)
                    else
                        Maybe.just(it.value)
                },
            apiSource
                .doOnSuccess { newValue -> setCache(cacheKey, type, newValue) }
        ).firstOrError()

    }
}
