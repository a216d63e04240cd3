/*
 * Shows or hides the payment cards bottom sheet as the view model's boolean status changes while
 * the screen is in scope. onEnterScope subscribes on the main thread. On true it shows a new sheet
 * tagged "cards_tag" or adopts the one already in the fragment manager, then hands it the data
 * source, this class's composite and the view model. On false it dismisses the sheet if it is
 * visible. Leaving scope clears the subscriptions, and destroy dismisses the sheet, allowing state
 * loss.
 */
package com.nordanex.thor.screens.payment.topup

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.shared.PaymentCardsBottomSheetDialogFragment
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class TopupBottomSheetUiManager @Inject constructor(
        val dataSource:          RecyclerDataSource,
        val localisationService: LocalisationService,
        val presenter:           TopupPresenter,
        val viewModel:           TopupViewModel

) : ScreenLifecycleTask() {

    

    var paymentCardsBottomSheetFragment: PaymentCardsBottomSheetDialogFragment? = null

    private val disposables = CompositeDisposable()

    

    

    override fun onEnterScope(view: View) {

        disposables.addAll(
                viewModel.paymentCardsBottomSheetStatus()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ state ->
                            try {
                                if (state)
                                    setFragment(view)
                                if (state) {
                                    // init runs every time state is true, even when setFragment
                                    // found an existing "cards_tag" fragment and took its
                                    // reference.
                                    paymentCardsBottomSheetFragment?.init(dataSource, disposables, viewModel as LoadingViewModel)
                                }
                                if (!state && paymentCardsBottomSheetFragment?.isVisible == true)
                                    paymentCardsBottomSheetFragment?.dismiss()
                            } catch (exception: Throwable) {
                                Timber.e(exception)
                            }
                        })
        )
    }

    

    

    fun setFragment(view: View) {
        // The activity is reached through the context of the CoordinatorLayout with id root, which
        // must be an AppCompatActivity.
        if ((view.findViewById<CoordinatorLayout>(R.id.root).context as AppCompatActivity).supportFragmentManager.findFragmentByTag("cards_tag") == null) {
            paymentCardsBottomSheetFragment = PaymentCardsBottomSheetDialogFragment()
            paymentCardsBottomSheetFragment?.show((view.findViewById<CoordinatorLayout>(R.id.root).context as AppCompatActivity).supportFragmentManager, "cards_tag")
        } else {
            // The safe cast leaves the field null if the tagged fragment is of another type, so
            // the following init is skipped.
            paymentCardsBottomSheetFragment = (view.findViewById<CoordinatorLayout>(R.id.root).context as AppCompatActivity).supportFragmentManager.findFragmentByTag("cards_tag") as? PaymentCardsBottomSheetDialogFragment
        }
    }

    override fun onExitScope() {
        // Using clear rather than dispose keeps the composite usable, so a later onEnterScope can
        // subscribe again. It also disposes any subscriptions the sheet added to the composite it
        // received in init.
        disposables.clear()
        super.onExitScope()
    }

    override fun onDestroy() {
        paymentCardsBottomSheetFragment?.dismissAllowingStateLoss()
        super.onDestroy()
    }
}
