package com.nordanex.thor.model.schemes.errors

/**
 * Api error codes assigned locally rather than by the api
 */
enum class InternalApiErrorCodes(val codeId: Long) {
    /**
     * Assigned to login errors of type "keycloak"
     */
    KEYCLOAK(-100)
}
