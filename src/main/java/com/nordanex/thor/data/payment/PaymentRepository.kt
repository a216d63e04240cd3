/*
 * Wraps the payment requester behind Rx streams that resolve the user's payment provider, cache
 * the provider list and poll purchase or preauth status. Most provider-scoped calls first run
 * getPaymentProvider, then send the request with that provider's id, turn the reply into an
 * operation result, throw on failure and unwrap the data. The provider list sits in a
 * SessionCacheService fed by cacheValidRelay, which is set false whenever the auth state changes.
 * A fresh requester is taken from the Provider on every call, and the two tracking methods poll
 * every three seconds until a status other than UNKNOWN arrives.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.user.SessionCacheService
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.bodies.payment.NoncePayType
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.CreatePayInMethod
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.payment.PaymentProviderSelector
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class PaymentRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val paymentRequesterProvider: Provider<PaymentRequester>,
    moshi: Moshi,
    httpResultParser: HttpResultParser,
    private val authRepository: AuthRepository,
    private val privateRepository: DuskyPrivateRepository,
    internal val paymentProviderSelector: PaymentProviderSelector
): BaseRepository(moshi, httpResultParser) {

    /**
     * Starts as true; the init block below pushes false into it, and the relay is handed to the
     * provider-list cache.
     */
    private val cacheValidRelay = BehaviorRelay.createDefault(true)

    init {
        // distinctUntilChanged lets the first auth value through too, so the first emission also
        // sets the relay to false, as does each later change such as a login or logout; stream
        // errors are only logged.
        authRepository.isUserAuthenticated()
            .distinctUntilChanged()
            .subscribe(
                { cacheValidRelay.accept(false) },
                { Timber.e(it) }
            )
    }

    internal val paymentProvidersCacheService =
        SessionCacheService(
            3600,
            {
                // The cache's loader fetches the full provider list on the network scheduler.
                paymentRequesterProvider.get().getPaymentProviders()
                    .subscribeOn(scheduler)
            },
            cacheValidRelay
        )

    fun getPrerequisites(
        chargePointId: Long?,
        connectorId: Long?
    ): Single<PaymentPrerequisites> =
        getPaymentProvider()
        .flatMap { p ->
            paymentRequesterProvider.get()
                .getPrerequisites(chargePointId, connectorId, p.provider.providerId)
                .doOnError { Timber.e(it) }
                .toRxOperationResult()
        }
        .map { response ->
            if (!response.wasSuccessful) {
                // Any unsuccessful operation result becomes a plain Exception with this message,
                // so callers cannot see the server's reason.
                throw Exception("Could not get prerequisites")
            }

            // Reached only when wasSuccessful is true, so the data is non-null here.
            response.data!!
        }.subscribeOn(scheduler)

    fun purchaseWithNonce(
        amount: Double,
        provider: PaymentProviderEnum,
        nonce: String,
        desc: String,
        isTopup: Boolean,
        payInMethodId: Long?
    ): Single<Result<PurchaseWithNonceResponse>> =
        paymentRequesterProvider.get().purchaseWithNonce(
            amount = amount,
            provider = provider,
            nonce = nonce,
            desc = desc,
            payInMethodId = payInMethodId,
            paymentType = if (isTopup) {
                // isTopup picks the pay type value sent: TOPUP when true, CHARGING otherwise; the
                // caller supplies the provider rather than having it resolved.
                NoncePayType.TOPUP.value
            } else {
                NoncePayType.CHARGING.value
            }
        ).toResult().subscribeOn(scheduler)

    /**
     * The chargepoint and connector are always null on this path. Missing currency, card id and
     * masked number are sent as empty strings, and the amount goes in as the body's amount.
     */
    fun purchaseWithNoncePayuRussia(
        amount: Double,
        nonce: String,
        desc: String,
        isTopup: Boolean,
        payInMethodId: Int?,
        providerCardId: String?,
        maskedCardNumber: String?,
        currency: String?
    ): Single<Result<PreauthorizeWithNonceResponse>> =
        paymentRequesterProvider.get().preauthorizeWithNoncePayuRussia(
            chargePointId = null,
            connectorId = null,
            nonce = nonce,
            desc = desc,
            provider = PaymentProviderEnum.PAYURUSSIA,
            payInMethodId = payInMethodId,
            purchaseTypeId = if (isTopup) {
                // Same TOPUP or CHARGING choice as purchaseWithNonce, but sent as purchaseTypeId.
                NoncePayType.TOPUP.value
            } else {
                NoncePayType.CHARGING.value
            },
            currency = currency ?: "",
            providerCardId = providerCardId ?: "",
            maskedCardNumber = maskedCardNumber ?: "",
            amount = amount
        ).toResult().subscribeOn(scheduler)

    /**
     * No logging or Result wrapping here, so request errors reach the subscriber unchanged.
     */
    fun confirmPreauthorization(
        preauthId: Long,
        providerPreauthId: String
    ): Single<Int> =
        paymentRequesterProvider.get()
            .confirmPreauth(preauthId, providerPreauthId)
            .subscribeOn(scheduler)

    /**
     * The preauth id is sent as its decimal string, e.g. 42 becomes "42".
     */
    fun updatePreauthorization(
        isAuth: Boolean,
        paymentProvider: PaymentProviderEnum,
        preauthId: Long,
        preauthProviderId: String,
        resultMessage: String
    ): Single<Any> =
        paymentRequesterProvider.get().updatePreauth(
            isAuth,
            paymentProvider,
            preauthId.toString(),
            preauthProviderId,
            resultMessage
        ).subscribeOn(scheduler)

    /**
     * The arguments are passed by position, so their order, connectorId before chargePointId, must
     * match the requester's parameter list; purchaseType is sent as its id and defaults to
     * PAY_AS_YOU_GO.
     */
    fun preauthorizeWithNonce(
        connectorId: Long,
        chargePointId: Long,
        nonce: String,
        desc: String,
        provider: PaymentProviderEnum,
        payInMethodId: Int? = null,
        purchaseType: PurchaseTypeEnum = PurchaseTypeEnum.PAY_AS_YOU_GO,
        currency: String,
        cardProvider: String? = null,
        cardNumber: String? = null
    ): Single<Result<PreauthorizeWithNonceResponse>> =
        paymentRequesterProvider.get().preauthorizeWithNonce(
            connectorId, chargePointId, nonce, desc, provider, payInMethodId, purchaseType.id, currency, cardProvider, cardNumber
        ).toResult().subscribeOn(scheduler)


    /**
     * With a provider id in the user data, picks the first cached provider with that id. For
     * example, id 2 against providers [1, 2] yields the second. Otherwise it takes the entry at
     * the selector's index. A missing match from first, an index past the list or a failed cache
     * load all yield PaymentProvider.unsupported(). Errors from getAuthorize itself are not
     * caught, and observeOn only moves downstream work to the scheduler.
     */
    fun getPaymentProvider(ignoreCache: Boolean = false): Single<PaymentProvider> =
        privateRepository.getAuthorize()
        .flatMap { authorize ->
            if (authorize.userData.paymentProviderId != null) {
                paymentProvidersCacheService.getValue(ignoreCache)
                    .map {
                        it.first { paymentProvider ->
                            paymentProvider.provider.providerId == authorize.userData.paymentProviderId
                        }
                    }
                    .onErrorReturnItem(PaymentProvider.unsupported())
            } else {
                paymentProvidersCacheService.getValue(ignoreCache)
                    .map {
                        it[paymentProviderSelector.index]
                    }
                    .onErrorReturnItem(PaymentProvider.unsupported())
            }
        }.observeOn(scheduler)

    /**
     * Returns the cached list as is; unlike getPaymentProvider, cache errors are not replaced by a
     * default.
     */
    fun getPaymentProviders(
        ignoreCache: Boolean = false
    ): Single<List<PaymentProvider>> =
        paymentProvidersCacheService.getValue(ignoreCache)
            .observeOn(scheduler)

    /**
     * Generic form of the resolve-provider, request, check-success and unwrap chain, parameterised
     * by the request and by the exception message used when wasSuccessful is false; getPaymentCard
     * uses it.
     */
    private fun <T> wrapInGetPaymentProvider(
        get: (providerId: Long) -> Single<T>,
        consoleErrorMessage: String
    ): Single<T> =
        getPaymentProvider()
        .flatMap { p ->
            get(p.provider.providerId)
            .doOnError { Timber.e(it) }
            .toRxOperationResult()
        }
        .map { response ->
            if (!response.wasSuccessful) {
                throw Exception(consoleErrorMessage)
            }

            response.data!!
        }
        .subscribeOn(scheduler)

    /**
     * Follows the same chain as wrapInGetPaymentProvider inline, then converts each returned item
     * with toModel.
     */
    fun getPaymentCards(): Single<List<PaymentCard>> =
        getPaymentProvider()
        .flatMap { p ->
            paymentRequesterProvider.get()
                .getPaymentCards(p.provider.providerId)
                .doOnError { Timber.e(it) }
                .toRxOperationResult()
        }
        .map { response ->
            if (!response.wasSuccessful) {
                throw Exception("Could not get payment cards")
            }

            response.data!!.map { it.toModel() }
        }.subscribeOn(scheduler)


    fun getPaymentCard(
        payInMethodId: Long
    ): Single<List<PaymentCard>> =
        wrapInGetPaymentProvider(
            { paymentProviderId ->
                paymentRequesterProvider.get()
                    .getPaymentCard(payInMethodId, paymentProviderId)
            },
            "Error getting payment card"
        )


    /**
     * Sent by card id alone, without resolving the payment provider first.
     */
    fun setPaymentCartDefault(
        cardId: Long
    ): Single<Result<ResultCodeResponse>> =
        paymentRequesterProvider.get().setCardAsDefault(cardId).toResult().subscribeOn(scheduler)


    /**
     * Throws with its own message when the operation result is unsuccessful, otherwise unwraps the
     * data.
     */
    fun getPaymentCardCreationData(
    ): Single<CreatePayInMethod> =
        getPaymentProvider()
        .flatMap { p ->
            paymentRequesterProvider.get()
                .getPaymentCardCreationData(p.provider.providerId)
                .doOnError { Timber.e(it) }
                .toRxOperationResult()
        }.map {
            if (!it.wasSuccessful) {
                throw Exception("Could not get payment card creation data")
            }

            it.data!!
        }
        .subscribeOn(scheduler)


    /**
     * Errors are logged and then passed on; the response is returned without a success check.
     */
    fun deletePaymentCard(
        cardId: Long
    ): Single<ResultCodeResponse> =
        paymentRequesterProvider.get().deletePaymentCard(cardId)
            .doOnError { Timber.e(it) }
            .subscribeOn(scheduler)


    /**
     * The caller passes the provider id directly, so no provider lookup or cache read happens.
     */
    fun getPaymentRedirectUrl(
        chargePointId: Long?,
        paymentProviderId: Int,
        purchaseTypeId: Int,
        amount: Double?,
        evseId: String?,
        connectorId: Long?
    ): Single<RedirectUrlResponse> =
        paymentRequesterProvider.get().getPaymentRedirectUrl(
            chargePointId, paymentProviderId, purchaseTypeId, amount, evseId, connectorId
        )
            .doOnError { Timber.e(it) }
            .subscribeOn(scheduler)


    /**
     * interval emits its first tick after three seconds, so the first request goes out at 3 s.
     * Request errors become UNKNOWN and are filtered out, so polling goes on; for example UNKNOWN
     * at 3 s, an error at 6 s and status 2 at 9 s yields 2. firstOrError then stops the interval.
     * There is no limit of its own, so polling lasts until a status arrives or the subscriber
     * disposes. flatMapSingle does not wait, so a reply slower than three seconds can overlap the
     * next request.
     */
    fun trackPaymentPurchaseStatus(purchaseId: String, provider: PaymentProviderEnum): Single<Int> =
        Observable.interval(3, TimeUnit.SECONDS)
            .flatMapSingle {
                paymentRequesterProvider.get().getPaymentPurchaseStatus(provider.providerId, purchaseId)
                    .doOnError { Timber.e(it) }
                    .onErrorReturnItem(PurchaseStatusEnum.UNKNOWN.id)
            }
            .filter {
                it != PurchaseStatusEnum.UNKNOWN.id
            }
            .firstOrError()


    /**
     * Same polling as trackPaymentPurchaseStatus, but against the preauth status endpoint and with
     * PreauthStatusEnum.UNKNOWN as the skipped value.
     */
    fun trackPaymentPreauthStatus(preauthId: String, provider: PaymentProviderEnum): Single<Int> =
        Observable.interval(3, TimeUnit.SECONDS)
            .flatMapSingle {
                paymentRequesterProvider.get().getPaymentPreauthStatus(provider.providerId, preauthId)
                    .doOnError { Timber.e(it) }
                    .onErrorReturnItem(PreauthStatusEnum.UNKNOWN.id)
            }
            .filter {
                it != PreauthStatusEnum.UNKNOWN.id
            }
            .firstOrError()
}
