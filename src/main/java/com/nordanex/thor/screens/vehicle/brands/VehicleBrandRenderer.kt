/*
 * Builds and fills the rows of a vehicle brand list for the poweradapter recycler. createView
 * inflates a row, gets a presenter from the provider and stores a ViewBinder in the view's tag.
 * render later takes that binder back from the tag and binds the brand to it. Each row holds a
 * nested ListView of the brand's model titles, which a click on the row shows or hides. Picking a
 * model passes its id to the presenter.
 */
package com.nordanex.thor.screens.vehicle.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.alvonex.poweradapter.item.ItemRenderer

import javax.inject.Inject
import javax.inject.Provider

class VehicleBrandRenderer @Inject constructor(
        private val presenterProvider: Provider<VehicleBrandsPresenter>
) : ItemRenderer<VehicleBrand> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        val presenter = presenterProvider.get()
        // The tag is how render finds the binder again, so a recycled row keeps its binder and
        // only the bound brand changes.
        view.tag = ViewBinder(view, presenter)
        return view
    }

    /**
     * The cast only works for views made by createView, since only they carry a ViewBinder tag.
     */
    override fun render(itemView: View, item: VehicleBrand) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int {
        return R.layout.list_item_brand_vehicle_model
    }

    inner class ViewBinder(itemView: View, presenter: VehicleBrandsPresenter) {

        @BindView(R.id.tv_vehicle_brand)
        lateinit var brandText: TextView
        @BindView(R.id.iv_arrow)
        lateinit var arrowImage: ImageView
        @BindView(R.id.list_vehicles)
        lateinit var vehicles: ListView
        @field:BindView(hr.petrol.onecharge.R.id.root)
        lateinit var root: View

        private var vehicleBrand: VehicleBrand? = null

        init {
            ButterKnife.bind(this, itemView)
            val context = vehicles.context
            // This empty header is added once per binder and takes list position 0.
            vehicles.addHeaderView(View(context))
            itemView.setOnClickListener {
                if (vehicles.visibility == View.GONE) {
                    vehicles.visibility = View.VISIBLE
                } else {
                    vehicles.visibility = View.GONE
                }
                // The item listener is installed from the row click and replaces any earlier one.
                // It reads vehicleBrand when a model is tapped, so after a rebind it uses the new
                // brand.
                vehicles.setOnItemClickListener { _, _, position, _ ->
                    if (vehicleBrand == null) {
                        return@setOnItemClickListener
                    }
                    // Positions are shifted by one because of the header view.
                    presenter.onVehicleSelected(vehicleBrand!!.vehicleModels[position - 1].id)
                }
            }
        }

        /**
         * Each bind replaces the adapter with the model titles in their stored order. For example,
         * models [A, B] appear at positions 1 and 2 after the header and map back to indices 0 and
         * 1.
         */
        fun bind(item: VehicleBrand) {
            this.vehicleBrand = item
            brandText.text = item.title
            val context = vehicles.context
            vehicles.adapter = ArrayAdapter(
                    context,
                    R.layout.list_item_simple_string_one_line,
                    item.vehicleModels.map { it.title })
        }
    }
}
