/*
 * Holds the signed-in user's raw JSON profile and username in two behaviour relays and offers
 * network calls for profile data. The init block wires the relays: each distinct change in
 * authentication state either fetches the data on the network scheduler or resets the relay to
 * None. A one-time connectivity trigger then fetches the JSON once more. A successful profile
 * update also refreshes the JSON relay, and profile completeness is computed by matching the
 * registration form's column keys against the fields of that JSON.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.schemes.user.RFIDScheme
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.networking.HttpResultParser
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

/**
 * The three init subscriptions are started once, in the constructor, and their disposables are not
 * kept, so they feed the relays for as long as this instance lives.
 */
@Singleton
class UserRepository @Inject constructor(
    private val userRequesterProvider: Provider<UserRequester>,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val authRepository: AuthRepository,
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val localisationService: LocalisationService,
    private val moshi: Moshi,
    private val httpResultParser: HttpResultParser,
    private val connectivityObservable: Observable<Connectivity>
) : BaseRepository(moshi, httpResultParser) {

    /**
     * Created with a default, so subscribers get None at once and hasValue() is true from
     * construction on; None stands for signed out, not yet loaded or a failed fetch.
     */
    private val userJsonRelay: BehaviorRelay<Optional<Map<String, Any>>> = BehaviorRelay.createDefault(None)
    /**
     * Same default-None scheme as the JSON relay; it is filled only from the authorize call below.
     */
    private val usernameRelay: BehaviorRelay<Optional<String>> = BehaviorRelay.createDefault(None)

    init {
        // sync fetching of username
        authRepository.isUserAuthenticated()
            .distinctUntilChanged()
            .flatMap {
                // Errors from the authorize call become None, so a failed call does not end the
                // outer auth stream and later logins still refresh the username.
                if (it) {
                    duskyPrivateRepository.getAuthorize()
                        .map { it.userData.username.toOptional() }
                        .onErrorReturnItem(None)
                        .toObservable()
                        .subscribeOn(scheduler)
                } else {
                    // Signing out clears the username.
                    Observable.just(None)
                }
            }
            .subscribeOn(scheduler)
            .subscribe(usernameRelay::accept, Timber::e)

        // sync fetching of user json data
        authRepository.isUserAuthenticated()
            .distinctUntilChanged()
            .flatMap {
                // Request errors are logged and turned into a failed result, so the subscriber
                // publishes None instead of the stream terminating.
                if (it) {
                    userRequesterProvider.get()
                        .userDataJson()
                        .toObservable()
                        .map { httpResultParser.fromData(it) }
                        .doOnError { Timber.e(it) }
                        .onErrorResumeNext { t: Throwable -> Observable.just(httpResultParser.fromError(t, moshi)) }
                        .subscribeOn(scheduler)
                } else {
                    // A failed result is used instead of None so that the same subscriber logic
                    // clears the JSON relay on sign-out.
                    Observable.just(httpResultParser.fromError(Throwable("Not authenticated"), moshi))
                }
            }
            .subscribeOn(scheduler)
            .subscribe({ result ->
                if (result.isSuccess) {
                    // The success branch assumes a successful result always carries data.
                    userJsonRelay.accept(result.data!!.toOptional())
                } else {
                    Timber.e(result.error?.message)
                    userJsonRelay.accept(None)
                }
            }, Timber::e)

        // fetch user json data once more, as soon as the network is available
        // and the username is not known to be missing
        connectivityObservable.map {
            // The relay's default makes hasValue() true, so this is true only when the network is
            // available and the username is Some. For example: offline gives false, online with
            // username None gives false, and online with a username gives true.
            it.available() && (!usernameRelay.hasValue() || usernameRelay.value is Some)
        }
            .onErrorReturnItem(false)
            .distinctUntilChanged()
            .filter { res -> res }
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .flatMap {
                // Together, the filter and take(1) mean this refetch runs at most once for this
                // instance, at the first moment the condition becomes true.
                if (it) {
                    userRequesterProvider.get()
                        .userDataJson()
                        .toObservable()
                        .map { httpResultParser.fromData(it) }
                        .doOnError { Timber.e(it) }
                        .onErrorResumeNext { t: Throwable -> Observable.just(httpResultParser.fromError(t, moshi)) }
                        .subscribeOn(scheduler)
                } else {
                    Observable.just(httpResultParser.fromError(Throwable("Not authenticated"), moshi))
                }
            }
            .subscribeOn(scheduler)
            .subscribe({ result ->
                if (result.isSuccess) {
                    // Same outcome handling as the auth-driven fetch: success publishes the data,
                    // failure publishes None.
                    userJsonRelay.accept(result.data!!.toOptional())
                } else {
                    Timber.e(result.error?.message)
                    userJsonRelay.accept(None)
                }
            }, Timber::e)
    }

    /**
     * Observable of user json object.
     * If you use this in combination with subscribeOn do it *before* subscribeOn so
     * that subscribeOn has an effect. You can also do this subscription on the main thread -
     * it won't matter as most of the work inside rx streams is already done an [scheduler].
     */
    fun userJsonObservable(): Observable<Optional<Map<String, Any>>> = userJsonRelay

    /**
     * Emits None while signed out or after a failed authorize call.
     */
    fun usernameObservable(): Observable<Optional<String>> = usernameRelay

    /**
     * Observable of user ID (Long). When emitted, the optional wrapper guarantees us that
     * the response is not null, so a call to [Optional.get] is safe in this case.
     */
    fun userIdObservable(): Observable<Optional<Long>> = userJsonObservable().map { user ->
        if (user is Some) {
            // The JSON must contain a "User" object with an "Id"; a missing or mistyped value
            // throws, and the error goes to the subscriber.
            val data = user.value["User"] as Map<*, *>
            // Moshi decodes untyped JSON numbers as Double, so for example 42.0 becomes 42L.
            Some((data["Id"] as Double).toLong())
        } else {
            None
        }
    }

    /**
     * The request is wrapped into a Result through toResult and subscribed on the network
     * scheduler.
     */
    fun updateUserLanguage(uiCulture: String): Single<Result<AddResourceResponse>> {
        return userRequesterProvider.get().updateUserLanguage(uiCulture)
            .toResult()
            .subscribeOn(scheduler)
    }

    /**
     * Provides current user's account status for registration
     */
    fun userAccountStatus(): Single<AccountStatus> = userRequesterProvider.get()
        .getAccountStatus()
        .subscribeOn(scheduler)

    /**
     * Update user profile for a [formType]
     */
    fun updateProfile(
            formType: RegistrationFormTypeEnum,
            body: Map<String, Any>): Single<Result<Any>> {
        // Uses the first emitted culture. The JSON refresh in doOnSuccess is fire-and-forget, so
        // the returned Single can succeed before the relay holds the updated profile.
        return localisationService.culture()
            .firstOrError()
            .flatMap {culture ->
                userRequesterProvider.get()
                    .updateProfile(formType.id, culture, body)
                    .doOnSuccess { getUserJsonData() }
                    .toResult()
            }
            .subscribeOn(scheduler)
    }

    /**
     * Load the registration form of the current user's form type
     * and provide a list of lowercased user keys from its first row columns.
     * For example columns "User.Address" and "User.City"
     * give a list: ["address", "city"]
     */

    fun getUserKeys(): Single<Optional<List<String>>> {
        // Works on the relay's current value. Any error in this chain, such as a bad cast, an
        // unknown form type or a failed form request, gives Some(empty list), which the
        // completeness method counts as 100.
        return userJsonObservable().firstOrError().flatMap { userObj ->
            when(userObj) {
                is Some -> {
                    // RegistrationFormTypeId arrives as a Double and is narrowed to Int before the
                    // lookup.
                    val userData: Map<String, Any> = userObj.value["User"] as Map<String, Any>
                    val registrationFormType =
                        RegistrationFormTypeEnum
                            .fromId((userData["RegistrationFormTypeId"] as Double).toInt())
                    // fromId may return null; the resulting exception is absorbed by
                    // onErrorReturnItem below.
                    return@flatMap duskyPublicRepository.getRegistrationForm(registrationFormType!!).map { res ->
                        res.data?.form?.first()?.columns?.map {column ->
                            try {
                                // Takes the text after the last dot and lowercases it, so
                                // "User.City" gives "city". A name without a dot is kept whole,
                                // and a null name gives "".
                                column.name?.substringAfterLast(".")?.toLowerCase() ?: ""
                            } catch (e: Exception) {
                                // A failing column becomes "", which is dropped by the blank
                                // filter.
                                return@map ""
                            }
                        }?.filterNot {
                            // If the form, its first row or its columns are missing, the null
                            // chain yields None rather than an empty list.
                            it.isBlank()
                        }?.toList().toOptional()
                    }
                }
                is None -> {
                    // No user JSON gives None, which the completeness method turns into an error.
                    return@flatMap Single.just(None)
                }
            }
        }.onErrorReturnItem(emptyList<String>().toOptional())
    }

    /**
     * Counts how many of the form's keys have a filled value in the user JSON and returns that
     * count as a whole percentage.
     */
    fun getProfileCompletenessPercentage(): Single<Int> {
        // Declared per call and captured by the map lambda below.
        var completedFields = 0
        return getUserKeys()
            .map {
                @Suppress("UNCHECKED_CAST")
                when(it) {
                    is None -> throw Exception("No user")
                    is Some -> {
                        if (userJsonRelay.hasValue()) {
                            val datakeys: List<String> = it.value
                            // A form with no usable keys counts as fully complete.
                            if (datakeys.size == 0) return@map 100
                            val userData: Map<String, Any> =
                                (userJsonRelay.values.first() as Some<Map<String, Any>>).value["User"] as Map<String, Any>
                            userData.forEach {
                                // Lowercased so the keys match the lowercased form keys.
                                val key = it.key.toLowerCase()
                                val value = it.value
                                if (datakeys.contains(key)) {
                                    // Since && binds tighter than ||, a value counts if it is a
                                    // non-blank string or any non-null value that is not a string,
                                    // such as a number, boolean or nested map.
                                    if (value is String && !value.isBlank() || value != null && value !is String) {
                                        completedFields++
                                    }
                                }
                            }
                            // For example, 3 of 4 keys give 75. Integer conversion truncates, so 2
                            // of 3 gives 66.
                            val percentageDouble = (completedFields / datakeys.size.toDouble() * 100)
                            return@map percentageDouble.toInt()
                        } else {
                            throw Exception("No user")
                        }
                    }
                }
            }.subscribeOn(scheduler)
    }

    /**
     * Fire-and-forget refresh of the JSON relay. Nothing is returned, and its disposable is
     * dropped.
     */
    private fun getUserJsonData() {
        userRequesterProvider.get()
            .userDataJson()
            .toObservable()
            .map { httpResultParser.fromData(it) }
            .doOnError { Timber.e(it) }
            .onErrorResumeNext { t: Throwable -> Observable.just(httpResultParser.fromError(t, moshi)) }
            .subscribeOn(scheduler)
            .subscribe({ result ->
                if (result.isSuccess) {
                    userJsonRelay.accept(result.data!!.toOptional())
                } else {
                    Timber.e(result.error?.message)
                    userJsonRelay.accept(None)
                }
            }, Timber::e)
    }

    /**
     * Nothing handles errors here, so request failures reach the subscriber.
     */
    fun getUserRFIDCards(): Single<List<RFIDScheme>> {
        return userRequesterProvider
            .get()
            .getRFIDCards()
            .subscribeOn(scheduler)
    }
}
