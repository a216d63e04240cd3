/*
 * Shows the user's RFID cards in a RecyclerView fed by an injected data source, with
 * swipe-to-refresh and two labelled FABs that forward to the presenter. The presenter drives the
 * screen through the view model. One stream opens a confirmation dialog whose positive button
 * orders a new card, and the loading stream ends the refresh spinner. Cards are fetched again
 * whenever another screen is popped back to this one.
 */
package com.nordanex.thor.screens.rfid

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.views.PaddedItemDecoration
import com.nordanex.thor.views.ViewLabelFab
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.screen_rfid.view.*

class RFIDController : BaseController() {

    // Both FABs are bound through the flavour's R class, while the other views use
    // com.nordanex.thor.R.
    @BindView(hr.petrol.onecharge.R.id.fab_add_rfid)
    lateinit var addRfidFab: ViewLabelFab

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @BindView(R.id.rfid_list)
    lateinit var list: RecyclerView

    @BindView(hr.petrol.onecharge.R.id.fab_order_rfid)
    lateinit var orderRfidFab: ViewLabelFab

    @Inject
    lateinit var presenter: RFIDPresenter

    @BindView(R.id.refresh_layout)
    lateinit var refreshLayout: SwipeRefreshLayout

    @Inject
    lateinit var viewModel: RFIDViewModel

    override fun layoutRes(): Int = R.layout.screen_rfid

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        // The labels go through the synthetic accessors on the passed view, while the click
        // listeners use the ButterKnife-bound fields for the same FABs.
        bindTranslate(R.string.fab_add_rfid) { view.fab_add_rfid.setLabel(it) }
        bindTranslate(R.string.fab_order_rfid) { view.fab_order_rfid.setLabel(it) }
        list.addItemDecoration(PaddedItemDecoration(list.context, 1, 1, true))
        list.adapter = RecyclerAdapter(dataSource)
        // The gesture only starts the reload; the spinner is turned off by the loading
        // subscription.
        refreshLayout.setOnRefreshListener { presenter.refreshRfidCards() }
        setupClickListeners()
    }

    // skip(1) ignores the first value the dialog stream emits on subscribing, so only later
    // emissions open a dialog. Any loading emission, true or false, hides the refresh spinner.
    override fun subscriptions(): Array<Disposable?> = arrayOf(
            viewModel.rfidAlertDialog()
                    .skip(1)
                    .subscribe {
                        showRequestRfidDialog(
                                it.ok,
                                it.cancel,
                                it.title,
                                it.message
                        )
                    },
            viewModel.loading().subscribe { refreshLayout.isRefreshing = false }
    )

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Only POP_ENTER triggers a reload, so the list updates after returning from a screen
        // pushed on top, such as adding a card.
        if (changeType == ControllerChangeType.POP_ENTER) {
            presenter.getRfidCards()
        }
    }

    // The strings may be null and go straight to the builder; only the positive button calls the
    // presenter, and cancel just dismisses.
    private fun showRequestRfidDialog(ok: String?, cancel: String?, title: String?, message: String?) {
        val builder = AlertDialog.Builder(list.context)
        builder.setMessage(message)
        builder.setTitle(title)
        builder.setPositiveButton(ok) { _: DialogInterface, _: Int ->
            presenter.orderNewRfidCard()
        }
        builder.setNegativeButton(cancel) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }

        builder.show()
    }

    private fun setupClickListeners() {
        addRfidFab.addClickListener { presenter.onAddRfidClicked() }
        orderRfidFab.addClickListener { presenter.onOrderRfidClicked() }

    }

    companion object {
        fun newInstance(): RFIDController = RFIDController()
    }
}
