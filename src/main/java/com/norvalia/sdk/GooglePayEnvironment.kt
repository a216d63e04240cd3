/*
 * Has just two values, so code choosing between them needs no other case.
 */
package com.norvalia.sdk

/**
 * The Google Pay environment a request from the SDK is to be started in.
 */
enum class GooglePayEnvironment {
    TEST,
    PRODUCTION
}
