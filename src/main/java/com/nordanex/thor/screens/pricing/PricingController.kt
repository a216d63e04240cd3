/*
 * Shows a screen that lists one connector's tariffs, with a back button in the toolbar. Callers
 * build it through newInstance, which puts the requirements into its bundle. The injected
 * presenter does the fetching. The controller only wires the views: its adapter reads the injected
 * data source, and the loading indicator follows the view model's loading stream.
 */
package com.nordanex.thor.screens.pricing

import android.os.Bundle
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
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PricingController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        /**
         * The key is named after the connector id, but it holds the whole
         * TariffBreakdownRequirements parcelable.
         */
        const val TARIFF_BREAKDOWN_REQUIREMENTS_KEY = "connectorId"

        /**
         * Call this rather than the constructor, so the bundle carries the requirements under
         * TARIFF_BREAKDOWN_REQUIREMENTS_KEY.
         */
        fun newInstance(tariffBreakdownRequirements: TariffBreakdownRequirements): PricingController {
            val bundle = Bundle()
            bundle.putParcelable(TARIFF_BREAKDOWN_REQUIREMENTS_KEY, tariffBreakdownRequirements)
            return PricingController(bundle)
        }
    }

    /**
     * The presenter's init block starts the tariff request, so injecting it is what triggers
     * loading.
     */
    @Inject
    lateinit var presenter: PricingPresenter

    @Inject
    lateinit var dataSource: RecyclerDataSource
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.recycler_view)
    lateinit var tariffsList: RecyclerView

    @Inject
    lateinit var viewModel: PricingViewModel
    @BindView(R.id.loading_indicator)
    lateinit var loadingIndicator: View
    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    override fun layoutRes(): Int = R.layout.screen_recycler_view

    /**
     * Returns one subscription that shows or hides the indicator on each loading flag. It observes
     * on the main thread because it touches a view.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loading -> loadingIndicator.visibilityFromBoolean(loading) })
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        // Pressing navigation pops this screen from the ScreenNavigator.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.bindTranslate(R.string.nav_pricing)

        // The adapter renders whatever the data source holds, so rows appear once the presenter
        // sets the tariffs.
        tariffsList.adapter = RecyclerAdapter(dataSource)
        val context = tariffsList.context
        tariffsList.addItemDecoration(PaddedItemDecoration(context, 1, 1))
    }
}
