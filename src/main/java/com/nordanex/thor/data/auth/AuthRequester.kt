/*
 * Exchanges credentials from each supported sign-in method for a Token by calling the one
 * AuthService login endpoint with a different grant type and a different subset of form fields,
 * then converting the response. Every Token's expiration is computed on the device as the moment
 * the response is mapped plus the server's expires-in seconds. The class also passes through calls
 * for SAML and JWT redirect data, switchable-user lookup and linking or unlinking federation
 * systems, converting scheme objects to models where a toModel mapping is applied.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.auth.JwtAuthResponse
import com.nordanex.thor.model.auth.SamlLoginResponse
import com.nordanex.thor.model.bodies.auth.LinkFederationSystemBody
import com.nordanex.thor.model.user.SwitchUser

import io.reactivex.Single

import org.threeten.bp.ZonedDateTime

import javax.inject.Inject

class AuthRequester @Inject constructor(
        private val service: AuthService
) {

    /**
     * Sends only email, password and the password grant type; every other login field stays null.
     */
    fun login(username: String, password: String): Single<Token> {
        return service.login(
                email = username,
                password = password,
                grantType = LoginGrantType.PASSWORD.value
        ).map {
            // Expiration uses the local clock at mapping time, so with expiresIn 3600 a response
            // mapped at 10:00 gives an expiry of 11:00 in the device's zone, slightly after the
            // server issued it.
            Token(
                    accessToken = it.accessToken,
                    tokenType = it.tokenType,
                    expiration = ZonedDateTime.now().plusSeconds(it.expiresIn),
                    refreshToken = it.refreshToken
            )
        }
    }

    /**
     * Trades a temporary token plus a chosen user id for a full Token, using the select-user
     * grant.
     */
    fun loginSwitchUser(token: String, userId: Long): Single<Token> {
        return service.login(
                grantType = LoginGrantType.SELECT_USER.value,
                token = token,
                userId = userId
        ).map {
            Token(
                    accessToken = it.accessToken,
                    tokenType = it.tokenType,
                    expiration = ZonedDateTime.now().plusSeconds(it.expiresIn),
                    refreshToken = it.refreshToken
            )
        }
    }

    fun logout(): Single<ResultCodeResponse> {
        return service.logout()
    }

    fun loginFacebook(token: String): Single<Token> {
        return service.login(
                grantType = LoginGrantType.FACEBOOK.value,
                accessToken = token
        ).map {
            Token(
                    accessToken = it.accessToken,
                    tokenType = it.tokenType,
                    expiration = ZonedDateTime.now().plusSeconds(it.expiresIn),
                    refreshToken = it.refreshToken
            )
        }
    }

    fun loginSaml(token: String): Single<Token> {
        return service.login(
                grantType = LoginGrantType.SAML.value,
                samlAuthResponse = token
        ).map {
            Token(
                    accessToken = it.accessToken,
                    tokenType = it.tokenType,
                    expiration = ZonedDateTime.now().plusSeconds(it.expiresIn),
                    refreshToken = it.refreshToken
            )
        }
    }

    /**
     * All three arguments may be null; a null one is left out of the request.
     */
    fun loginWithOauthCode(code: String?, state: String?, redirectUri: String?): Single<Token> {
        return service.login(
                grantType = LoginGrantType.OAUTHCODE.value,
                code = code,
                state = state,
                redirectUri = redirectUri
        ).map {
            Token(
                    accessToken = it.accessToken,
                    tokenType = it.tokenType,
                    expiration = ZonedDateTime.now().plusSeconds(it.expiresIn),
                    refreshToken = it.refreshToken
            )
        }
    }

    /**
     * A computed property, so each read builds a new Single, and nothing is requested until it is
     * subscribed.
     */
    val jwtRedirectUri: Single<JwtAuthResponse> get() {
        return service.getJwtRedirectUri()
                .map { it.toModel() }
    }

    /**
     * Reuses the login endpoint with the refresh grant; the returned Token carries whatever
     * refresh token the server sends back.
     */
    fun refresh(refreshToken: String): Single<Token> {
        return service.login(
                grantType = LoginGrantType.REFRESH.value,
                refreshToken = refreshToken
        ).map {
            Token(
                    accessToken = it.accessToken,
                    tokenType = it.tokenType,
                    expiration = ZonedDateTime.now().plusSeconds(it.expiresIn),
                    refreshToken = it.refreshToken
            )
        }
    }

    fun loginGoogle(idToken: String): Single<Token> {
        return service.login(
                grantType = LoginGrantType.GOOGLE.value,
                googleIdToken = idToken
        ).map {
            Token(
                    accessToken = it.accessToken,
                    tokenType = it.tokenType,
                    expiration = ZonedDateTime.now().plusSeconds(it.expiresIn),
                    refreshToken = it.refreshToken
            )
        }
    }

    /**
     * Like jwtRedirectUri, a fresh Single on every read, mapped to the model type.
     */
    val samlLoginEndpoint: Single<SamlLoginResponse> get() =
            service.getSamlLoginEndpoint()
                    .map { it.toModel() }

    /**
     * Adds the bearer scheme to the temporary token for the Authorization header and drops blocked
     * users before mapping, so a response of three users with one blocked yields two SwitchUser
     * entries.
     */
    fun getUsersToSwitch(tempToken: String): Single<List<SwitchUser>> =
            service.getUsersToSwitch("bearer $tempToken")
                    .map { it.filter { user -> !user.blocked }.map { filteredUser -> filteredUser.toModel() } }

    /**
     * Returned as raw scheme objects, without a toModel conversion.
     */
    val userInstanceFederationSystems get() = service.getUserInstanceFederationSystems()

    fun linkNordanexAccountWithFederationSystem(keycloak: String, federationId: Long) =
        service.linkNordanexAccountWithFederationSystem(LinkFederationSystemBody(
            instanceFederationSystemId = federationId,
            keycloak = keycloak
        ))

    /**
     * The id goes into the request path, so it must be the id of an existing link.
     */
    fun unlinkFederationSystem(linkId: Long) = service.unlinkFederationSystem(linkId)
}
