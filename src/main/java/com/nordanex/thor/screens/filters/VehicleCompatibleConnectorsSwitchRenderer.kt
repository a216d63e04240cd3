/*
 * Shows a list row with a vehicle icon, a translated description and a switch that is checked when
 * the selected connector filters equal the vehicle's compatible connectors. createView inflates
 * the row and stores a ViewBinder in the view's tag, and render reads that binder back to bind
 * each item. The binder keeps at most one filters subscription in its CompositeDisposable; the
 * subscriptions are cleared on detach and restarted on reattach or rebind. Turning the switch on
 * calls the listener taken from the provider.
 */
package com.nordanex.thor.screens.filters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class VehicleCompatibleConnectorsSwitchRenderer @Inject constructor(
        val localisationService: LocalisationService,
        val listenerProvider: Provider<VehicleCompatibleConnectorsClickedListener>,
        val filtersService: FiltersService
) : ItemRenderer<VehicleCompatibleConnectorsSwitch> {

    override fun layoutRes() = R.layout.list_item_compatible_vehicles_button

    /**
     * The cast relies on the view having come from createView; a view with any other tag throws
     * ClassCastException.
     */
    override fun render(itemView: View, item: VehicleCompatibleConnectorsSwitch) =
            (itemView.tag as ViewBinder).bind(item)

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

        // A listener is fetched once per created view, so whether rows share one instance depends
        // on the provider's scope.
        val listener = listenerProvider.get()
        view.tag = ViewBinder(view, listener)

        return view
    }

    inner class ViewBinder(itemView: View, listener: VehicleCompatibleConnectorsClickedListener) {
        @BindView(R.id.parent_view)
        lateinit var parentView: View

        @BindView(R.id.iv_connector_icon)
        lateinit var connectorImage: ImageView

        @BindView(R.id.sw_connector_enabled)
        lateinit var connectorEnabledSwitch: Switch

        @BindView(R.id.tv_availability_condition)
        lateinit var availabilityConditionText: TextView

        var item: VehicleCompatibleConnectorsSwitch? = null

        /**
         * Holds the translation and filter subscriptions; clear() disposes them but leaves the
         * container usable for later adds.
         */
        var compositeDisposable: CompositeDisposable = CompositeDisposable()

        private var filtersDisposable: Disposable? = null


        init {
            // Must run first, because handleDispose reads parentView and the subscription writes
            // the switch, and both are lateinit.
            ButterKnife.bind(this, itemView)
            handleDispose()
            // Subscribed here and again on each bind, replacing the previous subscription; the
            // check is recomputed on filter changes and when the view is rebound.
            bindCompatibleConnectors()
            connectorEnabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Checked changes made by the filter subscription also reach here, so a
                    // filters update that checks the switch calls the listener too. Unchecking, or
                    // any change before the first bind while item is null, calls nothing.
                    item?.let { listener.onSelectCompatibleClicked() }
                }
            }
        }

        // Clears the item's subscriptions once its view is detached from the window, and follows
        // the filters again once it is reattached
        @SuppressLint("CheckResult")
        fun handleDispose() {
            RxView.attachEvents(parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!it.view().isAttachedToWindow) {
                            compositeDisposable.clear()
                        } else {
                            // Reattached, possibly without a rebind: follow the filters again.
                            bindCompatibleConnectors()
                        }
                    }
        }

        fun bind(item: VehicleCompatibleConnectorsSwitch) {
            this.item = item
            Glide.with(connectorImage.context)
                    .load(R.drawable.ic_vehicle)
                    .into(connectorImage)
            // This subscription stays in the composite until a detach clears it.
            compositeDisposable.add(
                    localisationService.bindTranslation(R.string.select_compatible_with_vehicle_desc) {
                        availabilityConditionText.text = it
                    }
            )
            connectorEnabledSwitch.text = item.vehicleName
            bindCompatibleConnectors()
        }

        // The switch is checked only when the selected connector types match the vehicle's compatible connectors exactly
        private fun bindCompatibleConnectors() {
            // CompositeDisposable.remove also disposes the old subscription, so only one stream
            // updates the switch.
            filtersDisposable?.let { compositeDisposable.remove(it) }
            filtersDisposable = filtersService.selectedFilters()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ selectedFiltersState ->
                        connectorEnabledSwitch.isChecked = item?.let {
                            // Set equality via two containsAll checks. For example, compatible {A,
                            // B} with selected {B, A} gives checked, and selected {B} gives
                            // unchecked. Both empty gives checked, and a null item gives false.
                            it.compatibleConnectors.containsAll(selectedFiltersState.selectedConnectorTypes) &&
                                    selectedFiltersState.selectedConnectorTypes.containsAll(it.compatibleConnectors)
                        } ?: false
                    }, {
                        // After an error the stream ends and the switch keeps its last state until
                        // a rebind or reattach subscribes again.
                        Timber.e(it)
                    })
            compositeDisposable.add(filtersDisposable!!)
        }

    }
}
