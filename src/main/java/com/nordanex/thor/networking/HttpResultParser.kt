/*
 * Wraps successful values and failures into Result objects for network callers. For an
 * HttpException, the error body is parsed through a Moshi adapter into a ResultError holding the
 * HTTP status, the server message and the API error code. Any other throwable gets code -1. A
 * localised generic error text is kept in genericErrorResponse, is fetched again on each language
 * emission, and is used only when reading or parsing an error body throws.
 */
package com.nordanex.thor.networking

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultError
import com.nordanex.thor.model.schemes.errors.ApiCallError
import com.nordanex.thor.model.schemes.errors.ErrorScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

import timber.log.Timber

@Singleton
class HttpResultParser @Inject constructor(val localisationService: LocalisationService) {

    /**
     * Starts empty, so a parse failure before the first translation arrives gives an empty
     * message.
     */
    var genericErrorResponse: String = ""

    init {
        subToLanguageChange()
    }

    //retrieve default error message
    private fun subToLanguageChange() {
        // On each language emission the translation is fetched again. A failed lookup emits the
        // current text instead, so the stream keeps running and the previous message stays in
        // place.
        localisationService.language()
            .flatMap {
                localisationService.getTranslation(R.string.error_http_generic).toObservable().onErrorReturnItem(genericErrorResponse)
            }
            .subscribe(
                {
                    genericErrorResponse = it
                },
                {
                    Timber.e(it)
                }
            )
    }

    fun <T> fromData(data: T): Result<T> {
        return Result(data = data, error = null)
    }

    /**
     * Builds a new ErrorScheme adapter on each call; the next overload lets callers pass an
     * adapter for another ApiCallError scheme.
     */
    fun <T> fromError(error: Throwable, moshi: Moshi): Result<T> {

        //construct error object
        val adapter = moshi.adapter(ErrorScheme::class.java)
        val resultError = getErrorObject(error, adapter)

        return Result(data = null, error = resultError)
    }

    fun <T> fromError(error: Throwable, adapter: JsonAdapter<out ApiCallError>): Result<T> {

        val resultError = getErrorObject(error, adapter)

        return Result(data = null, error = resultError)
    }

    /**
     * Unlike the non-HTTP branch of getErrorObject, this does not copy a message from the
     * throwable.
     */
    fun <T> fromError(error: Throwable): Result<T> {

        val resultError = ResultError(
            code = -1,
            throwable = error
        )

        return Result(data = null, error = resultError)
    }

    private fun getErrorObject(
        error: Throwable,
        adapter: JsonAdapter<out ApiCallError>
    ): ResultError {

        return when (error) {

            is HttpException -> {

                // If reading or parsing the body throws, for example on an empty or non-JSON body,
                // the status code is kept and the generic localised text becomes the message.
                try {

                    //parse incoming error message
                    val errorBody: String = error.response()?.errorBody()?.string() ?: ""
                    // fromJson returns null for a literal JSON null body, in which case both
                    // message and apiErrorCode end up null.
                    val apiScheme: ApiCallError? = adapter.fromJson(errorBody)

                    //construct res error object
                    ResultError(
                        code = error.code(),
                        message = apiScheme?.message(),
                        throwable = error,
                        apiErrorCode = apiScheme?.apiErrorCode()
                    )
                } catch (err: Exception) {

                    //construct res error object
                    ResultError(
                        code = error.code(),
                        message = genericErrorResponse,
                        throwable = error
                    )
                }
            }

            else -> {

                //construct res error object
                ResultError(
                    code = -1,
                    message = error.message,
                    throwable = error
                )
            }
        }
    }
}
