/*
 * Declares the Retrofit HTTP API for authentication, with each method returning an RxJava Single
 * that yields one decoded response or an error. A single form-encoded login POST serves every
 * grant type; callers fill only the fields their grant needs. The remaining endpoints fetch SAML
 * and JWT redirect data, list users available for switching, and create, list or delete
 * federation-system links.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.auth.LinkFederationSystemBody
import com.nordanex.thor.model.schemes.TokenScheme
import com.nordanex.thor.model.schemes.auth.JwtAuthResponseScheme
import com.nordanex.thor.model.schemes.auth.SamlLoginResponseScheme
import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme
import com.nordanex.thor.model.schemes.auth.porsche.UsersToSwitchResponseScheme

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthService {

    // region Login
    @FormUrlEncoded
    @Headers(
            "Content-ConnectorTypeScheme:application/x-www-form-urlencoded",
            "Accept:application/json",
            "auth_not_supported:_"
    )
    @POST("login")
    fun login(
            @Field("email") email: String? = null,
            @Field("password") password: String? = null,
            @Field("grant_type") grantType: String,
            @Field("refresh_token") refreshToken: String? = null,
            @Field("authnresponse") samlAuthResponse: String? = null,
            @Field("access_token") accessToken: String? = null,
            @Field("token") token: String? = null,
            @Field("userid") userId: Long? = null,
            @Field("code") code: String? = null,
            @Field("state") state: String? = null,
            @Field(value = "url", encoded = true) redirectUri: String? = null,
            @Field("id_token") googleIdToken: String? = null
    ): Single<TokenScheme>
    // endregion

    @Headers("auth_not_supported:_")
    @GET("api/jwtAuthnRequest")
    fun getJwtRedirectUri(): Single<JwtAuthResponseScheme>

    /**
     * Despite the form-encoded content header, this is a GET with no body.
     */
    @Headers(
            "Content-ConnectorTypeScheme:application/x-www-form-urlencoded",
            "Accept:application/json",
            "auth_optional:_"
    )
    @GET("api/samlRequest")
    fun getSamlLoginEndpoint(): Single<SamlLoginResponseScheme>

    @POST("api/authorization/logout")
    fun logout(): Single<ResultCodeResponse>

    /**
     * The Authorization header is passed explicitly instead of coming from a stored session.
     */
    @Headers("auth_not_supported:_")
    @GET("api/usersToSwitch")
    fun getUsersToSwitch(@Header("Authorization") tempToken: String): Single<List<UsersToSwitchResponseScheme>>

    @GET("api/userInstanceFederationSystems")
    fun getUserInstanceFederationSystems(): Single<List<UserInstanceFederationSystemScheme>>

    /**
     * The body is serialized by the converter configured for the Retrofit instance.
     */
    @POST("api/userInstanceFederationSystem")
    fun linkNordanexAccountWithFederationSystem(
        @Body body: LinkFederationSystemBody
    ): Single<ResultCodeResponse>

    /**
     * The path placeholder is filled from the link id argument, converted to a string.
     */
    @DELETE("api/userInstanceFederationSystem/{userInstanceFederationSystemId}")
    fun unlinkFederationSystem(
        @Path("userInstanceFederationSystemId") federationId: Long
    ): Single<ResultCodeResponse>
}
