/*
 * Parses a sample instance-data JSON with Moshi into InstanceDataScheme and checks the model that
 * toModel builds from it. Values present in the JSON carry over, and settings the JSON leaves out
 * take defaults. The booleans listed below are all written as false, so the assertions cover only
 * the other fields.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InstanceDataSchemeTest {

    /**
     * joinToString writes each of these names into the JSON as false.
     */
    private val booleans = listOf("AdHocRegistrationSupported", "SubscribersOnlineRegistrationSupported",
            "AdvertisingBeforeSessionEnabled", "CheckIfVehicleConnectedBeforeStartCharging",
            "EnableDirectStartChargingOnFrontEnd", "ExternalPaymentDashboardEnabled", "ExternalHelpDeskEnabled",
            "ExternalVehicleManagementEnabled", "ExternalProfileManagementEnabled", "ExternalRegistrationEnabled",
            "ExternalSessionListEnabled", "ExternalPasswordResetEnabled", "ShowMapPinsInClustersNative",
            "PrepaymentTopUpFundsValueCustom", "CouponsEnabled")

    @Test
    fun instanceSettingsMapToFeatureFlagsWithDefaultsForAbsentKeys() {
        val json = """{"InstanceData": {"InstanceId": 3, "DefaultUICulture": "hr-HR", "DefaultGeoLocation": "45.8,15.97",
            "CurrencyCode": "EUR", "FrontEndSearchRadius": 25.0, "ReservationsEnabled": true, "PaymentEnabled": true,
            "FacebookAppId": "1234", "GoogleAppId": " ", "PrepaymentTopUpFundsValuesList": ["10", "20"],
            ${booleans.joinToString { "\"$it\": false" }}},
            "FederationSystems": [{"Id": 1, "InstanceFederationSystemId": 7, "Title": "Company SSO"}]}"""

        val model = Moshi.Builder().build().adapter(InstanceDataScheme::class.java).fromJson(json)!!.toModel()

        assertEquals("hr-HR", model.defaultUiCulture)
        // ReservationsEnabled set to true shows up as isBookingEnabled.
        assertTrue(model.isBookingEnabled)
        // A non-empty Facebook app id turns on Facebook federation, while a blank Google id, a
        // single space, leaves Google off.
        assertTrue(model.isFacebookFederationEnabled)
        assertFalse(model.isGoogleFederationEnabled)
        assertEquals(listOf("10", "20"), model.prepaymentTopupAmmounts)
        // These three keys are absent from the JSON, so their values come from defaults: 10
        // seconds, 50 and an empty string.
        assertEquals(10, model.startChargingPoiOfferCloseTimeSeconds)
        assertEquals(50, model.minPowerFilterMaxValue)
        assertEquals("", model.rfidCompatibleCardsUri)
        // single fails unless exactly one federation system was read.
        assertEquals("Company SSO", model.federationSystems.single().title)
    }
}
