package com.nordanex.thor.data.external_api

import com.nordanex.thor.model.schemes.misc.RecaptchaResponseScheme

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Checks handed on by the app's back end to outside services; the request carries no session token.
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
