/*
 * Shows a swipe-refreshable list of locations backed by an injected data source, and switches
 * between that list and an error message based on the view model's error stream. The loading
 * stream drives a progress indicator owned by the parent screen and ends the swipe spinner. The
 * progress view is found before the layout is inflated, and the adapter and refresh listener are
 * set once views are bound. The two view-model subscriptions go back to the base class, and the
 * refresh listener is cleared when the view is destroyed.
 */
package com.nordanex.thor.screens.home.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class FavouriteController : BaseController() {

    @BindView(R.id.locations_list)
    lateinit var locationsList: RecyclerView

    @BindView(R.id.refresh_layout)
    lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    @Inject
    lateinit var presenter: FavouritePresenter

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var viewModel: FavouriteViewModel

    lateinit var progressView : View

    override fun layoutRes(): Int = R.layout.screen_location_list

    /**
     * The loading indicator is looked up on the container's parent, so this controller must be
     * hosted where that parent layout has a loading_indicator.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // The loading indicator belongs to the parent screen's layout
        progressView = (container.parent as View).findViewById(R.id.loading_indicator)
        return super.onCreateView(inflater, container, savedViewState)
    }

    override fun onViewBound(view: View) {
        // The adapter wraps the injected dataSource, so list contents change through that data
        // source rather than through this controller.
        locationsList.adapter = RecyclerAdapter(dataSource)
        refreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    override fun subscriptions(): Array<Disposable> {

        // A null or any value other than -1 shows errorText and hides the list. For example,
        // emitting an error value and then -1 shows the error and then restores the list.
        val errorDisposable = viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // -1 means there is no error to show
            if (it == null || it != -1) {
                errorText.bindTranslate(it)
                errorText.visibility = View.VISIBLE
                locationsList.visibility = View.GONE
            } else {
                errorText.text = ""
                errorText.visibility = View.GONE
                locationsList.visibility = View.VISIBLE
            }
        }

        val loadingDisposable = viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe {
            progressView.visibilityFromBoolean(it)
            // Only a false value stops the swipe spinner, so a user-started refresh keeps
            // animating until loading ends, while true only shows progressView.
            if (!it) refreshLayout.isRefreshing = false
        }

        return arrayOf(errorDisposable, loadingDisposable)
    }

    override fun onDestroyView(view: View) {
        // Removing the listener means the refresh layout no longer holds a callback into the
        // presenter once the view is gone.
        refreshLayout.setOnRefreshListener(null)
        super.onDestroyView(view)
    }
}
