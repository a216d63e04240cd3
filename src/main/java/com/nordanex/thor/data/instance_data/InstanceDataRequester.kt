package com.nordanex.thor.data.instance_data

import com.nordanex.thor.model.InstanceData
import com.squareup.moshi.Moshi
import io.reactivex.Single
import javax.inject.Inject

/**
 * Maps the service's instance-data response into the app's InstanceData model. Both public calls
 * build the same model field by field; the anonymous one only differs in which service call it
 * makes. The injected Moshi instance is not used by either method.
 */
class InstanceDataRequester @Inject constructor(
    private val service: InstanceDataService,
    private val moshi: Moshi
){
    /**
     * Returns a Single that emits one InstanceData per service response and passes the service's
     * error through unchanged. The mapping is positional: arguments must stay in the exact order
     * of the InstanceData constructor, and since many neighbours share a type, a swap can still
     * compile while silently moving a value into the wrong field.
     */
    fun getInstanceData(lang: String): Single<InstanceData> {
        val rsp = service.getInstanceData(lang)
        return rsp.map {
            // The Facebook and Google app ids are reduced to booleans here: null, empty or
            // whitespace-only ids become false, so the model only records whether each provider is
            // set up, never the id itself. The list of compatible third-party RFID cards is turned
            // from null into an empty string, so consumers always receive a non-null string.
            // federationSystems comes from the top level of the response rather than from its
            // instanceData block.
            InstanceData(
                it.instanceData.instanceId,
                it.instanceData.defaultUICulture,
                it.instanceData.defaultGeoLocation,
                it.instanceData.currencyCode,
                it.instanceData.paymentEnabled,
                it.instanceData.supportEmail,
                it.instanceData.hotlinePhoneNumber,
                it.instanceData.couponsEnabled,
                it.instanceData.externalProfileManagementEnabled,
                it.instanceData.externalProfileManagementLink,
                it.instanceData.externalVehicleManagementEnabled,
                it.instanceData.externalVehicleManagementLink,
                it.instanceData.externalSessionListEnabled,
                it.instanceData.externalSessionListLink,
                it.instanceData.externalHelpDeskEnabled,
                it.instanceData.externalHelpDeskLinkRoot,
                it.instanceData.frontEndBusinessSiteURL,
                it.instanceData.externalRegistrationEnabled,
                it.instanceData.externalRegistrationLink,
                it.instanceData.externalPaymentDashboardEnabled,
                it.instanceData.externalPaymentDashboardLink,
                it.instanceData.externalPasswordResetEnabled,
                it.instanceData.externalPasswordResetLink,
                it.instanceData.minAccountAmountToStartCharging,
                it.instanceData.reservationsEnabled,
                it.instanceData.checkIfVehicleConnectedBeforeStartCharging,
                it.instanceData.adHocRegistrationSupported,
                it.instanceData.subscribersOnlineRegistrationSupported,
                !it.instanceData.facebookAppId.isNullOrBlank(),
                !it.instanceData.googleAppId.isNullOrBlank(),
                it.instanceData.prepaymentTopUpFundsValuesList,
                it.instanceData.timeReserveBeforeExecution,
                it.instanceData.timeReservationCannotChange,
                it.instanceData.enableDirectStartChargingOnFrontEnd,
                it.instanceData.advertisingBeforeSessionEnabled,
                it.instanceData.advertismentTimeout,
                it.instanceData.showMapPinsInClustersNative,
                it.instanceData.prepaymentTopUpFundsValueCustom,
                it.instanceData.frontEndSearchRadius,
                it.instanceData.displayDefaultPriceForNotLoggedIn,
                it.instanceData.hideSearchFilterSelectPOIType,
                it.instanceData.connectorCodeExampleFor3rdPartyRFIDCards,
                it.instanceData.listOfCompatible3rdPartyRFIDCards ?: "",
                it.instanceData.rFIDCardEnableActivatingNonAssignedCards,
                it.instanceData.rFIDCardEnableRegistring3rdParty,
                it.instanceData.rFIDCardsListEnabled,
                it.instanceData.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
                it.instanceData.maxPowerFilter,
                it.instanceData.limitSessionBySOC,
                it.instanceData.limitSessionByTime,
                it.instanceData.limitSessionByEnergy,
                it.federationSystems,
                it.instanceData.hideUserSettings
            )
        }
    }

    /**
     * Same mapping as getInstanceData, but it fetches through the service's anonymous endpoint.
     * Any new field added to InstanceData has to be added to both constructor calls at the same
     * position, or the two paths will diverge.
     */
    fun getInstanceDataAnon(lang: String): Single<InstanceData> {
        val rsp = service.getInstanceDataAnon(lang)
        return rsp.map {
            // Keep this argument list identical to the one in getInstanceData, including the
            // blank-id to boolean reduction and the empty-string default for the RFID card list.
            InstanceData(
                it.instanceData.instanceId,
                it.instanceData.defaultUICulture,
                it.instanceData.defaultGeoLocation,
                it.instanceData.currencyCode,
                it.instanceData.paymentEnabled,
                it.instanceData.supportEmail,
                it.instanceData.hotlinePhoneNumber,
                it.instanceData.couponsEnabled,
                it.instanceData.externalProfileManagementEnabled,
                it.instanceData.externalProfileManagementLink,
                it.instanceData.externalVehicleManagementEnabled,
                it.instanceData.externalVehicleManagementLink,
                it.instanceData.externalSessionListEnabled,
                it.instanceData.externalSessionListLink,
                it.instanceData.externalHelpDeskEnabled,
                it.instanceData.externalHelpDeskLinkRoot,
                it.instanceData.frontEndBusinessSiteURL,
                it.instanceData.externalRegistrationEnabled,
                it.instanceData.externalRegistrationLink,
                it.instanceData.externalPaymentDashboardEnabled,
                it.instanceData.externalPaymentDashboardLink,
                it.instanceData.externalPasswordResetEnabled,
                it.instanceData.externalPasswordResetLink,
                it.instanceData.minAccountAmountToStartCharging,
                it.instanceData.reservationsEnabled,
                it.instanceData.checkIfVehicleConnectedBeforeStartCharging,
                it.instanceData.adHocRegistrationSupported,
                it.instanceData.subscribersOnlineRegistrationSupported,
                !it.instanceData.facebookAppId.isNullOrBlank(),
                !it.instanceData.googleAppId.isNullOrBlank(),
                it.instanceData.prepaymentTopUpFundsValuesList,
                it.instanceData.timeReserveBeforeExecution,
                it.instanceData.timeReservationCannotChange,
                it.instanceData.enableDirectStartChargingOnFrontEnd,
                it.instanceData.advertisingBeforeSessionEnabled,
                it.instanceData.advertismentTimeout,
                it.instanceData.showMapPinsInClustersNative,
                it.instanceData.prepaymentTopUpFundsValueCustom,
                it.instanceData.frontEndSearchRadius,
                it.instanceData.displayDefaultPriceForNotLoggedIn,
                it.instanceData.hideSearchFilterSelectPOIType,
                it.instanceData.connectorCodeExampleFor3rdPartyRFIDCards,
                it.instanceData.listOfCompatible3rdPartyRFIDCards ?: "",
                it.instanceData.rFIDCardEnableActivatingNonAssignedCards,
                it.instanceData.rFIDCardEnableRegistring3rdParty,
                it.instanceData.rFIDCardsListEnabled,
                it.instanceData.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
                it.instanceData.maxPowerFilter,
                it.instanceData.limitSessionBySOC,
                it.instanceData.limitSessionByTime,
                it.instanceData.limitSessionByEnergy,
                it.federationSystems,
                it.instanceData.hideUserSettings
            )
        }
    }
}
