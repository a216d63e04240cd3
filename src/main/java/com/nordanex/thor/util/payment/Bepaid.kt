/*
 * Runs a card payment through the bePaid checkout SDK and reports the outcome on
 * paymentSuccessRelay. startNewCardPayment asks the repository for a redirect URL, pulls the token
 * out of it, saves the order and tracking ids, and opens the SDK checkout with this object as the
 * result listener. onPaymentResult either reports failure or calls startTracking, which follows
 * purchase or preauth status depending on the purchaseType saved by the last start call. These
 * members share that saved state, all results arrive on the main thread, and every subscription
 * goes into the screen-scoped DisposableManager.
 */
package com.nordanex.thor.util.payment

import android.app.Activity
import android.content.Context
import com.begateway.mobilepayments.OnPaymentResultListener
import com.begateway.mobilepayments.PaymentBuilder
import com.begateway.mobilepayments.TransactionType
import com.begateway.mobilepayments.model.PaymentResultResponse
import com.begateway.mobilepayments.model.ResponseCode
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.PriceFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.database.prefs.PaymentPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONObject
import timber.log.Timber
import com.google.android.material.snackbar.Snackbar

@ScreenScope
class Bepaid @Inject constructor(val paymentRepository: PaymentRepository,
                                 val viewModel: ActivityViewModel,
                                 @ForScreen val disposables: DisposableManager,
                                 val context: Context,
                                 val paymentPreferences: PaymentPreferences,
                                 val moshi: Moshi,
                                 val priceFormatter: PriceFormatter,
                                 @Named("base_url") val baseUrl: String) : PaymentProcessorService(), OnPaymentResultListener {

    /**
     * Set when the redirect URL arrives and read by startTracking; if still null, tracking is
     * started with an empty id.
     */
    private var orderId: String? = null
    private var trackingId: String? = null
    /**
     * Chooses both the SDK transaction type and which status stream startTracking follows.
     */
    private var purchaseType = PurchaseTypeEnum.PAY_AS_YOU_GO

    /**
     * A null result shows an error snackbar and reports failure. SUCCESS emits nothing yet and
     * waits for tracking. Any other status reports failure without a snackbar.
     */
    override fun onPaymentResult(paymentResult: PaymentResultResponse?) {
        when {
            paymentResult == null -> {
                viewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.error_payment_process_failed, SnackbarType.ERROR, Snackbar.LENGTH_LONG))
                paymentSuccessRelay.accept(PaymentResult(false, null))
            }

            paymentResult.status == ResponseCode.SUCCESS -> startTracking()
            else -> paymentSuccessRelay.accept(PaymentResult(false, null))
        }
    }

    fun startNewCardPayment(amount: Double, chargePointId: Long?, isProduction: Boolean, purchaseType: PurchaseTypeEnum, context: Context, activity: Activity, evseId: String?, connectorId: Long?) {
        this.purchaseType = purchaseType

        // The provider id is converted to Int for the request; results are observed on the main
        // thread because the SDK is started from the callback.
        val disposable = paymentRepository.getPaymentRedirectUrl(chargePointId, PaymentProviderEnum.BEPAID.providerId.toInt(), purchaseType.id, amount, evseId, connectorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ redirectUrlResponse ->
                    val tokenRegex = Regex("token=([^&].+)")
                    // The group takes everything after "token=" to the end, as long as the first
                    // character is not "&". For example, "…?token=abc&x=1" gives "abc&x=1". With
                    // no match, the token is empty.
                    val token = tokenRegex.find(redirectUrlResponse.baseUrl)?.groups?.get(1)?.value ?: ""

                    val payment = PaymentBuilder()
                            .setEndpoint("https://checkout.bepaid.by/ctp/api/")
                            .setTransactionType(if (purchaseType == PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT) TransactionType.PAYMENT else TransactionType.AUTHORIZATION)
                            .setNotificationUrl("${baseUrl}BePaidCallback")
                            .setTestMode(isProduction.not())
                            .setPaymentResultListener(this)
                            .build(context, activity)

                    // The token and redirect URL are placed into the JSON text by string
                    // interpolation before it is parsed.
                    val obj = JSONObject("""{
    "checkout": {
        "token":"$token",
        "redirect_url": "${redirectUrlResponse.baseUrl}",
        "brands": [
            {
                "alternative": false,
                "name": "visa"
            },
            {
                "alternative": false,
                "name": "master"
            },
            {
                "alternative": false,
                "name": "belkart"
            },
            {
                "alternative": false,
                "name": "visa"
            },
            {
                "alternative": false,
                "name": "master"
            },
            {
                "alternative": false,
                "name": "maestro"
            }
        ],
        "company": {
            "name": "begateway",
            "site": "https://begateway.by"
        },
        "description": "Payment description",
        "card_info": {}
    }
}""")

                    // The ids must be saved before checkout opens, because the SDK result leads to
                    // startTracking, which reads orderId.
                    orderId = redirectUrlResponse.orderId
                    trackingId = redirectUrlResponse.trackingId
                    payment.payWithCheckoutJson(obj)
                }, { error ->
                    Timber.e(error)
                    // A failed URL request is logged and reported as a failed payment, and the SDK
                    // is never opened.
                    paymentSuccessRelay.accept(PaymentResult(false, null))
                })

        disposables.add(disposable)
    }

    private fun startTracking() {
        if (purchaseType == PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT) {
            // Purchase status ERROR reports failure, and SUCCESS reports success with the order
            // id. Any other status emits nothing. Stream errors are only logged, so no result is
            // sent for them.
            val disposable = paymentRepository.trackPaymentPurchaseStatus(orderId ?: "", PaymentProviderEnum.BEPAID)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ status ->
                        if (status == PurchaseStatusEnum.ERROR.id) paymentSuccessRelay.accept(PaymentResult(false, null))
                        if (status == PurchaseStatusEnum.SUCCESS.id) paymentSuccessRelay.accept(PaymentResult(true, orderId))
                    }, { Timber.e(it) })
            disposables.add(disposable)
        } else {
            // Preauth status UNKNOWN emits nothing and keeps waiting. SUCCESS reports success, and
            // every other status reports failure.
            val disposable = paymentRepository.trackPaymentPreauthStatus(orderId ?: "", PaymentProviderEnum.BEPAID)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ status ->
                        if (status != PreauthStatusEnum.UNKNOWN.id && status != PreauthStatusEnum.SUCCESS.id) {
                            paymentSuccessRelay.accept(PaymentResult(false, null))
                        }
                        if (status == PreauthStatusEnum.SUCCESS.id) paymentSuccessRelay.accept(PaymentResult(true, orderId))
                    }, { Timber.e(it) })
            disposables.add(disposable)
        }
    }

}
