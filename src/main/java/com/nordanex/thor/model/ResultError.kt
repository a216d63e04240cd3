/*
 * Wraps a failure as a category, optional message, cause and optional API code; the Int
 * constructor derives the category from an HTTP status.
 */
package com.nordanex.thor.model

data class ResultError(
    val errorType: ResultErrorType,
    val message: String? = null,
    val throwable: Throwable,
    val apiErrorCode: Long? = null
) {
    constructor(code: Int, message: String? = null, throwable: Throwable, apiErrorCode: Long? = null)
            : this(mapCode(code), message, throwable, apiErrorCode)

    companion object {
        // Only 400, 401, 403 and 500 get their own types, so 404 or 502 become OTHER.
        private fun mapCode(httpCode: Int) = when(httpCode) {
            400      -> ResultErrorType.BAD_REQUEST
            401, 403 -> ResultErrorType.AUTH
            500      -> ResultErrorType.SERVER_ERROR
            else     -> ResultErrorType.OTHER
        }
    }
}
