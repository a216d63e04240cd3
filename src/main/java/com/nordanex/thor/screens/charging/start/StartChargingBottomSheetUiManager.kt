/*
 * Shows a payment-cards bottom sheet when the payment state's provider is CARDCOM, BEPAID or
 * PETROL_PAY, and dismisses it once the charging state reaches PAYMENT_SELECTED. Entering scope
 * binds views and subscribes to both view model streams on the main thread, with all subscriptions
 * in one composite so exiting scope clears them together. The sheet is found by tag in the
 * activity's fragment manager, so an existing instance is reused rather than added again.
 */
package com.nordanex.thor.screens.charging.start

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.screens.shared.PaymentCardsBottomSheetDialogFragment
import com.nordanex.thor.util.ButterKnifeUtils
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@ScreenScope
class StartChargingBottomSheetUiManager @Inject constructor(
    val dataSource: RecyclerDataSource,
    val localisationService: LocalisationService,
    val presenter: StartChargingPresenter,
    val viewModel: StartChargingViewModel
) : ScreenLifecycleTask() {

    @BindView(R.id.group_start_charging)
    lateinit var startChargingGroup: Group

    /**
     * Stays null until the first matching payment state, so the dismiss call below does nothing
     * before then.
     */
    var paymentCardsBottomSheetFragment: PaymentCardsBottomSheetDialogFragment? =null


    /** Binder */
    private lateinit var unbinder: Unbinder

    /** Composite Disposable holder */
    private val disposables = CompositeDisposable()

    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)
        disposables.addAll(
            viewModel.paymentState().filter {
                // When component1 is null every comparison is false, so the event is dropped.
                it.component1()?.provider == PaymentProviderEnum.CARDCOM || it.component1()?.provider == PaymentProviderEnum.BEPAID || it.component1()?.provider == PaymentProviderEnum.PETROL_PAY
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { l ->
                    setFragment(view)
                    // The sheet gets this manager's composite, so anything it subscribes is also
                    // cleared in onExitScope.
                    paymentCardsBottomSheetFragment?.init(dataSource, disposables, viewModel)
                },
            viewModel.state().filter {
                it.state == StartChargingStateEnum.PAYMENT_SELECTED
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    paymentCardsBottomSheetFragment?.dismiss()
                }
        )

        super.onEnterScope(view)
    }

    fun setFragment(view: View) {
        // Assumes the root view's context is an AppCompatActivity; any other context makes the
        // cast throw.
        var findFragmentByTag =
            (view.findViewById<CoordinatorLayout>(R.id.root).context as AppCompatActivity).supportFragmentManager.findFragmentByTag("cards_tag")
        if (findFragmentByTag != null) {
            paymentCardsBottomSheetFragment = findFragmentByTag as PaymentCardsBottomSheetDialogFragment
        } else {
            paymentCardsBottomSheetFragment = PaymentCardsBottomSheetDialogFragment()
            var fragment = (view.findViewById<CoordinatorLayout>(R.id.root).context as AppCompatActivity).supportFragmentManager.beginTransaction()
            fragment.add(paymentCardsBottomSheetFragment!!, "cards_tag")
            // Allowing state loss lets the add run after the activity saved its state, at the cost
            // of the add possibly not being restored.
            fragment.commitAllowingStateLoss()
        }
    }

    override fun onExitScope() {
        // clear rather than dispose keeps the composite usable for the next onEnterScope.
        disposables.clear()
        ButterKnifeUtils.unbind(unbinder)
        super.onExitScope()
    }
}
