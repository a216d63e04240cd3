/*
 * Builds a FiltersPresenter directly on the back end of BackEndTest with a logged-in driver. It
 * checks the vehicle switch the presenter puts into the RecyclerDataSource, the compatibility of
 * each connector type, and what selecting the compatible types writes. The presenter fills the
 * data source asynchronously, so the test waits on the main thread before reading it.
 * FiltersService is shared between the presenter and the assertions, so the selection it reports
 * reflects the click.
 */
package com.nordanex.thor.screens.filters

import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.data.BackEndTest
import com.nordanex.thor.data.DataLayer
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.CompatibleConnectorEnum.NO
import com.nordanex.thor.model.CompatibleConnectorEnum.WITH_CABLE
import com.nordanex.thor.model.CompatibleConnectorEnum.YES
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper
import com.nordanex.thor.util.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The filters screen against the stand-in back end: the signed-in driver's default vehicle (AC Type 2 socket, DC CCS)
 * marks the connector types it can use, and its switch selects exactly those.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersPresenterTest : BackEndTest() {
    @Test
    fun theDefaultVehicleMarksItsCompatibleConnectorTypesAndItsSwitchSelectsThem() {
        data.authRepository.login("driver@example.com", "Charge123").blockingGet()
        val app = RuntimeEnvironment.getApplication()
        val filtersService = FiltersService(data.database, data.duskyPublicRepository, app)
        // Starts empty; the presenter fills it and puts the vehicle switch first.
        val dataSource = RecyclerDataSource(emptyMap())
        val presenter = FiltersPresenter(app, FiltersViewModel(), dataSource, DisposableManager(), data.duskyPrivateRepository,
                data.duskyPublicRepository, data.instanceDataRepository, filtersService, ActivityViewModel(data.localisationService),
                data.localisationService, ConnectorCompatibilityMapper())

        // Waits, through awaitMain, until the presenter's loading has put the switch into the data
        // source.
        awaitMain { dataSource.data.any { it is VehicleCompatibleConnectorsSwitch } }
        val switch = dataSource.data.first() as VehicleCompatibleConnectorsSwitch
        assertEquals("ID.3", switch.vehicleName)
        // The type ids of the vehicle. Type 7 has no entry in the map below, and type 5 appears
        // there only as not compatible.
        assertEquals(setOf(1, 3, 10, 7, 6), switch.compatibleConnectors.toSet())
        // the seed's types: Type 2 socket, Type 2 cable, CHAdeMO, CCS, Schuko (through a cable)
        assertEquals(mapOf(1 to YES, 3 to YES, 5 to NO, 6 to YES, 10 to WITH_CABLE),
                presenter.getConnectorTypes().associate { it.numericId to it.isCompatible })

        // Blocks until the service has emitted its first selection, before the click changes it.
        filtersService.selectedFilters().blockingFirst()
        presenter.onSelectCompatibleClicked()
        // Selecting the compatible types picks those marked YES or WITH_CABLE in the map above,
        // which are 1, 3, 6 and 10; type 5 stays out.
        assertEquals(setOf(1, 3, 6, 10), filtersService.selectedFilters().blockingFirst().selectedConnectorTypes.toSet())
    }
}
