package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter maps JSON keys to these property names exactly, so the capitalised
 * names must match the server's field names; renaming one silently drops that field. Properties
 * with defaults may be absent from the JSON and take the default, such as AdvertismentTimeout 10
 * or MaxPowerFilter 50. Non-null properties without a default must be present and non-null, or
 * parsing throws. Nullable types such as MinAccountAmountToStartCharging, the links and
 * PrepaymentTopUpFundsValuesList can arrive as null, and callers must handle that.
 */
@JsonClass(generateAdapter = true)
data class InstanceDataObj(
    val InstanceId: Int,
    val DefaultUICulture: String,
    val DefaultGeoLocation: String,
    val CurrencyCode: String,
    val AdHocRegistrationSupported: Boolean,
    val SubscribersOnlineRegistrationSupported: Boolean,
    val FrontEndBusinessSiteURL: String?,
    val FrontEndSearchRadius: Float,
    val AdvertisingBeforeSessionEnabled: Boolean,
    val CheckIfVehicleConnectedBeforeStartCharging: Boolean,
    val EnableDirectStartChargingOnFrontEnd: Boolean,
    val MinAccountAmountToStartCharging: Double?,
    val ReservationsEnabled: Boolean,
    val SupportEmail: String?,
    val PaymentEnabled: Boolean,
    val HotlinePhoneNumber: String?,
    val ExternalPaymentDashboardLink: String?,
    val ExternalPaymentDashboardEnabled: Boolean,
    val ExternalRegistrationLink: String?,
    val ExternalProfileManagementLink: String?,
    val ExternalVehicleManagementLink: String?,
    val ExternalHelpDeskLinkRoot: String?,
    val ExternalHelpDeskEnabled: Boolean,
    val ExternalVehicleManagementEnabled: Boolean,
    val ExternalProfileManagementEnabled: Boolean,
    val ExternalRegistrationEnabled: Boolean,
    val ExternalSessionListEnabled: Boolean,
    val ExternalSessionListLink: String?,
    val TimeReserveBeforeExecution: Int?,
    val TimeReservationCannotChange: Int?,
    val ExternalPasswordResetEnabled: Boolean,
    val ExternalPasswordResetLink: String?,
    val ShowMapPinsInClustersNative: Boolean,
    val PrepaymentTopUpFundsValuesList: List<String>?,
    val PrepaymentTopUpFundsValueCustom: Boolean,
    val CouponsEnabled: Boolean,
    val GoogleAppId: String?,
    val FacebookAppId: String?,
    val AdvertismentTimeout: Int = 10,
    val DisplayDefaultPriceForNotLoggedIn  : Boolean = false,
    val HideSearchFilterSelectPOIType  : Boolean = false,
    val ConnectorCodeExampleFor3rdPartyRFIDCards  : String="",
    val ListOfCompatible3rdPartyRFIDCards  : String="",
    val RFIDCardEnableActivatingNonAssignedCards  : Boolean = false,
    val RFIDCardEnableRegistring3rdParty  : Boolean = false,
    val RFIDCardsListEnabled  : Boolean = false,
    val RequireEnteringValidFromDateToDisplayTopUpAccountStatus  : Boolean = false,
    val MaxPowerFilter  : Int = 50,
    val LimitSessionBySOC  : Boolean = false,
    val LimitSessionByTime  : Boolean = false,
    val LimitSessionByEnergy  : Boolean = false,
    val HideUserSettings  : Boolean = false


)
