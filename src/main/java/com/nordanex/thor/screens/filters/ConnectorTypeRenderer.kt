/*
 * Renders connector-type rows in a filter list, each with a switch that both shows and edits
 * whether that connector type is selected. createView inflates a row and stores a ViewBinder in
 * the view's tag, and render takes that binder back out to fill in the item. The binder listens to
 * the selected-filters stream only while its row is attached to a window, and clears its
 * subscriptions on detach. Toggling the switch writes back through filtersService, which closes
 * the loop with the stream.
 */
package com.nordanex.thor.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged

import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.CompatibleConnectorEnum
import com.nordanex.thor.model.ConnectorTypeRecyclerItem
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class ConnectorTypeRenderer @Inject constructor(private val filtersService: FiltersService,
                                                private val connectorMapper: ConnectorToImageMapper,
                                                private val localisationService: LocalisationService)
    : ItemRenderer<ConnectorTypeRecyclerItem> {

    override fun createView(parent: ViewGroup): View {
        // The parent supplies layout params only, and passing false leaves attaching the row to
        // the list itself.
        return LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
            val connectorItemViewBinder = ViewBinder(this)
            tag = connectorItemViewBinder
        }
    }

    /**
     * The cast relies on itemView having come from createView, because only those views carry a
     * ViewBinder tag.
     */
    override fun render(itemView: View, item: ConnectorTypeRecyclerItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_connector_type

    inner class ViewBinder(itemView: View) {

        /**
         * Stays null until the first bind, so the filter stream and the toggle handler both skip
         * work before then.
         */
        private var connector: ConnectorTypeRecyclerItem? = null

        @BindView(R.id.parent_view) lateinit var parentView: View

        @BindView(R.id.iv_connector_icon) lateinit var connectorImage: ImageView

        @BindView(R.id.sw_connector_enabled) lateinit var connectorEnabledSwitch: Switch

        @BindView(R.id.tv_availability_condition) lateinit var availabilityConditionText: TextView

        internal val compositeDisposable = CompositeDisposable()

        init {
            ButterKnife.bind(this, itemView)
            // The attach/detach subscription is not held in compositeDisposable, so clearing on
            // detach does not stop it. It restarts filter listening on every later attach.
            RxView.attachEvents(parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        val view = event.view()
                        if (view.isAttachedToWindow) {
                            listenToFiltersChanges()
                        } else {
                            compositeDisposable.clear()
                        }
                    }
        }

        fun bind(connectorType: ConnectorTypeRecyclerItem) {
            connector = connectorType

            connectorEnabledSwitch.text = connectorType.plugName

            Glide.with(connectorImage.context)
                    .load(connectorMapper.map(connectorType.numericId))
                    .into(connectorImage)

            // Hidden first because rows are recycled and may still show the condition text of an
            // earlier item.
            availabilityConditionText.visibility = View.GONE

            // check compatibility of connectors
            if (connectorType.isCompatible != CompatibleConnectorEnum.NO) {
                connectorEnabledSwitch.setTextColor(ContextCompat
                        .getColor(connectorEnabledSwitch.context, R.color.connector_available))

                if (connectorType.isCompatible == CompatibleConnectorEnum.WITH_CABLE) {
                    availabilityConditionText.visibility = View.VISIBLE

                    // The callback sets the text whenever a translation arrives. The subscription
                    // is cleared along with the rest when the row detaches.
                    compositeDisposable.add(localisationService
                            .bindTranslation(R.string.connector_type_cable_needed,
                                    { availabilityConditionText.text = it }))
                }

                if (connectorType.isCompatible == CompatibleConnectorEnum.WITH_ADAPTER) {
                    availabilityConditionText.visibility = View.VISIBLE

                    compositeDisposable.add(localisationService
                            .bindTranslation(R.string.connector_type_adapter_needed,
                                    { availabilityConditionText.text = it }))
                }

            } else {
                connectorEnabledSwitch.setTextColor(ContextCompat
                        .getColor(connectorEnabledSwitch.context, R.color.textImportant))
            }
        }

        internal fun listenToFiltersChanges() {
            // Each emission becomes whether this row's numericId is selected. For example, with
            // selected types {2, 5}, a row with id 5 maps to true. The null filter keeps the !!
            // from throwing before bind.
            val observable = filtersService.selectedFilters()
                    .filter { connector != null }
                    .map { it.selectedConnectorTypes.contains(this.connector!!.numericId) }
                    .observeOn(AndroidSchedulers.mainThread())

            compositeDisposable.add(observable.subscribe({ isConnectorTypeChecked ->
                this.connectorEnabledSwitch.isChecked = isConnectorTypeChecked
            }, { error ->
                Timber.e(error)
            }))
        }

        @OnCheckedChanged(R.id.sw_connector_enabled)
        fun toggleConnectorType(btn: CompoundButton, isEnabled: Boolean) {
            if (this.connector != null) {
                filtersService.setConnectorTypeFilter(this.connector!!.numericId, isEnabled)
            }
        }

    }

}
