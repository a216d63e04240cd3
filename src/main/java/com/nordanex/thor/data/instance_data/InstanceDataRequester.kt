/*
 * Fetches instance settings from the injected service and converts each response into the app's
 * InstanceData model. Both methods take a language string, pass it to the service unchanged, and
 * attach a mapping step to the returned Single. That mapping step builds the model field by field.
 * The two methods differ only in which service call they make; their mapping code is copied line
 * for line, so any change to one must be made to the other.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.model.InstanceData
import com.squareup.moshi.Moshi
import io.reactivex.Single
import javax.inject.Inject

/**
 * The class holds no mutable state, so a single instance can serve repeated or concurrent calls.
 */
class InstanceDataRequester @Inject constructor(
    private val service: InstanceDataService,
    private val moshi: Moshi
){
    /**
     * The request returns a Single, and this method never subscribes to it. Work and errors happen
     * only when the caller subscribes.
     */
    fun getInstanceData(lang: String): Single<InstanceData> {
        // Service errors are not caught here, so they reach the subscriber unchanged.
        val rsp = service.getInstanceData(lang)
        // If building the model throws, RxJava turns the exception into an error on the returned
        // Single rather than throwing it to the caller.
        return rsp.map {
            // The arguments are positional, so their order must match the InstanceData
            // constructor's parameter order exactly. A swap between two fields of the same type
            // would still compile but mix up the values. Most values are copied from the nested
            // InstanceData object of the response. FederationSystems is the one value taken from
            // the top level of the response. Two values are changed on the way: the Facebook and
            // Google app ids become booleans that are true only when the id is non-null and has a
            // non-whitespace character (null, "" or "  " give false, "abc" gives true). The list
            // of compatible third-party RFID cards falls back to an empty string when it is null.
            InstanceData(
                it.InstanceData.instanceId,
                it.InstanceData.defaultUICulture,
                it.InstanceData.defaultGeoLocation,
                it.InstanceData.currencyCode,
                it.InstanceData.paymentEnabled,
                it.InstanceData.supportEmail,
                it.InstanceData.hotlinePhoneNumber,
                it.InstanceData.couponsEnabled,
                it.InstanceData.externalProfileManagementEnabled,
                it.InstanceData.externalProfileManagementLink,
                it.InstanceData.externalVehicleManagementEnabled,
                it.InstanceData.externalVehicleManagementLink,
                it.InstanceData.externalSessionListEnabled,
                it.InstanceData.externalSessionListLink,
                it.InstanceData.externalHelpDeskEnabled,
                it.InstanceData.externalHelpDeskLinkRoot,
                it.InstanceData.frontEndBusinessSiteURL,
                it.InstanceData.externalRegistrationEnabled,
                it.InstanceData.externalRegistrationLink,
                it.InstanceData.externalPaymentDashboardEnabled,
                it.InstanceData.externalPaymentDashboardLink,
                it.InstanceData.externalPasswordResetEnabled,
                it.InstanceData.externalPasswordResetLink,
                it.InstanceData.minAccountAmountToStartCharging,
                it.InstanceData.reservationsEnabled,
                it.InstanceData.checkIfVehicleConnectedBeforeStartCharging,
                it.InstanceData.adHocRegistrationSupported,
                it.InstanceData.subscribersOnlineRegistrationSupported,
                !it.InstanceData.facebookAppId.isNullOrBlank(),
                !it.InstanceData.googleAppId.isNullOrBlank(),
                it.InstanceData.prepaymentTopUpFundsValuesList,
                it.InstanceData.timeReserveBeforeExecution,
                it.InstanceData.timeReservationCannotChange,
                it.InstanceData.enableDirectStartChargingOnFrontEnd,
                it.InstanceData.advertisingBeforeSessionEnabled,
                it.InstanceData.advertismentTimeout,
                it.InstanceData.showMapPinsInClustersNative,
                it.InstanceData.prepaymentTopUpFundsValueCustom,
                it.InstanceData.frontEndSearchRadius,
                it.InstanceData.displayDefaultPriceForNotLoggedIn,
                it.InstanceData.hideSearchFilterSelectPOIType,
                it.InstanceData.connectorCodeExampleFor3rdPartyRFIDCards,
                it.InstanceData.listOfCompatible3rdPartyRFIDCards ?: "",
                it.InstanceData.rFIDCardEnableActivatingNonAssignedCards,
                it.InstanceData.rFIDCardEnableRegistring3rdParty,
                it.InstanceData.rFIDCardsListEnabled,
                it.InstanceData.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
                it.InstanceData.maxPowerFilter,
                it.InstanceData.limitSessionBySOC,
                it.InstanceData.limitSessionByTime,
                it.InstanceData.limitSessionByEnergy,
                it.FederationSystems,
                it.InstanceData.hideUserSettings
            )
        }
    }

    /**
     * Same contract as getInstanceData, but it calls the service's anonymous variant. The result
     * has the same InstanceData type, so callers can use either path in the same way.
     */
    fun getInstanceDataAnon(lang: String): Single<InstanceData> {
        // The language string is passed through unchanged, as in getInstanceData.
        val rsp = service.getInstanceDataAnon(lang)
        // As in getInstanceData, an exception thrown while mapping becomes an error on the Single.
        return rsp.map {
            // This must stay argument-for-argument identical to the constructor call in
            // getInstanceData, including the app-id-to-boolean checks and the empty-string
            // fallback for the RFID card list. Otherwise the two paths would give different
            // settings for the same response.
            InstanceData(
                it.InstanceData.instanceId,
                it.InstanceData.defaultUICulture,
                it.InstanceData.defaultGeoLocation,
                it.InstanceData.currencyCode,
                it.InstanceData.paymentEnabled,
                it.InstanceData.supportEmail,
                it.InstanceData.hotlinePhoneNumber,
                it.InstanceData.couponsEnabled,
                it.InstanceData.externalProfileManagementEnabled,
                it.InstanceData.externalProfileManagementLink,
                it.InstanceData.externalVehicleManagementEnabled,
                it.InstanceData.externalVehicleManagementLink,
                it.InstanceData.externalSessionListEnabled,
                it.InstanceData.externalSessionListLink,
                it.InstanceData.externalHelpDeskEnabled,
                it.InstanceData.externalHelpDeskLinkRoot,
                it.InstanceData.frontEndBusinessSiteURL,
                it.InstanceData.externalRegistrationEnabled,
                it.InstanceData.externalRegistrationLink,
                it.InstanceData.externalPaymentDashboardEnabled,
                it.InstanceData.externalPaymentDashboardLink,
                it.InstanceData.externalPasswordResetEnabled,
                it.InstanceData.externalPasswordResetLink,
                it.InstanceData.minAccountAmountToStartCharging,
                it.InstanceData.reservationsEnabled,
                it.InstanceData.checkIfVehicleConnectedBeforeStartCharging,
                it.InstanceData.adHocRegistrationSupported,
                it.InstanceData.subscribersOnlineRegistrationSupported,
                !it.InstanceData.facebookAppId.isNullOrBlank(),
                !it.InstanceData.googleAppId.isNullOrBlank(),
                it.InstanceData.prepaymentTopUpFundsValuesList,
                it.InstanceData.timeReserveBeforeExecution,
                it.InstanceData.timeReservationCannotChange,
                it.InstanceData.enableDirectStartChargingOnFrontEnd,
                it.InstanceData.advertisingBeforeSessionEnabled,
                it.InstanceData.advertismentTimeout,
                it.InstanceData.showMapPinsInClustersNative,
                it.InstanceData.prepaymentTopUpFundsValueCustom,
                it.InstanceData.frontEndSearchRadius,
                it.InstanceData.displayDefaultPriceForNotLoggedIn,
                it.InstanceData.hideSearchFilterSelectPOIType,
                it.InstanceData.connectorCodeExampleFor3rdPartyRFIDCards,
                it.InstanceData.listOfCompatible3rdPartyRFIDCards ?: "",
                it.InstanceData.rFIDCardEnableActivatingNonAssignedCards,
                it.InstanceData.rFIDCardEnableRegistring3rdParty,
                it.InstanceData.rFIDCardsListEnabled,
                it.InstanceData.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
                it.InstanceData.maxPowerFilter,
                it.InstanceData.limitSessionBySOC,
                it.InstanceData.limitSessionByTime,
                it.InstanceData.limitSessionByEnergy,
                it.FederationSystems,
                it.InstanceData.hideUserSettings
            )
        }
    }
}
