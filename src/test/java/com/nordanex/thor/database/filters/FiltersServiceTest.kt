package com.nordanex.thor.database.filters

import backend.StubServer
import com.nordanex.thor.data.DataLayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The filters screen's choices, held by FiltersService, as the home screen hands them to LocationRepository's query
 * against the stand-in back end.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersServiceTest {

    private val server = StubServer()
    private lateinit var data: DataLayer
    private lateinit var filters: FiltersService

    /**
     * Each test gets a fresh server and data layer, so filter changes never carry over between
     * tests.
     */
    @Before
    fun start() {
        server.start()
        data = DataLayer(RuntimeEnvironment.getApplication())
        data.initializer.initialize().blockingGet()
        filters = FiltersService(data.database, data.duskyPublicRepository, RuntimeEnvironment.getApplication())
        filters.selectedFilters().blockingFirst() // the stored filters are loaded
        filters.reset().blockingGet()             // as on the first run: the defaults
    }

    /**
     * Stopping the server after every test frees it for the next test's start.
     */
    @After
    fun stop() = server.stop()

    /**
     * The query takes the latest emitted selection with a radius argument of 50. Reducing the
     * results to a set of codes makes the order of results irrelevant.
     */
    private fun locationsFound() = data.locationRepository
        .getLocations(45.8, 15.97, 50f, filters.selectedFilters().blockingFirst()).blockingGet().map { it.code }.toSet()

    @Test
    fun eachFilterNarrowsTheLocationQuery() {
        // With the default filters, all four locations near the point are found.
        assertEquals(setOf("ZG01", "ZG02", "VG01", "SA01"), locationsFound())

        filters.toggleChargerAttrFilter(ChargerAttributeFilter.PAYABLE)   // payable ones hidden: free of charge only
        assertEquals(setOf("ZG02"), locationsFound())
        // Toggling PAYABLE a second time restores its default before the next filter is tried.
        filters.toggleChargerAttrFilter(ChargerAttributeFilter.PAYABLE)
        filters.toggleChargerAttrFilter(ChargerAttributeFilter.ROAMING)   // roaming hidden
        assertEquals(setOf("ZG01", "ZG02", "VG01"), locationsFound())

        filters.setSelectedBulk(listOf(10))                               // Schuko only
        assertEquals(setOf("ZG02"), locationsFound())
        filters.setConnectorTypeFilter(6, true)                           // and CCS Combo 2
        // Connector filters add up, so locations with either Schuko or CCS Combo 2 match now.
        assertEquals(setOf("ZG01", "ZG02", "VG01"), locationsFound())
        filters.setMinPower(100)
        assertEquals(setOf("VG01"), locationsFound())           // the one EVSE of 100 kW or more
    }
}
