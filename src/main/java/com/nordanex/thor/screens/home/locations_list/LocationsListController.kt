/*
 * Shows the locations list: the RecyclerView draws its rows from the injected RecyclerDataSource,
 * which the presenter fills, and a pull to refresh is passed on to the presenter. A subscription
 * to the view model's locations state turns the refresh spinner off whenever a state arrives that
 * is no longer loading.
 */
package com.nordanex.thor.screens.home.locations_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.screens.home.LocationsViewModel
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Controller showing the list of locations.
 */
class LocationsListController : BaseController() {

    @Inject
    lateinit var presenter: LocationsListPresenter
    @Inject
    lateinit var viewModel: LocationsViewModel
    @Inject
    lateinit var dataSource: RecyclerDataSource

    @BindView(R.id.locations_list)
    lateinit var locationsList: RecyclerView
    @BindView(R.id.refresh_layout)
    lateinit var refreshLayout: SwipeRefreshLayout

    override fun layoutRes() = R.layout.screen_location_list

    override fun onViewBound(view: View)
    {
        // The adapter reads from the same injected data source the presenter writes to, so no
        // items are handed over here.
        locationsList.adapter = RecyclerAdapter(dataSource)

        refreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    override fun onDestroyView(view: View)
    {
        // Clearing the listener before the base teardown drops the lambda that holds the presenter
        // once the view is gone.
        refreshLayout.setOnRefreshListener(null)
        super.onDestroyView(view)
    }

    override fun subscriptions(): Array<Disposable> = arrayOf(
            viewModel.locationsState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Only non-loading states clear the spinner; a loading state leaves it as
                        // it is rather than turning it on.
                        if (!it.loading)
                            refreshLayout.isRefreshing = false
                    }
    )
}
