/*
 * Rewrites the body of HTTP 400 responses so that server error descriptions are replaced by
 * localised text; every other status passes through untouched. The body is read once as a string
 * and parsed first as ErrorScheme, whose numeric result code maps to a string resource. If
 * anything on that path throws, the same string is parsed as LoginErrorScheme and mapped by its
 * description text. Translations are fetched synchronously with a one-second limit. Whenever no
 * rewrite happens, the saved string is wrapped in a fresh body, because reading it consumed the
 * original.
 */
package com.nordanex.thor.networking

import android.annotation.SuppressLint
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.errors.ErrorScheme
import com.nordanex.thor.model.schemes.errors.LoginErrorScheme
import com.squareup.moshi.Moshi

import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import timber.log.Timber

class NordanexErrorMessageInterceptor @Inject constructor(private val moshi: Moshi, private val localisationService: LocalisationService): Interceptor {

    @SuppressLint("CheckResult")
    override fun intercept(chain: Interceptor.Chain): Response {

        // Execute request
        val response = chain.proceed(chain.request())

        //process errors only
        when (response.code()) {

            //process only when needed
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                val body = response.body()
                // A 400 response without a body is rebuilt with a null body.
                if (body != null) {

                    //read data
                    val unchangedResponseBodyString = body.string()
                    // The content type is kept so that every rebuilt body carries the same media
                    // type the server sent.
                    val mediaType = body.contentType()

                    //if anything goes wrong until the point of attaching new data back to response return original
                    val originalApiError = {
                        response.newBuilder()
                            .body(ResponseBody.create(mediaType, unchangedResponseBodyString))
                            .build()
                    }

                    //process
                    try {

                        //catch ApiCallErrors
                        val adapter = moshi.adapter(ErrorScheme::class.java)
                        // A body that does not fit ErrorScheme makes fromJson throw, which moves
                        // control to the login-scheme attempt in the catch below.
                        val schemeObject = adapter.fromJson(unchangedResponseBodyString)
                        if (schemeObject != null) {

                            //localize server error message
                            val responseBodyString: String
                            // For example, resultCode -2 maps to the user lockout text, while 3
                            // has no entry, so the server's body is returned as received.
                            with (errorCodeToStringResMapping(schemeObject.resultCode.toInt())) {
                                // blockingGet holds the interceptor's thread for up to one second.
                                // A timeout or lookup error throws into the outer catch, so the
                                // body is then retried as a login error.
                                responseBodyString = if (this != null) {

                                    //there is a localized entry translated for our server message
                                    val translation = localisationService.getTranslation(this).timeout(1, TimeUnit.SECONDS).blockingGet()

                                    //override server error string
                                    adapter.toJson(schemeObject.copy(errorDescription = translation))

                                } else {

                                    //there is no translation, return original server message
                                    unchangedResponseBodyString
                                }
                            }

                            //attach new data
                            return response.newBuilder()
                                .body(ResponseBody.create(mediaType, responseBodyString))
                                .build()

                        } else {

                            //no change
                            return originalApiError()
                        }

                    } catch (err: Throwable) {

                        //in order to catch keycloak errors
                        try {


                            //catch AuthErrors
                            val adapter = moshi.adapter(LoginErrorScheme::class.java)
                            // Any exception in this second attempt is logged and the saved
                            // original body is returned.
                            val schemeObject = adapter.fromJson(unchangedResponseBodyString)
                            if (schemeObject != null) {

                                // Bodies whose error field is exactly "keycloak" are never
                                // translated.
                                if (schemeObject.error == "keycloak") {

                                    return originalApiError()
                                } else {

                                    //localize server error message
                                    val responseBodyString: String
                                    // This mapping always returns a resource, so every other login
                                    // error gets a translated description. Descriptions that are
                                    // not listed become the incorrect-credentials text.
                                    with(authErrorToStringResMapping(schemeObject.errorDescription)) {
                                        responseBodyString = if (this != null) {

                                            //there is a localized entry translated for our server message
                                            val translation = localisationService.getTranslation(this).timeout(1, TimeUnit.SECONDS).blockingGet()

                                            //override server error string
                                            adapter.toJson(schemeObject.copy(errorDescription = translation))
                                        } else {

                                            unchangedResponseBodyString
                                        }
                                    }

                                    //attach new data
                                    return response.newBuilder()
                                        .body(ResponseBody.create(mediaType, responseBodyString))
                                        .build()
                                }
                            } else {

                                //no change
                                return originalApiError()
                            }
                        } catch (err: Throwable) {

                            Timber.e(err)
                            //no change
                            return originalApiError()
                        }
                    }
                } else {

                    //attach new body
                    return response.newBuilder()
                        .body(null)
                        .build()

                }
            }

            else -> {

                //no change
                return response
            }
        }
    }

    /**
     * Only the eight listed codes map to a resource. A null or any other code returns null, which
     * leaves the body unchanged.
     */
    fun errorCodeToStringResMapping(code: Int?): Int? {
        with (code) {
            return when (this) {

                1 -> R.string.api_error_auth_ok
                -1 -> R.string.api_error_bad_auth
                2 -> R.string.api_error_email_mobile_doesent_exist
                -2 -> R.string.api_error_user_lockout
                -3 -> R.string.api_error_token_invalid
                4 -> R.string.api_error_user_blocked
                6 -> R.string.api_error_ad_hoc_registration_not_confirmed
                7 -> R.string.api_error_sub_registration_not_confirmed

                else -> null
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so "user lockout" falls through to the
     * incorrect-credentials resource.
     */
    @SuppressLint("DefaultLocale")
    fun authErrorToStringResMapping(message: String): Int? {
        with (message) {
            return when (this) {

                "Token not valid" -> R.string.api_error_token_invalid
                "User lockout" -> R.string.api_error_user_lockout
                "Adhoc not confirmed" -> R.string.api_error_ad_hoc_registration_not_confirmed
                "User is blocked" -> R.string.api_error_user_blocked
                "Subscriber not confirmed" -> R.string.api_error_sub_registration_not_confirmed

                else -> R.string.error_credentials_incorrect
            }
        }
    }
}
