/*
 * Runs as an OkHttp application interceptor on every call. intercept reads and strips the marker
 * headers, lets other hosts through and looks up the token. It then sends the request, and on a
 * 401 it refreshes the token and retries once. currentToken and the refresh both block on their Rx
 * results, so they hold the calling thread of the HTTP call.
 */
package com.nordanex.thor.networking

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.model.Token
import com.nordanex.thor.util.CommonConstants

import java.io.IOException
import java.net.HttpURLConnection

import javax.inject.Inject

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the session token as "Authorization: bearer <token>" to requests for the app's own server
 * (the host of base_uri). The marker headers of CommonConstants are taken off first:
 * auth_not_supported sends the request without a token (an Authorization header set by the caller
 * stays), auth_optional adds the token only when the user is signed in, and any other request
 * needs a token and fails with an IOException when there is none.
 * A 401 answer to a request that carried a token leads to one token refresh and one retry.
 */
class AuthInterceptor @Inject constructor(
    private val authRepository: AuthRepository,
    private val context: Context
) : Interceptor {

    /**
     * Parsed once, on the first request. If base_uri does not parse, this is null and no request
     * host matches it.
     */
    private val serverHost: String? by lazy { HttpUrl.parse(context.getString(R.string.base_uri))?.host() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the header's presence counts; its value is ignored.
        val authNotSupported = request.header(CommonConstants.NO_AUTH_HEADER_KEY) != null
        val authOptional = request.header(CommonConstants.AUTH_OPTIONAL_KEY) != null
        val unmarkedRequest = request.newBuilder()
            .removeHeader(CommonConstants.NO_AUTH_HEADER_KEY)
            .removeHeader(CommonConstants.AUTH_OPTIONAL_KEY)
            .build()

        // The host is compared exactly, ignoring scheme and port, so a subdomain of the server
        // counts as another host.
        if (authNotSupported || request.url().host() != serverHost) return chain.proceed(unmarkedRequest)

        val token = currentToken()
            ?: if (authOptional) return chain.proceed(unmarkedRequest) else throw IOException("User not authenticated")

        val response = chain.proceed(unmarkedRequest.withToken(token))
        if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) return response

        // The token may have run out: refresh it once and send the request again with the new one.
        val refreshed = authRepository.tryToRefreshAuth().onErrorReturnItem(false).blockingGet()
        // A refresh that reports success but yields the same access token would only repeat the
        // 401, so the first response is returned instead.
        val newToken = (if (refreshed) currentToken() else null)
            ?.takeIf { it.accessToken != token.accessToken }
            ?: return response
        // The first response is closed before the retry so that its body and connection are
        // released.
        response.close()
        return chain.proceed(unmarkedRequest.withToken(newToken))
    }

    /**
     * The token of the signed-in user, or null when nobody is signed in.
     */
    private fun currentToken(): Token? = try {
        authRepository.getToken().blockingGet()
    } catch (e: Exception) {
        null
    }

    /**
     * header() replaces any Authorization header the caller set.
     */
    private fun Request.withToken(token: Token): Request =
        newBuilder().header("Authorization", token.toHeader()).build()
}
