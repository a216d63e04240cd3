/*
 * Holds optional data and an optional error. isSuccess and isError test them independently, so
 * both or neither can be true.
 */
package com.nordanex.thor.model

open class Result<out T>(val data: T? = null, val error: ResultError? = null) {

    val isError get() = error != null
    val isSuccess get() = data != null

    companion object {
        fun <E> empty() = Result<E>(error = ResultError(ResultErrorType.NULL, null, Throwable("Null object")))
    }
}
