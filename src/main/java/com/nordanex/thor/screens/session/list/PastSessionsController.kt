/*
 * Shows the paged list of past sessions. Once the views are bound, the list's adapter reads from
 * the injected paged data source. The toolbar's back icon pops the screen while the view is
 * attached. The view model's loading and error streams switch between the spinner, the list and
 * the error text.
 */
package com.nordanex.thor.screens.session.list

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.alvonex.poweradapter.adapter.PagedRecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PastSessionsController : BaseController() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.loading_indicator)
    lateinit var loadingView: View

    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    /* List */
    @BindView(R.id.recycler_view)
    lateinit var pastSessionsList: RecyclerView

    @Inject
    lateinit var dataSource: RecyclerPagedDataSource

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: PastSessionsPresenter

    @Inject
    lateinit var viewModel: PastSessionsViewModel

    override fun layoutRes(): Int = R.layout.screen_recycler_view

    override fun onViewBound(view: View) {
        toolbar.setNavigationIcon(R.drawable.ic_back)

        // Dividers go between items only (none above the first or below the last); the adapter
        // pages through the injected data source, which the presenter fills.
        pastSessionsList.addItemDecoration(PaddedItemDecoration(pastSessionsList.context, 1, 1))
        pastSessionsList.adapter = PagedRecyclerAdapter(dataSource)

        bindTranslate(toolbar, R.string.nav_sessions)
    }

    override fun onAttach(view: View) {
        // The listener is set on attach and cleared on detach, so the toolbar keeps the navigator
        // only while the view is attached.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    /**
     * Both streams are observed on the main thread because their handlers change view visibility;
     * each loading value maps straight onto the spinner's visibility.
     */
    override fun subscriptions(): Array<Disposable> =
        arrayOf(
            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadingView.visibilityFromBoolean(it) },
            viewModel.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // -1 means there is no error
                    if (it == -1) {
                        // No error: the list is shown and any earlier error text is hidden again.
                        pastSessionsList.visibility = View.VISIBLE
                        errorText.visibility = View.GONE
                    } else {
                        // Any other value hides the list and shows the error text, which is always
                        // bound from the same string resource rather than from the emitted value.
                        pastSessionsList.visibility = View.GONE
                        errorText.visibility = View.VISIBLE
                        bindTranslate(errorText, R.string.error_loading_past_sessions)
                    }
                }
        )

    companion object {
        // Builds a bare controller; its dependencies are @Inject fields, so they are set after
        // construction rather than passed here.
        fun newInstance() = PastSessionsController()
    }
}
