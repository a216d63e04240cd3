/*
 * Hosts the vehicle brand list screen. Once its view is bound, it puts a RecyclerAdapter over the
 * injected data source into the list and adds padded decoration between the items. onAttach gives
 * the toolbar a back icon that pops the navigator and translates its title. onDetach removes that
 * click listener again, so the toolbar stops calling the navigator while the screen is detached.
 */
package com.nordanex.thor.screens.vehicle.brands

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.PaddedItemDecoration
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import javax.inject.Inject

class VehicleBrandsController : BaseController() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @Inject
    internal lateinit var presenter: VehicleBrandsPresenter
    @BindView(R.id.brand_vehicles_list)
    lateinit var brandVehiclesList: RecyclerView
    @Inject
    internal lateinit var vehicleBrandsDataSource: RecyclerDataSource
    @Inject
    internal lateinit var navigator: ScreenNavigator

    override fun layoutRes(): Int {
        return R.layout.screen_vehicle_add
    }

    override fun onViewBound(view: View) {
        // The adapter shows whatever is set on the injected data source; the controller never
        // writes the items itself.
        brandVehiclesList.adapter = RecyclerAdapter(vehicleBrandsDataSource)
        brandVehiclesList.addItemDecoration(
                PaddedItemDecoration(brandVehiclesList.context, 1, 1))
    }

    override fun onAttach(view: View) {
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { _ -> navigator.pop() }
        val localisationService = localisationService
        localisationService.translate(toolbar, R.string.vehicle_title)
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    companion object {

        fun newInstance(): VehicleBrandsController {
            return VehicleBrandsController()
        }
    }
}
