package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonClass

/**
 * InstanceDataObjJsonAdapter maps the server's capitalised JSON keys to these properties. Properties
 * with defaults may be absent from the JSON and take the default, such as AdvertismentTimeout 10
 * or MaxPowerFilter 50. Non-null properties without a default must be present and non-null, or
 * parsing throws. Nullable types such as MinAccountAmountToStartCharging, the links and
 * PrepaymentTopUpFundsValuesList can arrive as null, and callers must handle that.
 */
@JsonClass(generateAdapter = true)
data class InstanceDataObj(
    val instanceId: Int,
    val defaultUICulture: String,
    val defaultGeoLocation: String,
    val currencyCode: String,
    val adHocRegistrationSupported: Boolean,
    val subscribersOnlineRegistrationSupported: Boolean,
    val frontEndBusinessSiteURL: String?,
    val frontEndSearchRadius: Float,
    val advertisingBeforeSessionEnabled: Boolean,
    val checkIfVehicleConnectedBeforeStartCharging: Boolean,
    val enableDirectStartChargingOnFrontEnd: Boolean,
    val minAccountAmountToStartCharging: Double?,
    val reservationsEnabled: Boolean,
    val supportEmail: String?,
    val paymentEnabled: Boolean,
    val hotlinePhoneNumber: String?,
    val externalPaymentDashboardLink: String?,
    val externalPaymentDashboardEnabled: Boolean,
    val externalRegistrationLink: String?,
    val externalProfileManagementLink: String?,
    val externalVehicleManagementLink: String?,
    val externalHelpDeskLinkRoot: String?,
    val externalHelpDeskEnabled: Boolean,
    val externalVehicleManagementEnabled: Boolean,
    val externalProfileManagementEnabled: Boolean,
    val externalRegistrationEnabled: Boolean,
    val externalSessionListEnabled: Boolean,
    val externalSessionListLink: String?,
    val timeReserveBeforeExecution: Int?,
    val timeReservationCannotChange: Int?,
    val externalPasswordResetEnabled: Boolean,
    val externalPasswordResetLink: String?,
    val showMapPinsInClustersNative: Boolean,
    val prepaymentTopUpFundsValuesList: List<String>?,
    val prepaymentTopUpFundsValueCustom: Boolean,
    val couponsEnabled: Boolean,
    val googleAppId: String?,
    val facebookAppId: String?,
    val advertismentTimeout: Int = 10,
    val displayDefaultPriceForNotLoggedIn  : Boolean = false,
    val hideSearchFilterSelectPOIType  : Boolean = false,
    val connectorCodeExampleFor3rdPartyRFIDCards  : String="",
    val listOfCompatible3rdPartyRFIDCards  : String="",
    val rFIDCardEnableActivatingNonAssignedCards  : Boolean = false,
    val rFIDCardEnableRegistring3rdParty  : Boolean = false,
    val rFIDCardsListEnabled  : Boolean = false,
    val requireEnteringValidFromDateToDisplayTopUpAccountStatus  : Boolean = false,
    val maxPowerFilter  : Int = 50,
    val limitSessionBySOC  : Boolean = false,
    val limitSessionByTime  : Boolean = false,
    val limitSessionByEnergy  : Boolean = false,
    val hideUserSettings  : Boolean = false


)
