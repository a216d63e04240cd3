/*
 * Loads the payment provider once at construction, caches it in a field and publishes it to the
 * screen's view model, then routes each add-card request by that provider. For one provider it
 * fetches card-creation data and opens its redirect URI in an external viewer. For Bepaid it
 * starts a card payment and returns the filtered result stream. Other providers yield an empty
 * optional. Subscriptions are registered with the screen's disposable manager, so they are tied to
 * its lifetime.
 */
package com.nordanex.thor.screens.payment.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.nordanex.thor.R
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.payment.Bepaid
import com.nordanex.thor.util.payment.PaymentProcessorService
import com.nordanex.thor.util.payment.PaymentResult
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

@ScreenScope
class PaymentProviderHelper @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val viewModel: PaymentHelperViewModel,
    private val paymentRepository: PaymentRepository,
    private val paymentCardsManager: Provider<PaymentCardsManager>,
    private val activityViewModel: ActivityViewModel,
    private val bepaid: Bepaid
) {
  /**
   * Null until the repository emits; a click before then falls to the else branch and returns
   * None.
   */
  private var paymentProvider: PaymentProvider? = null

  init {
    initPaymentProvider()
  }


  private fun initPaymentProvider() {
    disposableManager.add(paymentRepository.getPaymentProvider()
        .subscribe({ provider ->
          paymentProvider = provider
          // Pushes the provider to the view model so observers of paymentProvider(), including
          // later subscribers, receive it.
          viewModel.paymentProviderUpdate().accept(provider)
        }, { e -> Timber.e(e) }))
  }

  /**
   * Starts adding a payment card with the current payment provider.
   * Returns the payment result stream when the provider reports one.
   */
  fun onAddPaymentCardClicked(
      context: Context,
      activity: Activity,
      amount: Double? = null,
      chargePointId: Long? = null,
      isProduction: Boolean = true,
      purchaseTypeEnum: PurchaseTypeEnum,
      evseId: Long? = null,
      connectorId: Long? = null
  ): Optional<Observable<PaymentResult>> {
    return when (paymentProvider?.provider) {
      PaymentProviderEnum.CARDCOM -> {
        disposableManager.add(paymentRepository.getPaymentCardCreationData()
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cc ->
              val uri = Uri.parse(cc.redirectUri)
              val intent = Intent(Intent.ACTION_VIEW, uri)
              // Only starts the activity and tracks the card when some app can handle the URI;
              // otherwise nothing happens and no error is reported.
              if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                paymentCardsManager.get().trackAddingACard(cc.methodId)
              }
            }, { e -> Timber.e(e) }))
        // Returns None at once, while the creation-data request still runs asynchronously; no
        // result stream is offered for this provider.
        None
      }
      PaymentProviderEnum.BEPAID -> {
        if (amount == null) {
          Timber.e("Amount should NOT be null")
          None
        } else {
          bepaid.startNewCardPayment(amount, null, isProduction, PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT,
              context,
              activity,
              null,
              null)
          listenForResult(bepaid, R.string.error_payment_process_failed).toOptional()
        }
      }
      PaymentProviderEnum.PAYURUSSIA -> {
        None
      }
      else -> {
        Timber.e("Add payment card clicked is not supported for this processor.")
        None
      }
    }
  }

  /**
   * Returns the processor's result stream with its first emission dropped by skip(1). For each
   * unsuccessful result it shows an error snackbar built from errorRes, then passes the result
   * downstream unchanged.
   */
  fun listenForResult(processorService: PaymentProcessorService, errorRes: Int): Observable<PaymentResult> =
      processorService.paymentSuccess()
          .skip(1)
          .doOnNext { result ->
            if (!result.wasSuccessful) {
              activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(errorRes))
            }
          }
}
