/*
 * Drives the support ticket list screen: it binds the views, attaches the injected paged data
 * source to the RecyclerView, and maps the view model's loading and empty flags onto the progress
 * view, the list and the empty notice. The presenter loads data when it is created and again when
 * this screen comes back after the screen above it is popped. The controller itself only forwards
 * the create tap and back navigation. After every full data change, the list scrolls back to the
 * top.
 */
package com.nordanex.thor.screens.support.tickets

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.alvonex.poweradapter.adapter.PagedRecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class TicketsController : BaseController() {

    @Inject lateinit var dataSource: RecyclerPagedDataSource
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var viewModel: TicketsViewModel
    @Inject lateinit var presenter: TicketsPresenter

    @BindView(R.id.fab_create_ticket) lateinit var createTicketFab: FloatingActionButton
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tv_notification) lateinit var notificationText: TextView
    @BindView(R.id.ticketsList) lateinit var ticketsList: RecyclerView
    @BindView(R.id.loading_indicator) lateinit var progressView: View

    /**
     * Both streams touch views, so they are observed on the main thread. An empty result hides the
     * list and shows the notice, and a non-empty one does the reverse.
     */
    override fun subscriptions() = arrayOf(
            viewModel.loading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { if (it) progressView.visibility = View.VISIBLE else progressView.visibility = View.GONE },
            viewModel.empty()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        ticketsList.visibilityFromBoolean(!it)
                        notificationText.visibilityFromBoolean(it)
                    }
    )

    companion object {
        fun newInstance() = TicketsController()
    }

    @OnClick(R.id.fab_create_ticket)
    fun onAddTicketClicked() {
        presenter.onAddTicket()
    }

    override fun layoutRes(): Int = R.layout.screen_support_tickets
    override fun onViewBound(view: View) {
        // The adapter is set when the view is bound, so it already exists when onAttach registers
        // an observer on it.
        ticketsList.adapter = PagedRecyclerAdapter(this.dataSource)
        // The decoration is added once for each bound view, so spacing is not stacked on reattach.
        ticketsList.addItemDecoration(PaddedItemDecoration(ticketsList.context, 1, 1, true))
    }

    override fun onAttach(view: View) {
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.bindTranslate(R.string.title_support)
        notificationText.bindTranslate(R.string.notification_no_tickets)
        // onChanged fires when the adapter's whole data set is replaced, for example after the
        // presenter calls setData on a reload.
        ticketsList.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // The emitted value is ignored and only the 200 ms timer matters. It gives the
                // list time to apply the new items before it jumps to position 0. Errors are only
                // logged, and the timer is kept in disposables with the controller's other
                // subscriptions.
                disposables.add(Single.just("thisisugly")
                        .delay(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ ticketsList.scrollToPosition(0) }, { Timber.e(it) })
                )
            }
        })

    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // POP_ENTER means this screen is shown again after a pushed screen such as ticket details
        // or ticket creation is popped, so the list is reloaded. The first load comes from the
        // presenter's init.
        if (changeType == ControllerChangeType.POP_ENTER) {
            presenter.load()
        }
    }

    override fun onDetach(view: View) {
        // The back listener is cleared while detached and set again in the next onAttach.
        toolbar.setNavigationOnClickListener(null)
    }
}
