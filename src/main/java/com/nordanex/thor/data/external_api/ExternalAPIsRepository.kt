/*
 * Verifies a reCAPTCHA response by delegating to a requester obtained from the provider, and runs
 * the call on the named network scheduler.
 */
package com.nordanex.thor.data.external_api

import com.nordanex.thor.model.schemes.misc.RecaptchaResponseScheme

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ExternalAPIsRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val requesterProvider: Provider<ExternalAPIsRequester>
) {

    /**
     * A requester is fetched from the provider on every call.
     */
    fun verifyRecaptcha(response: String, secret: String): Single<RecaptchaResponseScheme> =
        requesterProvider.get().verifyRecaptcha(response, secret).subscribeOn(scheduler)
}
