/*
 * Starts an eService card payment and reports its outcome through the inherited result relay.
 * startPayment fetches a redirect URL and payment prerequisites together, stores the order and
 * tracking ids, splits the redirect URL into a base address plus merchant id and token, and opens
 * EvoPaymentActivity for a result. The host screen must pass that activity's result code to
 * handleResult, which on success calls startTracking to follow the server-side purchase or
 * preauthorization status. orderId and purchaseType are shared state written by startPayment and
 * read later, so startPayment must run first. Every subscription is added to the screen-scoped
 * DisposableManager.
 */
package com.nordanex.thor.util.payment

import android.content.Context
import android.net.Uri

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ActivityInjector
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.norvalia.sdk.EvoPaymentActivity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

import javax.inject.Inject

@ScreenScope
class EService @Inject constructor(
    val paymentRepository: PaymentRepository,
    val viewModel: ActivityInjector,
    @ForScreen val disposables: DisposableManager,
    val context: Context,
) : PaymentProcessorService() {

    companion object {
        const val EVO_PAYMENT_REQUEST_CODE = 1000
    }

    private var orderId: String? = null
    private var trackingId: String? = null
    private var purchaseType: PurchaseTypeEnum = PurchaseTypeEnum.PAY_AS_YOU_GO

    fun startPayment(
        amount: Double,
        isProduction: Boolean,
        purchaseType: PurchaseTypeEnum,
        connectorId: Long?,
        chargePointId: Long?,
        evseId: String?,
        controller: Controller
    ) {
        // Stored so that startTracking, reached later through handleResult, picks the purchase
        // path or the preauthorization path.
        this.purchaseType = purchaseType
        // Zip waits for both requests; if either fails, a failed result is published and no
        // payment screen opens.
        disposables.add(Single.zip(
            paymentRepository.getPaymentRedirectUrl(
                chargePointId = chargePointId,
                paymentProviderId = PaymentProviderEnum.ESERVICE.providerId.toInt(),
                purchaseTypeId = purchaseType.id,
                amount = amount,
                evseId = evseId,
                connectorId = connectorId,
            ),
            paymentRepository.getPrerequisites(chargePointId = chargePointId, connectorId = connectorId),
            { t1: RedirectUrlResponse, t2: PaymentPrerequisites ->
                Pair(
                    t1,
                    t2
                )
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                with(result.first) {
                    // Kept for handleResult and startTracking, which report and track by this id.
                    this@EService.orderId = result.first.orderId
                    this@EService.trackingId = result.first.trackingId

                    val url = Uri.parse(this.baseUrl)
                    val eServiceUrl = URI(
                        url.scheme,
                        url.authority,
                        url.path,
                        null,
                        url.fragment
                    ).toString()

                    // Both parameters must be present in baseUrl, because they are force-unwrapped
                    // when the intent is built.
                    val merchantId = url.getQueryParameter("merchantId")
                    val authToken = url.getQueryParameter("token")

                    // The request code lets the controller's result callback recognise this
                    // activity; the URL is the stripped base address plus a fixed page path and
                    // the decoded query string from resources, the SDK receives trackingId as its
                    // order id, and 200_000 ms gives it a 200 second timeout.
                    controller.startActivityForResult(
                        EvoPaymentActivity.createIntent(
                            context = context,
                            merchantId = merchantId!!,
                            url = "$eServiceUrl/react-frontend/index.html" + URLDecoder.decode(
                                context.resources.getString(R.string.eservice_query_params),
                                StandardCharsets.UTF_8.toString()
                            ),
                            authToken = authToken!!,
                            orderId = result.first.trackingId,
                            sdkTimeoutMillis = 200_000
                        ),
                        EVO_PAYMENT_REQUEST_CODE
                    )
                }
            }) {
                Timber.e(it)
                // No order id exists yet at this point, so the failure carries null.
                paymentSuccessRelay.accept(PaymentResult(false, null))
            })
    }

    /**
     * Codes outside 1 to 5, such as 0, publish nothing. Failures carry the stored orderId so
     * observers can tell which order failed.
     */
    fun handleResult(result: Int) {
        // 1 means the payment went through; 2 to 5 are failure codes
        when (result) {
            1 -> startTracking()
            2 -> paymentSuccessRelay.accept(PaymentResult(false, orderId))
            3 -> paymentSuccessRelay.accept(PaymentResult(false, orderId))
            4 -> paymentSuccessRelay.accept(PaymentResult(false, orderId))
            5 -> paymentSuccessRelay.accept(PaymentResult(false, orderId))
        }
    }

    private fun startTracking() {
        // Preloads onto the virtual account are tracked as purchases; every other purchase type is
        // tracked as a preauthorization.
        if (purchaseType == PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT) {
            disposables.add(paymentRepository.trackPaymentPurchaseStatus(
                purchaseId = orderId ?: "",
                provider = PaymentProviderEnum.ESERVICE,
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Statuses other than ERROR and SUCCESS publish nothing, so intermediate
                    // updates leave the last result in place.
                    if (it == PurchaseStatusEnum.ERROR.id) {
                        paymentSuccessRelay.accept(PaymentResult(false, null))
                    }
                    if (it == PurchaseStatusEnum.SUCCESS.id) {
                        paymentSuccessRelay.accept(PaymentResult(true, orderId))
                    }
                }, {
                    // Tracking errors are only logged, so observers receive no final result in
                    // that case.
                    Timber.e(it)
                }))
        } else {
            disposables.add(paymentRepository.trackPaymentPreauthStatus(
                preauthId = orderId ?: "",
                provider = PaymentProviderEnum.ESERVICE
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Here any status except UNKNOWN or SUCCESS counts as a failure, so UNKNOWN is
                    // treated as still pending.
                    if (it != PreauthStatusEnum.UNKNOWN.id && it != PreauthStatusEnum.SUCCESS.id) {
                        paymentSuccessRelay.accept(PaymentResult(false, null))
                    }
                    if (it == PreauthStatusEnum.SUCCESS.id) {
                        paymentSuccessRelay.accept(PaymentResult(true, orderId))
                    }
                }, {
                    Timber.e(it)
                }))
        }
    }
}
