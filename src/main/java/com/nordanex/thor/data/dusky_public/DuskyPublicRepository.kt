/*
 * Serves public reference and registration data from the requester as RxJava streams, each
 * subscribed on the injected network scheduler. Most methods first read the current culture once
 * with firstOrError and pass it to the requester. Connector types, support categories and
 * languages go through RoomCacheService.getCachedApi under a constant key, plus the lowercased
 * culture for the first two. POI types and vehicle versions use Maybe.concat of an in-memory Maybe
 * and an API Maybe, keeping the first emission. The requester is taken from its Provider each time
 * a stream is built, and most results are wrapped with toResult.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.database.cache.RoomCacheService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.model.support.SupportCategory
import com.nordanex.thor.model.translations.UiCulture
import com.nordanex.thor.model.translations.UiCultureRecyclerItem
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

/**
 * As a singleton, the in-memory fields below are shared by every caller of this repository.
 */
@Singleton
class DuskyPublicRepository @Inject constructor(
    private val localisationService: LocalisationService,
    private val duskyPublicRequesterProvider: Provider<DuskyPublicRequester>,
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val cacheService: RoomCacheService,

    moshi: Moshi,
    httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {

    private var modelVersionsCache: Pair<Long, List<VehicleDetails>>? = null

    private val CONNECTOR_TYPES_KEY = "connectorTypesKey"
    private val SUPPORT_CATEGORIES_KEY = "supportCategoriesKey"
    private val SUPPORTED_LANGUAGES_KEY = "supportedLanguagesKey"

    /**
     * The stream is built once, at construction, but firstOrError and flatMap run per
     * subscription, so each subscriber reads the culture at that moment. For culture "EN-us", the
     * cache key is "connectorTypesKeyen-us".
     */
    val getConnectorTypes: Single<List<ConnectorType>> = localisationService.culture()
            .firstOrError()
            .flatMap { culture ->

                cacheService.getCachedApi(
                    cacheKey = CONNECTOR_TYPES_KEY + culture.toLowerCase(),
                    type = Types.newParameterizedType(List::class.java, ConnectorType::class.java),
                    apiSource = duskyPublicRequesterProvider.get().getConnectorTypes(culture).toMaybe()
                ).toResult()
            }
            .map { result ->
                if (!result.isSuccess) throw Exception(result.error?.message)
                // A failed Result becomes a stream error here, so unlike the other methods,
                // subscribers get either the list or onError rather than a Result.
                result.data!!
            }
            .subscribeOn(scheduler)

    // In-memory cache of POI types, filled on the first successful API call.
    private var poiTypes: List<PoiType> = emptyList()
    /**
     * Concat subscribes to the API only when the in-memory Maybe completes empty. The API Maybe
     * comes from a Single, so it either emits or errors, and firstOrError then passes that value
     * or error on.
     */
    fun getPoiTypes() = Maybe.concat(
        cachedPoiTypes(),
        apiPoiTypes()
    ).firstOrError().subscribeOn(scheduler)
    private fun cachedPoiTypes() = Maybe.create<List<PoiType>> {
        // An empty list counts as not cached, so an API reply with no POI types is requested again
        // on the next call.
        if (poiTypes.isNotEmpty()) it.onSuccess(poiTypes)
        else it.onComplete()
    }
    /**
     * The list is stored only on success, so an error leaves the previous value unchanged.
     */
    private fun apiPoiTypes() = duskyPublicRequesterProvider.get().getPoiTypes()
            .doOnSuccess { poiTypes = it }
            .toMaybe()

    fun getVehicleBrands() = duskyPublicRequesterProvider.get().getVehicleBrands()
            .subscribeOn(scheduler)

    fun getVersionsOfVehicleModel(vehicleModelId: Long) = Maybe.concat(
        cacheGetVersionsOfVehicleModel(vehicleModelId),
        apiGetVersionsOfVehicleModel(vehicleModelId)
    ).firstOrError().subscribeOn(scheduler)
    /**
     * Emits the stored list only when the stored pair's id equals the requested id, and otherwise
     * completes empty so concat falls through to the API. With the field null, the API is always
     * used.
     */
    private fun cacheGetVersionsOfVehicleModel(vehicleModelId: Long) = Maybe.create<List<VehicleDetails>> {
        if (modelVersionsCache != null && modelVersionsCache!!.first == vehicleModelId)
            it.onSuccess(modelVersionsCache!!.second)
        else
            it.onComplete()
    }
    private fun apiGetVersionsOfVehicleModel(vehicleModelId: Long) = duskyPublicRequesterProvider.get().getVersionsOfVehicleModel(vehicleModelId)
        .toMaybe()

    /**
     * The cache key carries no culture, so one cached list of cultures serves every language,
     * while toModel is applied after the cache read with the current culture.
     */
    fun getSupportedLanguges(): Single<Result<List<UiCultureRecyclerItem>>> {

        return localisationService.culture()
            .firstOrError()
            .flatMap { currentCulture ->
                cacheService.getCachedApi<List<UiCulture>>(
                        cacheKey = SUPPORTED_LANGUAGES_KEY,
                        type = Types.newParameterizedType(List::class.java, UiCulture::class.java),
                        apiSource = duskyPublicRequesterProvider.get().getSupportedLanguages().toMaybe()
                )
                    .map {
                        // The inner it is each UiCulture, which shadows the list it of the outer
                        // map.
                        it.map { it.toModel(currentCulture) }
                    }
                    .toResult()


            }
            .subscribeOn(scheduler)
    }

    fun getTranslations(culture: String) = duskyPublicRequesterProvider.get().getTranslations(culture)
            .subscribeOn(scheduler)

    /**
     * Same caching as connector types, keyed per lowercased culture, but failures stay inside the
     * Result instead of being thrown.
     */
    fun getSupportCategories(): Single<Result<List<SupportCategory>>> {

        return localisationService.culture()
                .firstOrError()
                .flatMap {
                    cacheService.getCachedApi(
                            cacheKey = SUPPORT_CATEGORIES_KEY + it.toLowerCase(),
                            type = Types.newParameterizedType(List::class.java, SupportCategory::class.java),
                            apiSource = duskyPublicRequesterProvider.get().getSupportCategories(it).toMaybe()
                    ).toResult()
                }
                .subscribeOn(scheduler)

    }

    fun getOnboardingItems() = localisationService.culture()
            .firstOrError()
            .flatMap {
                // Not cached, so each subscription makes a network request for the current
                // culture.
                duskyPublicRequesterProvider.get().getOnboardingItems(it).toResult()
            }
            .subscribeOn(scheduler)

    fun getConsents(): Single<Result<List<Consent>>> {
        return localisationService.culture()
                .firstOrError()
                .flatMap {
                    // The culture is read but not passed on, so the stream still waits for the
                    // first culture value before calling the requester.
                    duskyPublicRequesterProvider.get().getConsents().toResult()
                }
            .subscribeOn(scheduler)
    }

    /**
     * contractTypeId is passed through as is, null included.
     */
    fun getTerms(contractTypeId: Long?): Single<Result<List<Term>>> {
        return localisationService.culture()
                .firstOrError()
                .flatMap { culture ->
                    duskyPublicRequesterProvider.get().getTerms(culture, contractTypeId).toResult()
                }
            .subscribeOn(scheduler)
    }

    fun getRegistrationForm(formType: RegistrationFormTypeEnum): Single<Result<RegistrationForm>> {
        return localisationService.culture()
                .firstOrError()
                .flatMap { culture ->
                    duskyPublicRequesterProvider.get().getRegistrationForm(formType, culture).toResult()
                }
            .subscribeOn(scheduler)
    }

    fun register(formType: RegistrationFormTypeEnum, body: Map<String, Any>): Single<Result<Any>> {
        return localisationService.culture()
                .firstOrError()
                .flatMap {
                    // Only the form type's id is sent, together with the culture and the raw field
                    // map.
                    duskyPublicRequesterProvider.get().register(formType.id, it, body).toResult()
                }
            .subscribeOn(scheduler)
    }

    fun sendPasswordResetEmail(email: String): Single<Result<Any>> {
        // Needs no culture, so the request starts without waiting on LocalisationService.
        return duskyPublicRequesterProvider.get().sendPasswordResetEmail(email).toResult()
            .subscribeOn(scheduler)
    }

    /**
     * url names the endpoint to call, and the value is checked there with the current culture.
     */
    fun checkInputFieldValidity(url: String, value: String): Single<Result<Unit>> {
        return localisationService.culture()
                .firstOrError()
                .flatMap { currentCulture ->
                    duskyPublicRequesterProvider.get().checkInputFieldValidity(url, currentCulture, value).toResult()
                }
            .subscribeOn(scheduler)
    }

    /**
     * Only contracts marked as public are returned.
     */
    fun getContracts() = duskyPublicRequesterProvider.get().getContracts()
            .map {
                // The filter runs on the raw list before wrapping, and doOnError logs request
                // failures before toResult turns them into a Result.
                it.filter { contract -> contract.isPublic }
            }
            .doOnError { Timber.e(it) }
            .toResult()
            .subscribeOn(scheduler)

    /**
     * Returned as the requester provides it, with no caching or Result wrapping.
     */
    fun getCountries() = duskyPublicRequesterProvider.get().getCountries()
            .subscribeOn(scheduler)

}
