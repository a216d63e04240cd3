/*
 * When the user-store flag is enabled, this watches the username stream from construction onward.
 * Each time a username is present, it combines the current auth token, username and user id into
 * an entry in the token store, then asks the auth repository to refresh switch-users state.
 * Lookups run on the network scheduler, while store updates and the follow-up run on the main
 * thread. removeAccount deletes a stored entry by its access token.
 */
package com.nordanex.thor.data.auth_store

import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.model.StoreToken
import com.nordanex.thor.model.Token
import com.gojuno.koptional.Some

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AuthStoreRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val authPreferences: AuthPreferences,
    val context: Context
) {
    init {
        setAuthListener()
    }

    private fun setAuthListener() {
        // The listener is only registered when this resource flag is true; otherwise the store is
        // never updated for the repository's lifetime.
        if (context.resources.getBoolean(R.bool.enable_user_store).not()) return

        userRepository.usernameObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Empty username emissions are ignored, so clearing the username leaves the store
                // untouched.
                if (it is Some) {
                    updateAccounts()
                }
            }, { Timber.e(it) })
    }

    private fun updateAccounts() {
        // zip waits for the token plus the first present username and user id; if either stream
        // completes without a Some, firstOrError fails the whole chain.
        Single.zip(
            authRepository.getToken(),
            userRepository.usernameObservable()
                .filter { it is Some<String> }
                .firstOrError(),
            userRepository.userIdObservable()
                .filter { it is Some<Long> }
                .firstOrError(),
            { auth, nameOfUser, userId ->
                Triple(auth, nameOfUser, userId)
            }
        )
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                (auth, nameOfUser, userId) ->
                if (userId is Some && nameOfUser is Some) {
                    // Update user information
                    authPreferences.updateTokenInTheTokensStore(
                        StoreToken.newInstance(auth, nameOfUser.value, userId.value)
                    )
                }
                // An error becomes false, but the subscriber below ignores the value, so
                // tryToUpdateSwitchUsers runs after both success and failure.
                true
            }
            .doOnError { Timber.e(it) }
            .onErrorReturnItem(false)
            .subscribe({
                authRepository.tryToUpdateSwitchUsers("")
            }, { Timber.e(it) })
    }

    fun removeAccount(token: Token) {
        // Stored entries are looked up by the access token string alone.
        authPreferences.removeTokenInStore(token.accessToken)
    }
}
