/*
 * Holds the instance settings payload as its settings object plus the federation system list, and
 * converts it into the app's InstanceData model. Moshi fills this class from JSON, after which
 * toModel is called. Most values pass through unchanged; two app ids become flags and one nullable
 * text becomes empty.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.InstanceData
import com.squareup.moshi.JsonClass

/**
 * The annotation makes Moshi use InstanceDataSchemeJsonAdapter, whose JSON keys must match these
 * capitalized property names.
 */
@JsonClass(generateAdapter = true)
data class InstanceDataScheme(
    val InstanceData: InstanceDataObj,
    val FederationSystems: List<FederationSystemScheme>
) {

    /**
     * Does no input checks of its own; a missing InstanceData or FederationSystems key has already
     * failed in the adapter before this can run.
     */
    fun toModel(): InstanceData {
        // Arguments are positional, so their order must match the InstanceData constructor. A null
        // or blank facebookAppId or googleAppId gives false and any other text gives true. A null
        // compatible RFID card list becomes an empty string, and FederationSystems is passed on as
        // the unconverted scheme list.
        return InstanceData(
        InstanceData.instanceId,
        InstanceData.defaultUICulture,
        InstanceData.defaultGeoLocation,
        InstanceData.currencyCode,
        InstanceData.paymentEnabled,
        InstanceData.supportEmail,
        InstanceData.hotlinePhoneNumber,
        InstanceData.couponsEnabled,
        InstanceData.externalProfileManagementEnabled,
        InstanceData.externalProfileManagementLink,
        InstanceData.externalVehicleManagementEnabled,
        InstanceData.externalVehicleManagementLink,
        InstanceData.externalSessionListEnabled,
        InstanceData.externalSessionListLink,
        InstanceData.externalHelpDeskEnabled,
        InstanceData.externalHelpDeskLinkRoot,
        InstanceData.frontEndBusinessSiteURL,
        InstanceData.externalRegistrationEnabled,
        InstanceData.externalRegistrationLink,
        InstanceData.externalPaymentDashboardEnabled,
        InstanceData.externalPaymentDashboardLink,
        InstanceData.externalPasswordResetEnabled,
        InstanceData.externalPasswordResetLink,
        InstanceData.minAccountAmountToStartCharging,
        InstanceData.reservationsEnabled,
        InstanceData.checkIfVehicleConnectedBeforeStartCharging,
        InstanceData.adHocRegistrationSupported,
        InstanceData.subscribersOnlineRegistrationSupported,
        !InstanceData.facebookAppId.isNullOrBlank(),
        !InstanceData.googleAppId.isNullOrBlank(),
        InstanceData.prepaymentTopUpFundsValuesList,
        InstanceData.timeReserveBeforeExecution,
        InstanceData.timeReservationCannotChange,
        InstanceData.enableDirectStartChargingOnFrontEnd,
        InstanceData.advertisingBeforeSessionEnabled,
        InstanceData.advertismentTimeout,
        InstanceData.showMapPinsInClustersNative,
        InstanceData.prepaymentTopUpFundsValueCustom,
        InstanceData.frontEndSearchRadius,
        InstanceData.displayDefaultPriceForNotLoggedIn,
        InstanceData.hideSearchFilterSelectPOIType,
        InstanceData.connectorCodeExampleFor3rdPartyRFIDCards,
        InstanceData.listOfCompatible3rdPartyRFIDCards ?: "",
        InstanceData.rFIDCardEnableActivatingNonAssignedCards,
        InstanceData.rFIDCardEnableRegistring3rdParty,
        InstanceData.rFIDCardsListEnabled,
        InstanceData.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
        InstanceData.maxPowerFilter,
        InstanceData.limitSessionBySOC,
        InstanceData.limitSessionByTime,
        InstanceData.limitSessionByEnergy,
        FederationSystems,
        InstanceData.hideUserSettings
    )
    }

}
