/*
 * Failure categories for ResultError; the status mapping never yields NULL.
 */
package com.nordanex.thor.model

enum class ResultErrorType {
    AUTH, BAD_REQUEST, SERVER_ERROR, OTHER, NULL
}
