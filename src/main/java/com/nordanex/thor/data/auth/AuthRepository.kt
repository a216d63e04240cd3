/*
 * Manages the signed-in user's token and the flows that change it: login by several methods,
 * logout, a delayed shared token refresh, account switching and federation-system linking. A
 * BehaviorRelay holds the current token. storeToken fills it and persists the token. Logout and
 * softLogout set it to None, and observers react through tokenObservable. A Boolean resource flag
 * decides whether accounts for switching come from a local token store in preferences or from the
 * server. That choice changes loginSwitchUser, getSwitchUsers and logout. Network work runs on the
 * injected scheduler, and relay updates from async chains are delivered on the main thread.
 */
package com.nordanex.thor.data.auth

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth_store.AuthStoreRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.auth.JwtAuthResponse
import com.nordanex.thor.model.auth.SamlLoginResponse
import com.nordanex.thor.model.schemes.errors.LoginErrorScheme
import com.nordanex.thor.model.user.SwitchUser
import com.nordanex.thor.networking.HttpResultParser
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class AuthRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val bootstrapPreferences: BootstrapPreferences,
    private val authRequesterProvider: Provider<AuthRequester>,
    private val authPreferencesProvider: Provider<AuthPreferences>,
    private val duskyPrivateRepositoryProvider: Provider<DuskyPrivateRepository>,
    private val authStoreRepoProvider: Provider<AuthStoreRepository>,
    private val moshi: Moshi,
    private val context: Context,
    private val httpResultParser: HttpResultParser,
    private val connectivityObservable: Observable<Connectivity>
) : BaseRepository(moshi, httpResultParser) {

    /**
     * Current token, or None when logged out or soft-logged-out; preferences may still hold a
     * token while this is None.
     */
    private val tokenRelay = BehaviorRelay.createDefault<Optional<Token>>(None)

    /**
     * Latest switchable users, starting empty; filled by tryToUpdateSwitchUsers and by callers
     * through multiUsersUpdated.
     */
    private val multiUsersRelay = BehaviorRelay.createDefault<List<SwitchUser>>(emptyList())
    fun multiUsersUpdated(): Consumer<List<SwitchUser>> = multiUsersRelay
    fun multiUsersObservable(): Observable<List<SwitchUser>> = multiUsersRelay

    // Fallback access token used when switching users while no token is set
    var multiUserTempToken: String? = null

    /**
     * Null until a token is stored or restored, and reset to null on logout, so tryToRefreshAuth
     * then yields false.
     */
    private var sharedRefreshTokenObservable: Observable<Boolean>? = null

    /**
     * Runs for the repository's lifetime; take(1) means at most one automatic refresh attempt, on
     * the first moment connectivity is up while no token is held.
     */
    init {
        // Once connectivity is available while no token is set, try to refresh auth once
        connectivityObservable.map {
            // distinctUntilChanged plus filter pass only a change to true, so repeated available
            // events while logged out trigger nothing extra.
            it.available() && (!tokenRelay.hasValue() || tokenRelay.value is None)
        }.onErrorReturnItem(false)
            .distinctUntilChanged()
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .flatMap { tryToRefreshAuth().onErrorReturnItem(false).toObservable() }
            .subscribe({ refreshSuccess ->
                Timber.i("LOGGED IN FROM CONNECTIVITY LISTENER")
                // The refresh result is ignored; switch users are fetched with whatever access
                // token the relay now holds.
                val token = tokenRelay.value.toNullable()?.accessToken ?: ""
                tryToUpdateSwitchUsers(token)
            }, { Timber.e("Failed to login after internet came back") })
    }

    fun tryToUpdateSwitchUsers(token: String) {
        // Skipped entirely when the multi-user resource flag is false, leaving multiUsersRelay
        // unchanged.
        if(!context.resources.getBoolean(R.bool.multi_users_enabled)) return
        getSwitchUsers(token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ multiUsersRelay.accept(it) }, { Timber.e(it) })
    }

    /**
     * Builds the single refresh attempt shared by all tryToRefreshAuth callers; storeToken uses
     * the default 5-second delay, restore uses 0.
     */
    private fun createRefreshTokenObservable(delaySeconds: Long = 5) {
        // Reads the token from preferences, not the relay, so a soft-logged-out session can still
        // refresh.
        val tryToRefreshAuth = {
            val token = authPreferencesProvider.get().token
            (if(token is Some)
                refreshToken(token.value.refreshToken) else
                Single.just(false))
                .doOnSuccess { refreshSuccess ->
                    if(!refreshSuccess && context.resources.getBoolean(R.bool.enable_user_store) && token is Some) {
                        // With the user store enabled, a failed refresh drops that account from
                        // the store.
                        authStoreRepoProvider.get().removeAccount(token.value)
                    }
                }
        }

        // replay with autoConnect(1) starts the refresh on the first subscriber and replays its
        // single Boolean to every later one, so the request runs once per built observable.
        val createAndAssign = {
            sharedRefreshTokenObservable =
                tryToRefreshAuth()
                    .toObservable()
                    .onErrorReturnItem(false)
                    .share()
                    .replay()
                    .autoConnect(1)
        }

        // Build the shared refresh observable now, or after the given delay
        if(delaySeconds == 0L) createAndAssign()
        else Observable.timer(delaySeconds, TimeUnit.SECONDS).subscribe(
            { createAndAssign() },
            { Timber.e("This should not happen! INVESTIGATE") }
        )
    }

    fun tokenObservable(): Observable<Optional<Token>> = tokenRelay

    /**
     * Emits None and then, 100 ms later, the same token again, so token observers see a logout
     * followed by a login without touching preferences.
     */
    fun forceReload() {
        val token = tokenRelay.value
        softLogout()

        Single.timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tokenRelay.accept(token) }, { Timber.e(it) })
    }

    /**
     * Only works if the user is authenticated
     */
    fun tryToRefreshAuth(): Single<Boolean> =
        sharedRefreshTokenObservable
            ?.firstOrError() ?: Single.just(false)

    /**
     * Emits a Boolean for the current relay value and again on every change.
     */
    fun isUserAuthenticated() =
        tokenRelay
            .map { it is Some }
            .subscribeOn(scheduler)

    /**
     * Emits true for each token while the first-login preference is set, calling updateFirstLogin
     * on each such emission.
     */
    fun getFirstLogin() = tokenRelay.filterSome()
        .filter { bootstrapPreferences.getIsFirstLogin() }
        .map { bootstrapPreferences.updateFirstLogin(); true }

    fun getToken(): Single<Token> {
            // Checks the relay synchronously so callers get an immediate error instead of waiting
            // for a future login.
            return if (tokenRelay.value !is Some) {
                Single.error(Exception("User not authenticated"))
            } else {
                tokenRelay
                    .subscribeOn(scheduler)
                    .filterSome()
                    .firstOrError()
            }
        }

    /**
     * Builds a bearer token that expires one hour from now; e.g. called at 10:00 it expires at
     * 11:00, then goes through storeToken.
     */
    fun updateTokenFromOutside(token: String, refreshToken: String) {
        val time = ZonedDateTime.now().plusHours(1)
        storeToken(Token(token, "bearer", time, refreshToken))
    }

    /**
     * Fails when the relay holds None; otherwise refreshes with the relay's refresh token.
     */
    private fun refreshToken(): Single<Boolean> =
        if (tokenRelay.value is None) {
            Single.error(Exception("Missing onRefresh token"))
        } else {
            refreshToken(tokenRelay.value.toNullable()!!.refreshToken)
        }

    /**
     * Stores the new token on success; any error becomes false, so the Single never fails.
     */
    private fun refreshToken(refreshToken: String): Single<Boolean> {
        return authRequesterProvider.get().refresh(refreshToken)
            .doOnSuccess { storeToken(it) }
            .flatMap { Single.just(true) }
            .onErrorReturn { false }
            .subscribeOn(scheduler)
    }

    /**
     * Each login method stores the token and subscribes push notifications only on success;
     * toLoginResult turns both outcomes into a Result.
     */
    fun loginFacebook(
        token: String
    ): Single<Result<Token>> =
        toLoginResult(
            authRequesterProvider
                .get()
                .loginFacebook(token)
                .doOnSuccess {
                    storeToken(it)
                    subToFCM()
                }
        ).subscribeOn(scheduler)

    fun loginGoogle(
        idToken: String
    ): Single<Result<Token>> =
        toLoginResult(
            authRequesterProvider
                .get()
                .loginGoogle(idToken)
                .doOnSuccess {
                    storeToken(it)
                    subToFCM()
                }
        ).subscribeOn(scheduler)

    fun loginWithCode(
        code: String?,
        state: String?,
        redirectUri: String?
    ): Single<Result<Token>> =
        toLoginResult(
            authRequesterProvider
                .get()
                .loginWithOauthCode(code, state, redirectUri)
                .doOnSuccess {
                    storeToken(it)
                    subToFCM()
                }
        ).subscribeOn(scheduler)

    /**
     * In user-store mode the switch is done locally: subscribing triggers logout, and on a None
     * token the stored entry with the matching id is activated.
     */
    fun loginSwitchUser(userId: Long): Single<Boolean> =
        if(context.resources.getBoolean(R.bool.enable_user_store)) {
            tokenObservable().filter { it is None }
                .map {
                    val token =
                        authPreferencesProvider
                            .get()
                            .tokenStore
                            .firstOrNull { it.id == userId }
                    // An unknown id, e.g. 7 when the store holds only 3 and 5, stores nothing and
                    // yields false.
                    if(token != null) storeToken(token.token)

                    token != null
                }
                .doOnSubscribe { logout() }
                .firstOrError()
                .onErrorReturnItem(false)
        } else {
            // Server mode: the old access token, else multiUserTempToken, authorises the switch;
            // the relay is cleared before the request and errors yield false.
            val oldToken = tokenRelay.value.toNullable()?.accessToken
            tokenRelay.accept(None)
            authRequesterProvider
                .get()
                .loginSwitchUser(oldToken ?: multiUserTempToken ?: "", userId)
                .doOnSuccess {
                    storeToken(it)
                    subToFCM()
                }
                .map { true }
                .onErrorReturnItem(false)
                .subscribeOn(scheduler)
        }

    fun login(
        username: String,
        password: String
    ): Single<Result<Token>> =
        toLoginResult(authRequesterProvider
            .get()
            .login(username, password)
            .doOnSuccess {
                storeToken(it)
                subToFCM()
            }
        ).subscribeOn(scheduler)

    fun getJwtRedirectUri(): Single<JwtAuthResponse> =
            authRequesterProvider.get().jwtRedirectUri.subscribeOn(scheduler)

    fun getSamlLoginEndpoint(): Single<SamlLoginResponse> =
        authRequesterProvider.get().samlLoginEndpoint.subscribeOn(scheduler)

    /**
     * Keep token in preferences but set it to None in token relay
     */
    fun softLogout() {
        tokenRelay.accept(None)
    }

    fun logout() {

        // With the user store enabled, logins are kept locally, so the server logout call is
        // replaced by a ready response.
        val doNotNotifyTheServer = context.resources.getBoolean(R.bool.enable_user_store)
        val accToken = tokenRelay.value

        // The push token is unsubscribed before the server logout, which ends the token the unsubscribe is sent with.
        val unsubscribed = unsubFromFCM().cache()
        // cache makes the push unsubscribe run once, shared by both zip sources.
        Single.zip(
            unsubscribed,
            // In case we do not use server to store user logins we don't need to notify the server
            unsubscribed.flatMap { if(doNotNotifyTheServer) Single.just(ResultCodeResponse(1)) else authRequesterProvider
                .get()
                .logout() },
            BiFunction<Any, ResultCodeResponse, Pair<Any, ResultCodeResponse>> { t1,t2 -> Pair(t1, t2) }
        )
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ ->
                sharedRefreshTokenObservable = null
                // Cleared before the relay, whose None starts a switch's store of the new token.
                authPreferencesProvider.get().clearToken()
                // doOnEvent runs on success and on error, so local auth state is cleared even if
                // the server calls fail.
                tokenRelay.accept(None)
            }
            .subscribe({
                // Account removal here happens only in server mode and only when a token was held
                // at logout.
                if(!doNotNotifyTheServer && accToken is Some) authStoreRepoProvider.get().removeAccount(accToken.value) }, { Timber.e(it) })
    }

    /**
     * Pushes the stored token, Some or None, into the relay and returns whether one existed.
     */
    fun restoreAuthFromPreferences(): Single<Boolean> {
        val token = authPreferencesProvider.get().token
        tokenRelay.accept(token)
        return if (token is Some) {
            // Delay 0 makes tryToRefreshAuth usable right after startup rather than five seconds
            // later.
            createRefreshTokenObservable(0)
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    /**
     * Store token in preferences and set it in token relay, then schedule a token refresh.
     */
    private fun storeToken(token: Token) {
        // The relay is updated first so observers see the login at once; the delayed refresh later
        // reads the token that updateToken persists here.
        tokenRelay.accept(token.toOptional())
        createRefreshTokenObservable()
        authPreferencesProvider.get().updateToken(token)
        tryToUpdateSwitchUsers(token.accessToken)
    }

    /**
     * Fire-and-forget; does nothing when no push token has been stored.
     */
    private fun subToFCM() {
        val token = authPreferencesProvider.get().fcmToken
        if (token is Some) {
            duskyPrivateRepositoryProvider
                .get()
                .subscribeToNotifications(token.value)
                .subscribe({ }, { Timber.e(it) })
        }
    }

    private fun unsubFromFCM(): Single<Any> {
        val token = authPreferencesProvider.get().fcmToken

        return if (token is Some) {
            duskyPrivateRepositoryProvider
                .get()
                .unsubscribeFromNotifications(token.value)
        } else {
            Single.just(1)
        }
    }

    /**
     * Maps data through fromData and upstream errors through fromError with the login error
     * scheme, so login failures arrive as a Result, not an error signal.
     */
    private fun <T> toLoginResult(single: Single<T>): Single<Result<T>> =
        single
            .map { httpResultParser.fromData(it) }
            .onErrorResumeNext {
                Single.just(
                    httpResultParser.fromError(it, moshi.adapter(LoginErrorScheme::class.java))
                )
            }

    fun getSwitchUsers(tempToken: String): Single<List<SwitchUser>> =
        if(context.resources.getBoolean(R.bool.enable_user_store)) {
            val users = authPreferencesProvider.get().tokenStore

            // Local entries carry only id and name; the other fields get fixed defaults and
            // tempToken is unused.
            Single.just(users.map { SwitchUser(it.id, false, null, null, it.name, "") })
        } else
                authRequesterProvider.get()
                    .getUsersToSwitch(tempToken)
                    .subscribeOn(scheduler)

    fun getActiveFederationSystems() =
        authRequesterProvider.get()
            .userInstanceFederationSystems
            .subscribeOn(scheduler)

    fun linkFederationSystem(keycloak: String, federationSystemId: Long) =
        authRequesterProvider.get()
            .linkNordanexAccountWithFederationSystem(keycloak, federationSystemId)
            .subscribeOn(scheduler)

    fun unlinkFederationSystem(): Single<Boolean> {
        return authRequesterProvider.get()
            .userInstanceFederationSystems
            .flatMap {
                // Picks the linked entry whose federation system id equals the configured resource
                // integer.
                val id = it.firstOrNull {
                    it.federationSystem.id ==
                            context.resources.getInteger(R.integer.custom_federation_system_id)
                }?.id

                // Without a matching entry the id passed is 0; the Single yields the Result's
                // isSuccess flag.
                authRequesterProvider.get().unlinkFederationSystem(id?.toLong() ?: 0L).toResult()
                    .map {
                        it.isSuccess
                    }
            }
            .subscribeOn(scheduler)
    }

}
