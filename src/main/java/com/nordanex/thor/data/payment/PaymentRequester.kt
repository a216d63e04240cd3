/*
 * Wraps the PaymentService Retrofit calls behind plain Kotlin parameters. It builds request bodies
 * from separate arguments and turns wire schemes into app models wherever a toModel call or enum
 * lookup is applied. Each method returns the service's Single either directly or after a map.
 * Since Retrofit's RxJava Singles are cold, nothing is sent until a caller subscribes, and network
 * or parsing errors reach that subscriber unchanged. The class holds no state beyond the injected
 * service.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.payment.ConfirmPreauthorizationBody
import com.nordanex.thor.model.bodies.payment.PreauthorizeWithNonceBody
import com.nordanex.thor.model.bodies.payment.PreauthorizeWithNonceBodyPayuRussia
import com.nordanex.thor.model.bodies.payment.PurchaseWithNonceBody
import com.nordanex.thor.model.bodies.payment.UpdatePreauthorizationBody
import com.nordanex.thor.model.bodies.payment.bepaid.RedirectUrlBody
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.CreatePayInMethod
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.schemes.payment.PaymentCardScheme

import io.reactivex.Single

import javax.inject.Inject

class PaymentRequester @Inject constructor(private val paymentService: PaymentService) {

    /**
     * The provider id moves to the first position in the service signature. chargePointId and
     * connectorId stay nullable and become optional query parameters, which Retrofit omits when
     * they are null.
     */
    fun getPrerequisites(
            chargePointId: Long?,
            connectorId: Long?,
            paymentProviderId: Long
    ): Single<PaymentPrerequisites> =
            paymentService.braintreePrerequisites(paymentProviderId, chargePointId, connectorId)

    /**
     * The amount travels as Double.toString() text, so 12.5 is sent as "12.5", but 1.0E7 is sent
     * in exponent form as "1.0E7". Only provider.providerId goes into the body, not the enum
     * itself.
     */
    fun purchaseWithNonce(amount: Double,
                          provider: PaymentProviderEnum,
                          nonce: String,
                          desc: String,
                          payInMethodId: Long?,
                          paymentType: Int?): Single<PurchaseWithNonceResponse> =
            paymentService.purchaseWithNonce(
                    PurchaseWithNonceBody(amount.toString(), nonce, desc, provider.providerId,
                            payInMethodId, paymentType))

    /**
     * A constant false is placed in the body right after currency. The response scheme is
     * converted with toModel, so callers never see PreauthorizeWithNonceResponseScheme.
     */
    fun preauthorizeWithNonce(connectorId: Long,
                              chargePointId: Long,
                              nonce: String,
                              desc: String,
                              provider: PaymentProviderEnum,
                              payInMethodId: Int?,
                              purchaseTypeId: Int?,
                              currency: String,
                              providerCardId: String?,
                              maskedCardNumber: String?
    ): Single<PreauthorizeWithNonceResponse> = paymentService.preauthorizeWithNonce(
            PreauthorizeWithNonceBody(connectorId, chargePointId, nonce, desc, provider.providerId,
                    payInMethodId, purchaseTypeId, currency, false, providerCardId, maskedCardNumber)
    ).map { it.toModel() }

    /**
     * This variant posts to the same endpoint as preauthorizeWithNonce but with its own body type.
     * Here connector and charge point may be null, providerCardId and maskedCardNumber are
     * required, and an optional amount goes last. The same constant false is sent after currency.
     */
    fun preauthorizeWithNoncePayuRussia(connectorId: Long?,
                              chargePointId: Long?,
                              nonce: String,
                              desc: String,
                              provider: PaymentProviderEnum,
                              payInMethodId: Int?,
                              purchaseTypeId: Int?,
                              currency: String,
                              providerCardId: String,
                              maskedCardNumber: String,
                              amount: Double?
    ): Single<PreauthorizeWithNonceResponse> = paymentService.preauthorizeWithNoncePayuRussia(
            PreauthorizeWithNonceBodyPayuRussia(connectorId, chargePointId, nonce, desc, provider.providerId,
                    payInMethodId, purchaseTypeId, currency, false, providerCardId, maskedCardNumber, amount)
    ).map { it.toModel() }

    /**
     * The server's reply is passed back as a bare Int with no mapping.
     */
    fun confirmPreauth(preauthId: Long, providerPreauthId: String): Single<Int> =
            paymentService.confirmPreauthorization(ConfirmPreauthorizationBody(preauthId, providerPreauthId))

    /**
     * The provider id is narrowed with toInt() before it goes into the body. The preauthorization
     * id is a String here, while confirmPreauth takes a Long.
     */
    fun updatePreauth(isAuth: Boolean,
                      paymentProvider: PaymentProviderEnum,
                      preauthId: String,
                      preauthProviderId: String,
                      resultMessage: String): Single<Any> =
            paymentService.updatePreauthorization(UpdatePreauthorizationBody(
                    isAuth,
                    paymentProvider.providerId.toInt(),
                    preauthId,
                    preauthProviderId,
                    resultMessage))

    /**
     * Each provider scheme becomes a PaymentProvider, using PaymentProviderEnum.fromValue on its
     * id plus the primary and secondary backend addresses from its connection. The list order is
     * kept, and an empty response gives an empty list.
     */
    fun getPaymentProviders(): Single<List<PaymentProvider>> =
            paymentService.getPaymentProviders().map { schemeList ->
                schemeList.map { scheme ->
                    PaymentProvider(
                            PaymentProviderEnum.fromValue(scheme.id),
                            scheme.connection.backEndAddressPrimary,
                            scheme.connection.backEndAddressSecondary)
                }
            }

    /**
     * Unlike getPaymentCard, this returns the raw schemes without calling toModel.
     */
    fun getPaymentCards(paymentProviderId: Long): Single<List<PaymentCardScheme>> =
            paymentService.getUserPaymentCards(paymentProviderId)

    /**
     * The result is still a list even though a single payInMethodId is asked for. Every element is
     * mapped with toModel.
     */
    fun getPaymentCard(payInMethodId: Long, paymentProviderId: Long): Single<List<PaymentCard>> =
            paymentService.getUserPaymentCard(payInMethodId, paymentProviderId)
                    .map { schemes -> schemes.map { scheme -> scheme.toModel() } }

    fun setCardAsDefault(cardId: Long): Single<ResultCodeResponse> =
            paymentService.setCardAsDefault(cardId)

    /**
     * The server's card-creation response is converted with toModel into CreatePayInMethod.
     */
    fun getPaymentCardCreationData(paymentProviderId: Long): Single<CreatePayInMethod> =
            paymentService.createPayInMethod(paymentProviderId).map { it.toModel() }

    fun deletePaymentCard(cardId: Long): Single<ResultCodeResponse> =
            paymentService.deletePayInMethod(cardId)

    /**
     * The argument order differs from the RedirectUrlBody constructor order, which is amount,
     * evseId, connectorId, chargePointId, paymentProviderId, purchaseTypeId. Reordering either
     * side silently swaps values of the same type, such as connectorId and chargePointId.
     */
    fun getPaymentRedirectUrl(
            chargePointId: Long?,
            paymentProviderId: Int, purchaseTypeId: Int,
            amount: Double?, evseId: String?, connectorId: Long?): Single<RedirectUrlResponse> =
            paymentService.getBepaidRedirectUrl(
                    RedirectUrlBody(
                            amount,
                            evseId,
                            connectorId,
                            chargePointId,
                            paymentProviderId,
                            purchaseTypeId))

    /**
     * The purchase status comes back as an unmapped Int.
     */
    fun getPaymentPurchaseStatus(paymentProviderId: Long, purchaseId: String): Single<Int> =
            paymentService.getPaymentPurchaseStatus(paymentProviderId, purchaseId)

    /**
     * The preauthorization status comes from the endpoint declared as
     * getBepaidPreauthorizationStatus, whatever provider id is passed in.
     */
    fun getPaymentPreauthStatus(paymentProviderId: Long, preauthId: String): Single<Int> =
            paymentService.getBepaidPreauthorizationStatus(paymentProviderId, preauthId)
}
