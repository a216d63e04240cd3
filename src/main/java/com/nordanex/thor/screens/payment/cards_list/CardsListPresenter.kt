/*
 * Backs the screen that lists saved payment cards. On construction it starts three jobs with no
 * order between them: resolving the payment provider, checking whether the user may add cards, and
 * loading cards into the data source. Results reach the screen through CardsListViewModel relays
 * and reach the activity as snackbar events. Each subscription is registered with the
 * screen-scoped disposable manager. Card renderer callbacks delete a card, open its details, or
 * start the add-card flow once prerequisites are fetched.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.app.Activity
import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.Some
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

@ScreenScope
class CardsListPresenter @Inject constructor(
  val screenNavigator: ScreenNavigator,
  val privateRepository: DuskyPrivateRepository,
  val paymentRepository: PaymentRepository,
  val activityViewModel: ActivityViewModel,
  @ForScreen val disposableManager: DisposableManager,
  val dataSource: RecyclerDataSource,
  val paymentCardsManager: Provider<PaymentCardsManager>,
  val viewModel: CardsListViewModel,
  val pProviderViewModel: PaymentHelperViewModel,
  val paymentProviderHelper: PaymentProviderHelper
): SimpleCreditCardRendererListener, AddPaymentCardListener {

  /**
   * Set by initPaymentProviderId on success and left null when the lookup fails.
   */
  private var paymentProvider: PaymentProvider? = null

  internal var prereq: PaymentPrerequisites? = null

  init {
    // Upstream errors have already become false, so a failed provider lookup shows the snackbar
    // instead of reaching the logging branch.
    disposableManager.add(initPaymentProviderId().subscribe({ isSuccess ->
      if (!isSuccess) {
        activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.error_getting_payment_processor))
      } else {
        viewModel.paymentProviderInitUpdated().accept(true)
      }
    }) { throwable ->
      Timber.e(throwable)
    })

    disposableManager.add(privateRepository.getAuthorize()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ response ->
        if (response.userData.allowAddingPaymentCards) {
          // Only true is pushed, so when adding is not allowed the relay keeps its default false.
          viewModel.allowAddingPaymentCardsUpdate().accept(response.userData.allowAddingPaymentCards)
        }
      }) { throwable ->
        Timber.e(throwable)
      })

    // Card loading starts here without waiting for either lookup above.
    paymentCardsManager.get().getCardsAndSetDataSource()
  }

  /**
   * doOnSuccess stores the provider before the map turns the result into true, and onErrorReturn
   * turns any error into false, so the Single never fails.
   */
  private fun initPaymentProviderId(): Single<Boolean> {
    return paymentRepository
      .getPaymentProvider()
      .doOnSuccess { paymentProvider = it }
      .map { true }
      .onErrorReturn { false }
  }

  /**
   * The card is removed locally only after the server deletion succeeds; on failure it stays
   * listed and the error is only logged.
   */
  override fun onCreditCardDeleted(id: Long) {
    disposableManager.add(paymentRepository
      .deletePaymentCard(id)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ response ->
        paymentCardsManager.get().removeCard(id)
      }) { throwable ->
        Timber.e(throwable)
      })
  }

  fun onReturnedFromDetails() {
    // Reloads the cards so changes made on the details screen appear here.
    paymentCardsManager.get().getCardsAndSetDataSource(true)
  }

  override fun onCreditCardSelected(card: PaymentCard) {
    screenNavigator.goToPaymentCardDetails(card)
  }

  override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
    // Runs only after prerequisites load. A null prereq makes the production flag default to true.
    // If the helper returns no Single, nothing further happens; otherwise loading is turned off
    // when the result arrives on the main thread.
    val addACard: () -> Unit = {
      val optional = paymentProviderHelper.onAddPaymentCardClicked(
        context, activity,
          null, null, prereq?.isProduction ?: true,
          PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT, null, null)
      if (optional is Some) {
        optional.value.observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
          viewModel.loadingUpdated().accept(false)
          result.wasSuccessful
        }
      }
    }

    // Fetching prerequisites gates the add-card flow: success runs addACard, and failure shows an
    // error snackbar instead.
    disposableManager.add(paymentRepository.getPrerequisites(null,null)
      .subscribe({ prerequisites ->
        addACard()
      }) { throwable ->
        activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_creating_a_card))
      })
  }
}
