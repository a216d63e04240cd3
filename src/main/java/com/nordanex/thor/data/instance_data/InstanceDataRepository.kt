/*
 * Supplies instance data from a session-cached authenticated fetch, and falls back to a
 * Room-cached anonymous fetch keyed by language. A validity relay shared with SessionCacheService
 * is set false on every authentication change and by invalidateCache, and true after each
 * successful session load. Results are delivered on the network scheduler.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.user.SessionCacheService
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.cache.RoomCacheService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.toRxOperationResult
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.moshi.Types

import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class InstanceDataRepository @Inject constructor(
    private val cacheService: RoomCacheService,
    internal val instanceDataRequesterProvider: Provider<InstanceDataRequester>,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val settings: SettingsPreferences,
    internal val localisationService: LocalisationService,
    @Named("network_scheduler") private val scheduler: Scheduler
) {

    private val cacheValidRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)
    private val service: SessionCacheService<RxOperationResult<InstanceData>>

    init {
        // Any change of the authentication state invalidates the session cache
        authRepository.isUserAuthenticated()
            .distinctUntilChanged()
            .subscribe({
                // The first authentication state also invalidates, since distinctUntilChanged
                // always passes its first value through.
                cacheValidRelay.accept(false)
            }, {
                Timber.e(it)
            })

        // Session loader: reads the current language once, then requests the authenticated data
        // and converts it with toRxOperationResult.
        val dbLoadFunction = {
            localisationService.language().firstOrError().flatMap {
                instanceDataRequesterProvider.get()
                    .getInstanceData(it)
                    .toRxOperationResult()
            }
        }

        service = SessionCacheService(3600, dbLoadFunction, cacheValidRelay)
    }

    /**
     * Maybe.concat subscribes to the anonymous source only if the session source completes empty;
     * each success also overwrites the stored search radius.
     */
    fun getInstanceData(): Single<InstanceData> =
        Maybe.concat(sessionInstanceData(), anonInstanceData().firstOrError()
            .toMaybe()
            .doOnError {
                Timber.e("Error getting instance data")
            }).firstOrError()
            .doOnSuccess {
                settings.searchRadius = it.searchRadius
            }
            .doOnError {
                Timber.e(">>>>>>>>>><<<<<<<<<<<<")
                Timber.e(it)
            }
            .subscribeOn(scheduler)

    /**
     * Writes false to the shared validity relay; a later successful session load sets it true
     * again.
     */
    fun invalidateCache() {
        cacheValidRelay.accept(false)
    }

    /**
     * Looks up the cache under INSTANCE_DATA_KEY plus the language, passing the anonymous request
     * as the fetch; errors from that request are logged and become an empty completion.
     */
    private fun anonInstanceData() = localisationService.language().firstOrError()
        .flatMap {
            cacheService.getCachedApi(
                "$INSTANCE_DATA_KEY$it",
                Types.newParameterizedType(InstanceData::class.java),
                instanceDataRequesterProvider.get()
                    .getInstanceDataAnon(it)
                    .toMaybe().doOnError {
                        Timber.e("Error getting anon instance data")
                    }
                    .onErrorComplete()
            )
        }
        .toObservable()
        .publish()
        .refCount()!!

    /**
     * Unsuccessful results complete empty so getInstanceData falls back to the anonymous source;
     * successful ones mark the cache valid and emit their data, which must then be non-null.
     */
    private fun sessionInstanceData(ignoreCache: Boolean = false) = service.getValue(ignoreCache)
        .subscribeOn(scheduler)
        .flatMapMaybe {
            if (it.wasSuccessful) {
                cacheValidRelay.accept(true)
                Maybe.just(it.data!!)
            }
            else Maybe.empty<InstanceData>()
        }

    companion object {
        /**
         * Cache key prefix: the language "en" gives "instanceDataKeyen".
         */
        const val INSTANCE_DATA_KEY = "instanceDataKey"
    }
}
