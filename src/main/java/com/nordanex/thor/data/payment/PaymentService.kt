/*
 * Declares the Retrofit endpoints for payment prerequisites, preauthorization, purchase, card
 * management and status lookups, each returning an RxJava Single. Paths without a leading slash
 * resolve against the Retrofit base URL. setCardAsDefault starts with a slash, so it resolves from
 * the host root instead. Query names are case-sensitive and vary across calls: paymentProvider,
 * paymentProviderType and PaymentProviderType all appear and must match what the server expects
 * exactly.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.payment.ConfirmPreauthorizationBody
import com.nordanex.thor.model.bodies.payment.PreauthorizeWithNonceBody
import com.nordanex.thor.model.bodies.payment.PreauthorizeWithNonceBodyPayuRussia
import com.nordanex.thor.model.bodies.payment.PurchaseWithNonceBody
import com.nordanex.thor.model.bodies.payment.UpdatePreauthorizationBody
import com.nordanex.thor.model.bodies.payment.bepaid.RedirectUrlBody
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.schemes.payment.CreatePayInMethodScheme
import com.nordanex.thor.model.schemes.payment.PaymentCardScheme
import com.nordanex.thor.model.schemes.payment.PaymentProviderScheme
import com.nordanex.thor.model.schemes.payment.PreauthorizeWithNonceResponseScheme

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    @GET("api/payments/prerequisites")
    fun braintreePrerequisites(@Query("paymentProvider") providerId: Long,
                               @Query("chargePointId") chargePointId: Long?,
                               @Query("connectorId") connectorId: Long?): Single<PaymentPrerequisites>

    /**
     * The response body is parsed straight into an Int rather than an object.
     */
    @POST("api/payments/confirmPreauthorization")
    fun confirmPreauthorization(@Body body: ConfirmPreauthorizationBody): Single<Int>

    /**
     * The reply is typed as Any, so no response structure is enforced.
     */
    @POST("api/payments/updatePreauthorization")
    fun updatePreauthorization(@Body body: UpdatePreauthorizationBody): Single<Any>

    /**
     * This method and the next share one POST path and differ only in the serialized body type.
     */
    @POST("api/payments/preauthorizeWithNonce")
    fun preauthorizeWithNonce(@Body body: PreauthorizeWithNonceBody):
            Single<PreauthorizeWithNonceResponseScheme>

    @POST("api/payments/preauthorizeWithNonce")
    fun preauthorizeWithNoncePayuRussia(@Body body: PreauthorizeWithNonceBodyPayuRussia):
            Single<PreauthorizeWithNonceResponseScheme>

    @POST("api/payments/purchaseWithNonce")
    fun purchaseWithNonce(@Body body: PurchaseWithNonceBody):
            Single<PurchaseWithNonceResponse>

    /**
     * A POST carrying only a query parameter and no body. The query name here starts with an
     * uppercase P, unlike the card list calls.
     */
    @POST("api/payments/createCreditCard")
    fun createPayInMethod(@Query("PaymentProviderType") paymentProviderId: Long):
            Single<CreatePayInMethodScheme>

    /**
     * Every request adds the fixed header auth_not_supported with the value _.
     */
    @GET("api/paymentProviders")
    @Headers("auth_not_supported:_")
    fun getPaymentProviders(): Single<List<PaymentProviderScheme>>

    /**
     * This shares its path with getUserPaymentCard. Without payInMethodId, the query is filtered
     * by provider type only.
     */
    @GET("api/creditCards")
    fun getUserPaymentCards(@Query("paymentProviderType") paymentProviderId: Long):
            Single<List<PaymentCardScheme>>

    /**
     * Adding payInMethodId narrows the same endpoint, yet the response is still declared as a
     * list.
     */
    @GET("api/creditCards")
    fun getUserPaymentCard(@Query("payInMethodId") payInMethodId: Long,
                           @Query("paymentProviderType") paymentProviderId: Long):
            Single<List<PaymentCardScheme>>

    /**
     * The leading slash makes Retrofit drop any path segment of the base URL for this call.
     */
    @POST("/api/creditCards/{id}/default")
    fun setCardAsDefault(@Path("id") id: Long): Single<ResultCodeResponse>

    /**
     * Deletes by path id and returns the server's ResultCodeResponse.
     */
    @DELETE("api/creditCards/{id}")
    fun deletePayInMethod(@Path("id") id: Long): Single<ResultCodeResponse>

    @POST("api/payments/redirectUrl")
    fun getBepaidRedirectUrl(@Body body: RedirectUrlBody):
            Single<RedirectUrlResponse>

    /**
     * Both query values are required here, and the preauthorization id is sent as a string.
     */
    @GET("api/payments/preauthorizationStatus")
    fun getBepaidPreauthorizationStatus(@Query("paymentProviderType") paymentProviderId: Long,
                                        @Query("preauthorizationId") preauthId: String):
            Single<Int>

    /**
     * This mirrors the preauthorization status call but uses purchaseId, and its result is also a
     * bare Int.
     */
    @GET("api/payments/purchaseStatus")
    fun getPaymentPurchaseStatus(@Query("paymentProviderType") paymentProviderId: Long,
                                 @Query("purchaseId") purchaseId: String):
            Single<Int>
}
