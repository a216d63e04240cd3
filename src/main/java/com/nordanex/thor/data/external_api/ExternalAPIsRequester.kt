/*
 * Passes a reCAPTCHA response token and secret unchanged to the injected service and returns its
 * Single without setting a scheduler.
 */
package com.nordanex.thor.data.external_api

import com.nordanex.thor.model.schemes.misc.RecaptchaResponseScheme

import io.reactivex.Single

import javax.inject.Inject

class ExternalAPIsRequester @Inject constructor(private val service: ExternalAPIsService) {

    fun verifyRecaptcha(responseToken: String, secret: String): Single<RecaptchaResponseScheme> =
        service.verifyRecaptcha(responseToken, secret)
}
