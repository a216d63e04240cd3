/*
 * Shows a charging location's connectors and a paginated list of nearby POIs, using a
 * LocationChargerProperties carried in the controller's bundle. User actions go to the injected
 * presenter: pull-to-refresh, loading more POIs and bottom-sheet expansion. UI state comes back
 * through the view model's streams: one toggles the spinner, connector list and refresh indicator,
 * and the other opens alert dialogs. The bottom sheet manager's state is restored in onCreateView
 * and saved in onSaveViewState. Its listener and the scroll listener are registered in onAttach
 * and removed in onDetach, so they only act while the view is attached.
 */
package com.nordanex.thor.screens.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.util.settings.Settings
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class LocationController(bundle: Bundle) : BaseController(bundle), LocationDetailsBottomUiManager.BottomSheetStateChangedListener {
    companion object {
        const val LOCATION_KEY = "location_key"
        /**
         * The location is stored as a parcelable under LOCATION_KEY, so it travels with the
         * controller's bundle.
         */
        fun newInstance(location: LocationChargerProperties): LocationController {
            val bundle = Bundle().apply {
                putParcelable(LOCATION_KEY, location)
            }
            return LocationController(bundle)
        }
    }

    @Inject lateinit var presenter: LocationPresenter
    @Inject lateinit var settings: Settings
    /**
     * The name qualifiers select two distinct data source bindings: connectors feed connectorsList
     * and POIs feed list, as wired in onViewBound.
     */
    @field:Named("LocationConnectorsDataSource") @Inject lateinit var connectorsDataSource: RecyclerDataSource
    @field:Named("LocationPoisDataSource") @Inject lateinit var poisDataSource: RecyclerDataSource
    
    override fun layoutRes() = R.layout.screen_location

    override fun subscriptions(): Array<Disposable> {

        // Both streams are observed on the main thread because their subscribers touch views.
        val subConnectorsState = viewModel.connectorsState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ state ->
                    loadingView.visibility = if(state.loading) View.VISIBLE else View.GONE
                    // The error text is forced hidden only while loading. Once loading ends its
                    // visibility is left as it was, and this subscriber never shows it.
                    errorText.visibility = if(!state.loading) errorText.visibility else View.GONE
                    connectorsList.visibility = if(!state.loading) View.VISIBLE else View.GONE
                    if(!state.loading){
                        // This stops the pull-to-refresh indicator started through the listener
                        // set in onViewBound.
                        refreshLayout.isRefreshing = false
                    }
                }
                    
        // The first value the dialog stream emits is skipped, so only later emissions open a
        // dialog. Each one is localised through localisationService before it is shown.
        val subDialog = viewModel.dialog()
                .skip(1)
                .flatMap {
                    it.getLocalised(localisationService)
                            .toObservable()
                }.observeOn(AndroidSchedulers.mainThread()).subscribe{
                            val (text, positive, negative) = it

                            // The builder takes its context from the bound toolbar.
                            val dialog = AlertDialog.Builder(toolbar.context).apply {
                                setMessage(text)
                                // A positive button is added only when its label is non-empty, and
                                // it just dismisses the dialog.
                                if(positive.isNotEmpty()){
                                    setPositiveButton(positive){ dialog, _ ->
                                        dialog.dismiss()
                                    }
                                }
                            }
                            dialog.show()
                            
                }
        return arrayOf(subConnectorsState, subDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        // savedViewState is null on first creation and is passed on unchanged. Restoring happens
        // after super has built the view.
        bottomSheetManager.reloadSavedState(savedViewState)
        return view
    }


    @Inject lateinit var viewModel: LocationViewModel

    @Inject lateinit var bottomSheetManager: LocationDetailsBottomUiManager

    @BindView(R.id.connectors_list) lateinit var connectorsList: RecyclerView

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    @BindView(R.id.tv_location_details) lateinit var locationDetailsText: TextView

    @BindView(R.id.loading_indicator) lateinit var loadingView: ProgressBar
    @BindView(R.id.tv_error) lateinit var errorText: TextView
    @BindView(R.id.refresh_layout) lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(R.id.list) lateinit var list: RecyclerView

    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onViewBound(view: View) {
        connectorsList.adapter = RecyclerAdapter(connectorsDataSource)
        list.adapter = RecyclerAdapter(poisDataSource)
        bindTranslate(locationDetailsText, R.string.location_details)

        refreshLayout.setOnRefreshListener {
            // Refresh is delegated to the presenter. The indicator is cleared when the connectors
            // state reports loading has finished.
            presenter.onRefresh()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Registering this controller routes bottom-sheet expansion changes to
        // bottomSheetStateChanged.
        bottomSheetManager.setListener(this)

        // A new scroll listener is added on each attach and removed on detach.
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The layout manager is null when none is set on the list, and the callback then
                // does nothing.
                val layoutManager : LinearLayoutManager? = list.layoutManager as LinearLayoutManager?
                if(layoutManager == null){
                    Timber.d("Could not get layout manager from the recycler view")
                    return
                }
                val childCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // This holds the first visible position, so adding childCount gives the index just
                // past the last laid-out child.
                val visibleItemCount = layoutManager.findFirstVisibleItemPosition()

                // Load the next page once the end of the list is reached and at least a full page is shown
                if(childCount + visibleItemCount >= totalItemCount &&
                    totalItemCount >= settings.itemsPerPage){
                    loadMoreItems()
                }
            }
        }
        // The reference is kept so onDetach can remove exactly this listener. Otherwise each
        // re-attach would stack another one.
        scrollListener = listener
        list.addOnScrollListener(listener)
    }

    private fun loadMoreItems(){
        presenter.loadMoreItems()
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        // This is the same bundle later handed to reloadSavedState in onCreateView.
        bottomSheetManager.putStateIntoBundle(outState)
    }

    override fun onDetach(view: View) {
        // Both listeners are cleared before super.onDetach so no callbacks reach a detached view.
        bottomSheetManager.setListener(null)
        scrollListener?.let { list.removeOnScrollListener(it) }
        scrollListener = null
        super.onDetach(view)
    }

    override fun handleBack(): Boolean {
        // When colapse() returns true the back press is consumed here. Otherwise normal back
        // handling runs.
        return if(bottomSheetManager.colapse()){
            true
        }else{
            super.handleBack()
        }
    }


    override fun bottomSheetStateChanged(expanded: Boolean) {
        // Expansion changes are forwarded unchanged to the presenter.
        presenter.bottomSheetStateChanged(expanded)
    }

}
