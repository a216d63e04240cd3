/*
 * Keeps the current charger and POI filter selection in memory, stores it as rows of a filters
 * table, and reports whether it differs from a default selection. At construction the saved rows
 * are read once and folded into a FiltersState, which is pushed to filtersRelay. Every later value
 * on that relay is written back by clearing the table and inserting one row per active filter.
 * Defaults are built from the repository's connector types and boolean resources, and are held in
 * defaultFiltersRelay. The public setters read filtersRelay.value, copy it with one field changed
 * and push the copy, so they expect a loaded value to be present already.
 */
package com.nordanex.thor.database.filters

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.screens.filters.FiltersState
import com.nordanex.thor.util.runDbOp
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FiltersService @Inject constructor(
    private val appDatabase: AppDatabase,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val context: Context
) {

    /**
     * Holds the current selection and replays the latest value to new subscribers. Through the
     * subscription in init, each accepted value is also persisted.
     */
    private val filtersRelay = BehaviorRelay.create<FiltersState>()
    /**
     * Holds the default selection once it has been built, for comparison in areAnyFiltersApplied.
     */
    private val defaultFiltersRelay = BehaviorRelay.create<FiltersState>()

    init {
        // Load data from database
        appDatabase.filtersDao().getFilters()
            .firstOrError()
            .map { chargerFilters ->
                val chargerAttributeFilters = chargerFilters
                        .filter { it.filterType == FilterTypeEnum.CHARGER_ATTR }
                        .map { it.filterValue }
                val connectorTypeIds = chargerFilters
                        .filter { it.filterType == FilterTypeEnum.CONNECTOR_TYPE }
                        .map { it.filterValue }
                val poiTypeIds = chargerFilters
                        .filter { it.filterType == FilterTypeEnum.POI_TYPE }
                        .map { it.filterValue }
                // Charger attributes are stored as the enum ordinal in filterValue, so a
                // CHARGER_ATTR row whose value is ROAMING.ordinal turns showRoaming on. Reordering
                // ChargerAttributeFilter would change which flag each saved row stands for.
                val payable = chargerAttributeFilters.contains(ChargerAttributeFilter.PAYABLE.ordinal)
                val roaming = chargerAttributeFilters.contains(ChargerAttributeFilter.ROAMING.ordinal)
                val unavailable = chargerAttributeFilters.contains(ChargerAttributeFilter.UNAVAILABLE.ordinal)
                // Only the first MIN_POWER row is used, and with no such row the minimum power is
                // 0.
                val minPower = chargerFilters.find {
                    it.filterType == FilterTypeEnum.MIN_POWER
                }?.filterValue ?: 0
                FiltersState(
                    selectedConnectorTypes = connectorTypeIds,
                    selectedPoiTypes = poiTypeIds,
                    showRoaming = roaming,
                    showPayable = payable,
                    showUnavailable = unavailable,
                    minPower = minPower
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    filtersRelay.accept(it)
                },
                {
                    Timber.e(it, "Error loading filters from database.")
                }
            )

        // Listen for changes of filters
        selectedFilters()
                .subscribe(
                    {
                        // Runs for every value, including the one just loaded from the database,
                        // so that value is written back unchanged once.
                        syncDatabase(it)
                    },
                    {
                        Timber.e(it)
                    }
                )


        // Load defaults
        defaultFiltersState()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    defaultFiltersRelay.accept(it)
                }, {
                    Timber.e(it)
                }
            )
    }

    fun defaultFiltersState() : Single<FiltersState> {
        // The default selects every connector type the repository returns, no POI types and
        // minimum power 0, and takes the three attribute flags from boolean resources.
        return duskyPublicRepository.getConnectorTypes
            .map { connectorTypes ->
                val connectors = connectorTypes.map { it.id }
                val defRoaming = context.resources.getBoolean(R.bool.filters_roaming_default)
                val defPayable = context.resources.getBoolean(R.bool.filters_payable_default)
                val defUnavailable = context.resources.getBoolean(R.bool.filters_unavailable_default)

                FiltersState(
                    selectedConnectorTypes = connectors,
                    selectedPoiTypes = emptyList(),
                    showRoaming = defRoaming,
                    showPayable = defPayable,
                    showUnavailable = defUnavailable,
                    minPower = 0
                )
            }
    }

    /**
     * Rewrites the whole table, and clearAll runs first so rows from an earlier state never
     * linger. For example, connectors [1,3] with payable on, the other flags off, no POI types and
     * minPower 50 give four rows: two CONNECTOR_TYPE rows, one CHARGER_ATTR row holding
     * PAYABLE.ordinal and one MIN_POWER row holding 50.
     */
    private fun syncDatabase(filtersState: FiltersState) {
        runDbOp(Action {
            appDatabase.filtersDao().clearAll()
            filtersState.selectedConnectorTypes.forEach {
                val chargerFilter = ChargerFilter(
                        it,
                        FilterTypeEnum.CONNECTOR_TYPE
                )
                appDatabase.filtersDao().addFilter(chargerFilter)
            }
            if (filtersState.showPayable) {
                val chargerFilter = ChargerFilter(
                        ChargerAttributeFilter.PAYABLE.ordinal,
                        FilterTypeEnum.CHARGER_ATTR
                )
                appDatabase.filtersDao().addFilter(chargerFilter)
            }
            if (filtersState.showRoaming) {
                val chargerFilter = ChargerFilter(
                        ChargerAttributeFilter.ROAMING.ordinal,
                        FilterTypeEnum.CHARGER_ATTR
                )
                appDatabase.filtersDao().addFilter(chargerFilter)
            }
            if (filtersState.showUnavailable) {
                val chargerFilter = ChargerFilter(
                        ChargerAttributeFilter.UNAVAILABLE.ordinal,
                        FilterTypeEnum.CHARGER_ATTR
                )
                appDatabase.filtersDao().addFilter(chargerFilter)
            }
            filtersState.selectedPoiTypes.forEach {
                appDatabase.filtersDao().addFilter(
                    ChargerFilter(
                        it,
                        FilterTypeEnum.POI_TYPE
                    )
                )
            }
            // The MIN_POWER row is written even when the value is 0, which matches the fallback
            // used when loading.
            appDatabase.filtersDao().addFilter(
                ChargerFilter(
                    filtersState.minPower,
                    FilterTypeEnum.MIN_POWER
                )
            )
        })
    }

    /**
     * Nothing runs until the caller subscribes. On success the defaults become the current state,
     * which also triggers syncDatabase. Any failure is logged and reported as false instead of as
     * an error.
     */
    fun reset(): Single<Boolean> {
        return defaultFiltersState()
            .doOnSuccess {
                filtersRelay.accept(it)
            }
            .doOnError {
                Timber.e(it)
            }.map { true }
            .onErrorReturn { false }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Replaces the connector selection exactly as given, keeping any duplicates and the order,
     * unlike setConnectorTypeFilter.
     */
    fun setSelectedBulk(selectedConnectorTypes: List<Int>) {
        val current = filtersRelay.value
        filtersRelay.accept(current.copy(selectedConnectorTypes = selectedConnectorTypes))
    }

    fun selectedFilters(): Observable<FiltersState> = filtersRelay

    /**
     * Emits nothing until both relays hold a value. The debounce drops any pair that is followed
     * within 100 ms by another, so a burst of edits yields a single result. share lets all
     * subscribers use one upstream subscription.
     */
    fun areAnyFiltersApplied(): Observable<Boolean> {
        return Observable.combineLatest(
            defaultFiltersRelay,
            filtersRelay,
            BiFunction<FiltersState, FiltersState, Pair<FiltersState, FiltersState>> { model1, model2 ->
                Pair(model1, model2)
            }
        ).debounce(100, TimeUnit.MILLISECONDS)
            .map {
                // Uses FiltersState equality, which ignores the order of the lists.
                it.first != it.second
            }
            .subscribeOn(Schedulers.io())
            .share()
    }

    fun setConnectorTypeFilter(connectorId: Int, enabled: Boolean) {
        val current = filtersRelay.value
        // Working on a set collapses duplicates and may reorder the list. For example, [1,2] with
        // (3, true) grows to size 3 and is pushed, while (2, true) leaves the size at 2, so
        // nothing is emitted and the database is not rewritten.
        val mutable = current.selectedConnectorTypes.toMutableSet()
        val count = mutable.size
        if (enabled) {
            mutable.add(connectorId)
        } else {
            mutable.remove(connectorId)
        }
        if (count != mutable.size) {
            filtersRelay.accept(current.copy(selectedConnectorTypes = mutable.toList()))
        }
    }

    /**
     * Flips exactly one flag. The when is exhaustive, so a new enum entry needs its own branch
     * here.
     */
    fun toggleChargerAttrFilter(chargerAttr: ChargerAttributeFilter) {
        val current = filtersRelay.value
        val state = when (chargerAttr) {
            ChargerAttributeFilter.PAYABLE -> current.copy(showPayable = !current.showPayable)
            ChargerAttributeFilter.ROAMING -> current.copy(showRoaming = !current.showRoaming)
            ChargerAttributeFilter.UNAVAILABLE -> current.copy(showUnavailable = !current.showUnavailable)
        }
        filtersRelay.accept(state)
    }

    @Suppress("unused")
    private fun addChargerFilter(chargerFilter: ChargerFilter) {
        runDbOp(Action {
            appDatabase.filtersDao().addFilter(chargerFilter)
        })
    }
    
    @Suppress("unused")
    private fun deleteChargerFilter(chargerFilter: ChargerFilter) {
        runDbOp(Action {
            appDatabase.filtersDao().deleteFilter(chargerFilter)
        })
    }

    /**
     * Stores the value as given, without any range check, and it is persisted as the MIN_POWER
     * row.
     */
    fun setMinPower(minPower: Int) {
        val filterState = filtersRelay.value
        filtersRelay.accept(filterState.copy(minPower = minPower))
    }

    fun togglePoiTypeFilter(poiType: PoiType) {
        // Removes the id if it is present and adds it if it is absent.
        val selected = filtersRelay.value.selectedPoiTypes.contains(poiType.id).not()
        val mutable = filtersRelay.value.selectedPoiTypes.toMutableList()
        if (selected) {
            mutable.add(poiType.id)
        } else {
            mutable.remove(poiType.id)
        }
        // List.remove drops only the first occurrence of the id, and an added id goes to the end
        // of the list.
        filtersRelay.accept(filtersRelay.value.copy(selectedPoiTypes = mutable))
    }

}
