/*
 * Fills the screen's view model with the injected card and handles the make-default request. It
 * calls the repository and moves back to the main thread. A success marks the card default in the
 * view model, and a failed result shows an error snackbar.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class PaymentCardDetailsPresenter @Inject constructor(
        val viewModel: PaymentCardDetailsViewModel,
        val paymentCard: PaymentCard,

        @param:ForScreen private val disposableManager: DisposableManager,

        val activityViewModel: ActivityViewModel,

        val paymentRepository: PaymentRepository
) {
    /**
     * Runs once when the presenter is built. The replaying relay still hands this card to a view
     * that subscribes later.
     */
    init {
        viewModel.paymentCardUpdate().accept(paymentCard)
    }

    fun onMakeDefault() {
        // Always sends the id of the injected card; the view model's updated copy keeps that same
        // id.
        paymentRepository.setPaymentCartDefault(paymentCard.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess) {
                        viewModel.makeDefault().run()
                    } else {
                        // The error message may be null and is passed on as it is.
                        activityViewModel.onSnackbar()
                                .accept(SnackbarPropsString.createError(result.error?.message))
                    }
                }, { error ->
                    Timber.e(error)
                })
                .let { disposableManager.add(it) }
    }
}
