/*
 * Drives the filter screen by loading connector types together with the user's authorization, then
 * writing the connector list to the recycler data source. When a default vehicle has compatible
 * connectors, matching rows are marked and a vehicle switch row is placed first. If both important
 * and other connector types exist, only the important rows appear at first, followed by a
 * translated expand message. connectorsListItems keeps the full list, which the expand click and
 * the select-compatible action read later. POI types are loaded separately, and user toggles and
 * resets go straight to FiltersService; every subscription is handed to disposableManager.
 */
package com.nordanex.thor.screens.filters

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.CompatibleConnectorEnum
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.ConnectorTypeRecyclerItem
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper
import com.nordanex.thor.util.list.ListItemCutoffMessage
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.alvonex.poweradapter.item.RecyclerItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class FiltersPresenter @Inject constructor(
    private val context: Context,
    internal val viewModel: FiltersViewModel,
    internal val dataSource: RecyclerDataSource,
    @ForScreen internal val disposableManager: DisposableManager,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val instanceDataRepo: InstanceDataRepository,
    private val filtersService: FiltersService,
    private val rootViewModel: ActivityViewModel,
    internal val localisationService: LocalisationService,
    internal val connectorCompatibilityMapper: ConnectorCompatibilityMapper
) : ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener, VehicleCompatibleConnectorsClickedListener {

    /**
     * Holds the full list, including the optional vehicle switch, even while only the shortened
     * list is shown. It stays null until connector types load, and until then getConnectorTypes
     * returns an empty list.
     */
    internal var connectorsListItems: List<RecyclerItem>? = null

    /**
     * Both loads start on construction and run independently of each other.
     */
    init {
        loadConnectorTypes()
        populatePoiTypes()
    }

    /**
     * Filtering by type drops the switch and cutoff message items, so callers only ever see
     * connector rows.
     */
    internal fun getConnectorTypes(): List<ConnectorTypeRecyclerItem> {
        return connectorsListItems?.filterIsInstance<ConnectorTypeRecyclerItem>() ?: emptyList()
    }

    internal fun generateSelectCompatibleWithVehicleListItem(
        compatibleConnectors: List<Int>,
        authorize: Authorize?
    ): Optional<VehicleCompatibleConnectorsSwitch> {
        // An empty list yields None, so no switch row is added when the vehicle matches no
        // connector.
        if (compatibleConnectors.isEmpty()) {
            return None
        }

        // The vehicle name falls back to an empty string when any link of the authorize chain is
        // null.
        return VehicleCompatibleConnectorsSwitch(
            id = 0,
            vehicleName = authorize?.defaultVehicle?.version?.vehicleModel?.title ?: "",
            compatibleConnectors = compatibleConnectors,
            buttonDesc = R.string.select_compatible_with_vehicle_desc
        ).toOptional()
    }

    private fun loadConnectorTypes() {
        // Rebuilds the list with the switch row first. It goes through getConnectorTypes, so an
        // earlier switch row is dropped rather than stacked on repeated calls.
        val generateConnectorTypesListWithCompatibleSwitch: (
            compatibleConnectors: List<Int>,
            authorize: Authorize?
        ) -> Unit = { compatibleConnectors, authorize ->
            val vehicleCompatibilitySwitchItem =
                generateSelectCompatibleWithVehicleListItem(compatibleConnectors, authorize)

            connectorsListItems = when (vehicleCompatibilitySwitchItem) {
                is Some -> listOf(vehicleCompatibilitySwitchItem.value) + getConnectorTypes()
                is None -> getConnectorTypes()
            }
        }

        // zip emits only after both sources succeed. authorize.data is treated as nullable below,
        // so a missing authorization still lets connector types show.
        val connectorTypesWithVehicle =
            Single
                .zip(
                    duskyPublicRepository.getConnectorTypes,
                    duskyPrivateRepository.getAuthorize(true).toRxOperationResult(),
                    BiFunction { connectorTypes: List<ConnectorType>, authorize: RxOperationResult<Authorize> ->
                        connectorTypes to authorize.data
                    }
                )
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (connectorTypes, authorize) ->
                    connectorsListItems = connectorTypes.map { it.toRecyclerItem(CompatibleConnectorEnum.NO) }

                    // Count important (first) and other (second) connector types
                    val counters = connectorTypes.fold(0 to 0) { counters, connectorType ->
                        when {
                            // For example, 3 important and 5 other types fold to (3, 5).
                            connectorType.isImportant -> counters.copy(first = counters.first + 1)
                            else -> counters.copy(second = counters.second + 1)
                        }
                    }

                    // The shortened list is used only when both counts are non-zero. With (3, 0)
                    // or (0, 5), the full connector list is set directly and no expand message
                    // appears.
                    if (counters.first != 0 &&
                        counters.second != 0
                    ) {
                        // The shortened list is built inside the translation callback because its
                        // last item needs the translated expand text.
                        disposableManager.add(
                            localisationService
                                .bindTranslation(R.string.list_expand_message) { translation ->
                                    viewModel.showCompatibleButtonUpdate()
                                        .accept(authorize?.defaultVehicle != null)
                                    if (authorize?.defaultVehicle != null) {
                                        // Collects the vehicle's AC and DC connector ids and drops
                                        // the missing ones, so the list holds zero, one or two
                                        // ids.
                                        val connectorIds = listOf(
                                            authorize.defaultVehicle!!.version.acConnectorType?.id?.toInt(),
                                            authorize.defaultVehicle!!.version.dcConnectorType?.id?.toInt()
                                        ).filterNotNull()

                                        val compatibleConnectors =
                                            connectorCompatibilityMapper.getCompatibleConnectors(
                                                connectorIds
                                            )

                                        if (compatibleConnectors.isNotEmpty()) {
                                            // Each row is matched by comparing the mapper's
                                            // connectorId, widened to Long, with the item's id.
                                            // Non-connector rows and unmatched rows pass through
                                            // unchanged.
                                            connectorsListItems = connectorsListItems?.map { recyclerItem ->
                                                val compatibleConnector =
                                                    compatibleConnectors
                                                        .firstOrNull { it.connectorId.toLong() == recyclerItem.getId() }

                                                if (compatibleConnector != null &&
                                                    recyclerItem is ConnectorTypeRecyclerItem
                                                ) {
                                                    recyclerItem
                                                        .copy(
                                                            isCompatible = when {
                                                                // The adapter check comes first. A connector needing
                                                                // both an adapter and a cable is shown as
                                                                // WITH_ADAPTER.
                                                                compatibleConnector.requiresAdapter -> CompatibleConnectorEnum.WITH_ADAPTER
                                                                compatibleConnector.requiresCable -> CompatibleConnectorEnum.WITH_CABLE
                                                                else -> CompatibleConnectorEnum.YES
                                                            }
                                                        )
                                                } else {
                                                    recyclerItem
                                                }
                                            } ?: emptyList()

                                            // This must run after the marking step, because
                                            // getConnectorTypes reads the already-marked list back
                                            // out of connectorsListItems.
                                            generateConnectorTypesListWithCompatibleSwitch(
                                                compatibleConnectors.map { it.connectorId },
                                                authorize
                                            )
                                        }
                                    }

                                    // Keeps the switch row and the important connectors, then
                                    // appends the cutoff message with id 1. union returns a set,
                                    // which is turned back into a list for the data source.
                                    val filteredAndCutList = connectorsListItems?.filter {
                                        (
                                            it is VehicleCompatibleConnectorsSwitch ||
                                                (
                                                    it is ConnectorTypeRecyclerItem &&
                                                        it.isImportant
                                                    )
                                            )
                                    }
                                        ?.union(listOf(ListItemCutoffMessage(1L, translation)))
                                        ?: emptySet()
                                    // Only the shortened list is shown here. The full list stays
                                    // in connectorsListItems for onListCutoffMessageClicked.
                                    dataSource.setData(filteredAndCutList.toList())
                                }
                        )
                    } else dataSource.setData(getConnectorTypes())
                }, { viewModel.onError().accept(it) })
        disposableManager.add(connectorTypesWithVehicle)
    }

    /**
     * Waits for both instance data and POI types. When the instance flag is set, an empty list is
     * pushed so no POI types are offered. Errors are only logged, so the view model receives
     * nothing in that case.
     */
    fun populatePoiTypes() =
        Single
            .zip(
                instanceDataRepo.getInstanceData(),
                duskyPublicRepository.getPoiTypes(),
                BiFunction { instanceData: InstanceData, poiTypes: List<PoiType> ->
                    instanceData to poiTypes
                }
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (instanceData, poiTypes) ->
                if (instanceData.hidePoiTypesInFilter) {
                    viewModel.poiTypesUpdated().accept(emptyList())
                } else {
                    viewModel.poiTypesUpdated().accept(poiTypes)
                }
            }, {
                Timber.e(it)
            }).let { disposableManager.add(it) }

    fun onMinPowerChanged(minPower: Int) {
        // This handler and the two below only update FiltersService and do not touch the list on
        // this screen.
        filtersService.setMinPower(minPower)
    }

    fun onChargerAttributeChanged(attr: ChargerAttributeFilter) {
        filtersService.toggleChargerAttrFilter(attr)
    }

    fun onPoiClicked(poiType: PoiType) {
        filtersService.togglePoiTypeFilter(poiType)
    }

    /**
     * reset emits a Boolean. The filter keeps only false, so a successful reset completes
     * silently, and a failed one is mapped to a translated error shown as an INFO snackbar.
     */
    fun onReset() = filtersService
        .reset()
        .observeOn(AndroidSchedulers.mainThread())
        .filter { !it }
        .flatMap {
            localisationService
                .getTranslation(R.string.error_resetting_filters)
                .toMaybe()
        }
        .subscribe({ translatedText ->
            rootViewModel.onSnackbar().accept(SnackbarPropsString(translatedText, SnackbarType.INFO))
        }, {
            Timber.e(it)
        })
        .let { disposableManager.add(it) }

    /**
     * Selects every connector marked YES, WITH_ADAPTER or WITH_CABLE by its numericId. Before the
     * list has loaded, an empty selection is sent.
     */
    override fun onSelectCompatibleClicked() {
        filtersService.setSelectedBulk(
            getConnectorTypes()
                .filter { it.isCompatible != CompatibleConnectorEnum.NO }
                .map { it.numericId }
                .toList()
        )
    }

    /**
     * Replaces the shortened list with the full one, including the switch row and excluding the
     * cutoff message.
     */
    override fun onListCutoffMessageClicked() {
        dataSource.setData(connectorsListItems)
    }
}
