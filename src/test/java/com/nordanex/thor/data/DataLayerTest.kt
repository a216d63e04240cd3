/*
 * Each test gets a started server and an initialized DataLayer from BackEndTest, then calls
 * repositories as the app does and waits on their Rx results with blocking calls, so failures
 * surface as exceptions or assertion errors on the test thread.
 */
package com.nordanex.thor.data

import com.gojuno.koptional.Some
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.screens.filters.FiltersState
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The repositories as the app wires them, against the stand-in back end: log-in, token refresh, locations, error
 * bodies and the translation sync.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : BackEndTest() {
    @Test
    fun passwordLogInStoresTheTokenThatPrivateCallsThenCarry() {
        // Before any login the private call must fail: map turns a success into false and
        // onErrorReturnItem turns an error into true.
        assertTrue(data.duskyPrivateRepository.getUserVehicles().map { false }.onErrorReturnItem(true).blockingGet())

        val result = data.authRepository.login("driver@example.com", "Charge123").blockingGet()

        assertTrue(result.isSuccess)
        // The access token returned by login must be the one stored in authPreferences.
        assertEquals(result.data!!.accessToken, (data.authPreferences.token as Some).value.accessToken)
        assertEquals("ID.3", data.duskyPrivateRepository.getUserVehicles().blockingGet().single().vehicleModel.title)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        val result = data.authRepository.login("driver@example.com", "wrong").blockingGet()

        assertTrue(result.isError)
        assertFalse(result.error!!.message.isNullOrBlank())
        // blockingFirst reads the stream's first value, which must be false after the refused
        // login.
        assertFalse(data.authRepository.isUserAuthenticated().blockingFirst())
    }

    @Test
    fun aRestoredLogInIsRenewedWithItsRefreshToken() {
        val first = data.authRepository.login("driver@example.com", "Charge123").blockingGet().data!!

        // A second DataLayer on the same application reads what the first one stored, as after a
        // restart; its initializer is not run, so restoring is called by hand.
        val restarted = DataLayer(RuntimeEnvironment.getApplication())
        assertTrue(restarted.authRepository.restoreAuthFromPreferences().blockingGet())
        assertTrue(restarted.authRepository.tryToRefreshAuth().blockingGet())

        val renewed = restarted.authRepository.getToken().blockingGet()
        // The refresh must have produced a new access token, not kept the first one.
        assertNotEquals(first.accessToken, renewed.accessToken)
        assertEquals(1, restarted.duskyPrivateRepository.getUserVehicles().blockingGet().size)
    }

    @Test
    fun locationsComeBackAsModelsWithTheirStatus() {
        val locations = data.locationRepository.getLocations(45.8, 15.97, 50f, FiltersState(minPower = 0)).blockingGet()

        assertTrue(locations.size >= 3)
        val zg01 = locations.first { it.code == "ZG01" }
        assertEquals(LocationStatus.AVAILABLE, zg01.status)
        assertTrue(zg01.geoLatLng.lat in 45.0..46.0)
    }

    @Test
    fun anErrorBodyBecomesTheErrorMessageOfTheResult() {
        data.authRepository.login("driver@example.com", "Charge123").blockingGet()

        val result = data.duskyPrivateRepository.stopChargingByForce(999999).blockingGet()

        assertTrue(result.isError)
        assertFalse(result.error!!.message.isNullOrBlank())
    }

    @Test
    fun serverTranslationsAreSyncedIntoRoomAndAMissingKeyShowsAsItIs() {
        data.translationsSyncService.syncWithServer()
        // syncWithServer starts the sync; the test then waits until translationsSync has emitted
        // two positive values, blockingLast returning once take(2) completes.
        data.translationsSyncService.translationsSync().filter { it > 0 }.take(2).blockingLast()

        // subscribeOn moves the DAO query to an io thread, off the thread the test runs on.
        val cultures = data.database.translationDao().cultures.subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(cultures.containsAll(listOf("en-US", "hr-HR")))
        assertEquals("string_no_such_text", data.localisationService.getTranslation("string_no_such_text").blockingGet())
    }
}
