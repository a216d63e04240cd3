package com.nordanex.thor.data.external_api

import com.nordanex.thor.model.schemes.misc.RecaptchaResponseScheme

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Services outside the app's back end. The URL is absolute, so it does not go to the base URL, and
 * the request carries no session token.
 */
interface ExternalAPIsService {

    /**
     * reCAPTCHA server-side check of the token the device got from SafetyNet.
     */
    @FormUrlEncoded
    @Headers("auth_not_supported:_")
    @POST("recaptcha/api/siteverify")
    fun verifyRecaptcha(
        @Field("response") responseToken: String,
        @Field("secret") secret: String
    ): Single<RecaptchaResponseScheme>
}
