/*
 * Error body contract in which apiErrorCode defaults to null for errors that have no code.
 */
package com.nordanex.thor.model.schemes.errors

/**
 * An error body of the api: its message for the user and, where it has one, the api's error code.
 */
interface ApiCallError {
    fun message(): String?

    fun apiErrorCode(): Long? = null
}
