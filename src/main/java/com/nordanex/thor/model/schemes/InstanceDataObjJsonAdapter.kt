/*
 * Converts between a JSON object and an InstanceDataObj with Moshi, matching each of 52 fixed JSON
 * names to one property. fromJson looks each incoming name up in a prebuilt options table, keeps
 * each value in a nullable local, and checks required properties only after the object ends. It
 * then builds the result in two steps: a constructor call for the first 38 names and a copy for
 * the last 14, which keep the class's defaults when their keys are absent. toJson writes all 52
 * names in the same order as the table. The per-type adapters are resolved once, when the adapter
 * is built, and every property of that type shares them.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Uses the Moshi instance only while it is being built, to resolve the eight delegate adapters,
 * and keeps no reference to it afterwards. fromJson and toJson share only those read-only adapter
 * fields and the options table, and keep all per-call state in locals.
 */
class InstanceDataObjJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstanceDataObj>() {
  /**
   * The position of each name is the index that selectName returns, and it must match the branch
   * number in fromJson's when. The order here and the numbers there have to change together:
   * "CurrencyCode" is the fourth entry and lands in branch 3. Matching is exact and
   * case-sensitive, so a key spelled "currencyCode" comes back as -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("InstanceId",
      "DefaultUICulture", "DefaultGeoLocation", "CurrencyCode",
      "AdHocRegistrationSupported", "SubscribersOnlineRegistrationSupported",
      "FrontEndBusinessSiteURL", "FrontEndSearchRadius", "AdvertisingBeforeSessionEnabled",
      "CheckIfVehicleConnectedBeforeStartCharging", "EnableDirectStartChargingOnFrontEnd",
      "MinAccountAmountToStartCharging", "ReservationsEnabled", "SupportEmail", "PaymentEnabled",
      "HotlinePhoneNumber", "ExternalPaymentDashboardLink", "ExternalPaymentDashboardEnabled",
      "ExternalRegistrationLink", "ExternalProfileManagementLink", "ExternalVehicleManagementLink",
      "ExternalHelpDeskLinkRoot", "ExternalHelpDeskEnabled", "ExternalVehicleManagementEnabled",
      "ExternalProfileManagementEnabled", "ExternalRegistrationEnabled",
      "ExternalSessionListEnabled", "ExternalSessionListLink", "TimeReserveBeforeExecution",
      "TimeReservationCannotChange", "ExternalPasswordResetEnabled", "ExternalPasswordResetLink",
      "ShowMapPinsInClustersNative", "PrepaymentTopUpFundsValuesList",
      "PrepaymentTopUpFundsValueCustom", "CouponsEnabled", "GoogleAppId", "FacebookAppId",
      "AdvertismentTimeout", "DisplayDefaultPriceForNotLoggedIn", "HideSearchFilterSelectPOIType",
      "ConnectorCodeExampleFor3rdPartyRFIDCards", "ListOfCompatible3rdPartyRFIDCards",
      "RFIDCardEnableActivatingNonAssignedCards", "RFIDCardEnableRegistring3rdParty",
      "RFIDCardsListEnabled",
      "RequireEnteringValidFromDateToDisplayTopUpAccountStatus", "MaxPowerFilter",
      "LimitSessionBySOC", "LimitSessionByTime", "LimitSessionByEnergy", "HideUserSettings")

  /**
   * Resolved for the primitive int class and shared by InstanceId, AdvertismentTimeout and
   * MaxPowerFilter. The trailing name only labels the lookup for Moshi and does not tie the
   * adapter to that one property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "InstanceId")

  /**
   * Shared by the five non-null string properties: DefaultUICulture, DefaultGeoLocation,
   * CurrencyCode and the two RFID card texts at indices 41 and 42.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "DefaultUICulture")

  /**
   * Shared by every non-null flag in the object. In fromJson each result passes through an elvis
   * throw, so a flag can never be stored as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "AdHocRegistrationSupported")

  /**
   * Resolved for the same String class as stringAdapter but typed String?, so fromJson assigns its
   * result directly without a null check. Its 12 properties (links, contact data and the two app
   * ids) therefore end as null when the JSON holds null for them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "FrontEndBusinessSiteURL")

  /**
   * Serves only FrontEndSearchRadius, which is required and non-null.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
      emptySet(), "FrontEndSearchRadius")

  /**
   * Uses Double's boxed class so that the adapter's value can be null. Only
   * MinAccountAmountToStartCharging goes through it, and a null there is stored as is.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
      "MinAccountAmountToStartCharging")

  /**
   * Uses the boxed Int class so that null is a legal result. Only TimeReserveBeforeExecution and
   * TimeReservationCannotChange use it, which is why they bypass the non-null intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "TimeReserveBeforeExecution")

  /**
   * Built from a parameterized List<String> type, so Moshi resolves a collection adapter with
   * String elements. Only PrepaymentTopUpFundsValuesList uses it, and a JSON null there stays
   * null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "PrepaymentTopUpFundsValuesList")

  /**
   * Consumes exactly one JSON object from the reader and either returns a complete InstanceDataObj
   * or throws JsonDataException. The reader must be at the start of that object, because
   * beginObject is the first call. It has three failure points: a bad token for any value, an
   * explicit null for a non-null property inside the loop, and a missing required property after
   * the loop.
   */
  override fun fromJson(reader: JsonReader): InstanceDataObj {
    // Every property starts as a null local. For non-null properties, null here can only mean the
    // key has not been seen yet, since their branches reject an explicit null. For nullable
    // properties it means either absent or explicitly null, and both reach the constructor the
    // same way.
    var instanceId: Int? = null
    var defaultUICulture: String? = null
    var defaultGeoLocation: String? = null
    var currencyCode: String? = null
    var adHocRegistrationSupported: Boolean? = null
    var subscribersOnlineRegistrationSupported: Boolean? = null
    var frontEndBusinessSiteURL: String? = null
    var frontEndSearchRadius: Float? = null
    var advertisingBeforeSessionEnabled: Boolean? = null
    var checkIfVehicleConnectedBeforeStartCharging: Boolean? = null
    var enableDirectStartChargingOnFrontEnd: Boolean? = null
    var minAccountAmountToStartCharging: Double? = null
    var reservationsEnabled: Boolean? = null
    var supportEmail: String? = null
    var paymentEnabled: Boolean? = null
    var hotlinePhoneNumber: String? = null
    var externalPaymentDashboardLink: String? = null
    var externalPaymentDashboardEnabled: Boolean? = null
    var externalRegistrationLink: String? = null
    var externalProfileManagementLink: String? = null
    var externalVehicleManagementLink: String? = null
    var externalHelpDeskLinkRoot: String? = null
    var externalHelpDeskEnabled: Boolean? = null
    var externalVehicleManagementEnabled: Boolean? = null
    var externalProfileManagementEnabled: Boolean? = null
    var externalRegistrationEnabled: Boolean? = null
    var externalSessionListEnabled: Boolean? = null
    var externalSessionListLink: String? = null
    var timeReserveBeforeExecution: Int? = null
    var timeReservationCannotChange: Int? = null
    var externalPasswordResetEnabled: Boolean? = null
    var externalPasswordResetLink: String? = null
    var showMapPinsInClustersNative: Boolean? = null
    var prepaymentTopUpFundsValuesList: List<String>? = null
    var prepaymentTopUpFundsValueCustom: Boolean? = null
    var couponsEnabled: Boolean? = null
    var googleAppId: String? = null
    var facebookAppId: String? = null
    // These locals and the ones down to hideUserSettings are never passed to the constructor. Only
    // the copy at the end applies them, where null means the class default is kept.
    var advertismentTimeout: Int? = null
    var displayDefaultPriceForNotLoggedIn: Boolean? = null
    var hideSearchFilterSelectPOIType: Boolean? = null
    var connectorCodeExampleFor3rdPartyRFIDCards: String? = null
    var listOfCompatible3rdPartyRFIDCards: String? = null
    var rFIDCardEnableActivatingNonAssignedCards: Boolean? = null
    var rFIDCardEnableRegistring3rdParty: Boolean? = null
    var rFIDCardsListEnabled: Boolean? = null
    var requireEnteringValidFromDateToDisplayTopUpAccountStatus: Boolean? = null
    var maxPowerFilter: Int? = null
    var limitSessionBySOC: Boolean? = null
    var limitSessionByTime: Boolean? = null
    var limitSessionByEnergy: Boolean? = null
    var hideUserSettings: Boolean? = null
    // A value that is not an object, such as an array or a bare null, makes beginObject fail
    // before any local is set.
    reader.beginObject()
    // Keys are handled in whatever order they arrive. A key repeated in the object reassigns its
    // local, so the last occurrence wins. For a nullable property, a later null erases an earlier
    // value.
    while (reader.hasNext()) {
      // selectName consumes the name only when it finds a match. On -1 the unknown name is still
      // pending, which is why that branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        // Non-null properties follow this pattern. A JSON null is rejected with a
        // JsonDataException that names the property and the current reader path, such as
        // $.InstanceId, instead of being treated as absent.
        0 -> instanceId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'InstanceId' was null at ${reader.path}")
        1 -> defaultUICulture = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'DefaultUICulture' was null at ${reader.path}")
        2 -> defaultGeoLocation = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'DefaultGeoLocation' was null at ${reader.path}")
        3 -> currencyCode = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'CurrencyCode' was null at ${reader.path}")
        4 -> adHocRegistrationSupported = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'AdHocRegistrationSupported' was null at ${reader.path}")
        5 -> subscribersOnlineRegistrationSupported = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'SubscribersOnlineRegistrationSupported' was null at ${reader.path}")
        // Nullable properties take the adapter's result as is, so an explicit null and a missing
        // key both end as null in the result.
        6 -> frontEndBusinessSiteURL = nullableStringAdapter.fromJson(reader)
        7 -> frontEndSearchRadius = floatAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'FrontEndSearchRadius' was null at ${reader.path}")
        8 -> advertisingBeforeSessionEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'AdvertisingBeforeSessionEnabled' was null at ${reader.path}")
        9 -> checkIfVehicleConnectedBeforeStartCharging = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'CheckIfVehicleConnectedBeforeStartCharging' was null at ${reader.path}")
        10 -> enableDirectStartChargingOnFrontEnd = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'EnableDirectStartChargingOnFrontEnd' was null at ${reader.path}")
        // The value is kept as a Double with no range check, so zero or a negative amount is
        // stored unchanged.
        11 -> minAccountAmountToStartCharging = nullableDoubleAdapter.fromJson(reader)
        12 -> reservationsEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ReservationsEnabled' was null at ${reader.path}")
        13 -> supportEmail = nullableStringAdapter.fromJson(reader)
        14 -> paymentEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'PaymentEnabled' was null at ${reader.path}")
        15 -> hotlinePhoneNumber = nullableStringAdapter.fromJson(reader)
        16 -> externalPaymentDashboardLink = nullableStringAdapter.fromJson(reader)
        17 -> externalPaymentDashboardEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ExternalPaymentDashboardEnabled' was null at ${reader.path}")
        18 -> externalRegistrationLink = nullableStringAdapter.fromJson(reader)
        19 -> externalProfileManagementLink = nullableStringAdapter.fromJson(reader)
        20 -> externalVehicleManagementLink = nullableStringAdapter.fromJson(reader)
        21 -> externalHelpDeskLinkRoot = nullableStringAdapter.fromJson(reader)
        22 -> externalHelpDeskEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ExternalHelpDeskEnabled' was null at ${reader.path}")
        23 -> externalVehicleManagementEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ExternalVehicleManagementEnabled' was null at ${reader.path}")
        24 -> externalProfileManagementEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ExternalProfileManagementEnabled' was null at ${reader.path}")
        25 -> externalRegistrationEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ExternalRegistrationEnabled' was null at ${reader.path}")
        26 -> externalSessionListEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ExternalSessionListEnabled' was null at ${reader.path}")
        27 -> externalSessionListLink = nullableStringAdapter.fromJson(reader)
        28 -> timeReserveBeforeExecution = nullableIntAdapter.fromJson(reader)
        29 -> timeReservationCannotChange = nullableIntAdapter.fromJson(reader)
        30 -> externalPasswordResetEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ExternalPasswordResetEnabled' was null at ${reader.path}")
        31 -> externalPasswordResetLink = nullableStringAdapter.fromJson(reader)
        32 -> showMapPinsInClustersNative = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ShowMapPinsInClustersNative' was null at ${reader.path}")
        // The whole array is read in one call. An empty array gives an empty list, which is
        // distinct from null when the value is written back.
        33 -> prepaymentTopUpFundsValuesList = nullableListOfStringAdapter.fromJson(reader)
        34 -> prepaymentTopUpFundsValueCustom = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'PrepaymentTopUpFundsValueCustom' was null at ${reader.path}")
        35 -> couponsEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'CouponsEnabled' was null at ${reader.path}")
        36 -> googleAppId = nullableStringAdapter.fromJson(reader)
        37 -> facebookAppId = nullableStringAdapter.fromJson(reader)
        // From here to index 51 the branches still reject an explicit null. Leaving the key out is
        // the only way these properties fall back to their class defaults.
        38 -> advertismentTimeout = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'AdvertismentTimeout' was null at ${reader.path}")
        39 -> displayDefaultPriceForNotLoggedIn = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'DisplayDefaultPriceForNotLoggedIn' was null at ${reader.path}")
        40 -> hideSearchFilterSelectPOIType = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'HideSearchFilterSelectPOIType' was null at ${reader.path}")
        // These two texts are non-null strings, yet they belong to the defaulted group, so an
        // object that omits them still succeeds.
        41 -> connectorCodeExampleFor3rdPartyRFIDCards = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ConnectorCodeExampleFor3rdPartyRFIDCards' was null at ${reader.path}")
        42 -> listOfCompatible3rdPartyRFIDCards = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ListOfCompatible3rdPartyRFIDCards' was null at ${reader.path}")
        43 -> rFIDCardEnableActivatingNonAssignedCards = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'RFIDCardEnableActivatingNonAssignedCards' was null at ${reader.path}")
        44 -> rFIDCardEnableRegistring3rdParty = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'RFIDCardEnableRegistring3rdParty' was null at ${reader.path}")
        45 -> rFIDCardsListEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'RFIDCardsListEnabled' was null at ${reader.path}")
        46 -> requireEnteringValidFromDateToDisplayTopUpAccountStatus =
            booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'RequireEnteringValidFromDateToDisplayTopUpAccountStatus' was null at ${reader.path}")
        47 -> maxPowerFilter = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'MaxPowerFilter' was null at ${reader.path}")
        48 -> limitSessionBySOC = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'LimitSessionBySOC' was null at ${reader.path}")
        49 -> limitSessionByTime = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'LimitSessionByTime' was null at ${reader.path}")
        50 -> limitSessionByEnergy = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'LimitSessionByEnergy' was null at ${reader.path}")
        51 -> hideUserSettings = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'HideUserSettings' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. Without skipValue the reader would still sit on the unknown
          // key's value, and the next selectName would fail. Nested objects and arrays under an
          // unknown key are skipped whole.
          reader.skipValue()
        }
      }
    }
    // Reached only after hasNext reports no more names. The required-property checks below run
    // after this call, so their messages carry the object's own path rather than a key's path.
    reader.endObject()
    // Arguments are evaluated in order, so when several required properties are missing only the
    // first is reported. If both CurrencyCode and PaymentEnabled are absent, the error names
    // CurrencyCode. The 14 properties after FacebookAppId are left out of this call and overlaid
    // by the copy below. If the JSON holds MaxPowerFilter 22 and lacks HideUserSettings, the
    // result has maxPowerFilter 22 and the class default for hideUserSettings.
    val result = InstanceDataObj(
        instanceId = instanceId ?: throw JsonDataException("Required property 'InstanceId' missing at ${reader.path}"),
        defaultUICulture = defaultUICulture ?:
            throw JsonDataException("Required property 'DefaultUICulture' missing at ${reader.path}"),
        defaultGeoLocation = defaultGeoLocation ?:
            throw JsonDataException("Required property 'DefaultGeoLocation' missing at ${reader.path}"),
        currencyCode = currencyCode ?:
            throw JsonDataException("Required property 'CurrencyCode' missing at ${reader.path}"),
        adHocRegistrationSupported = adHocRegistrationSupported ?:
            throw JsonDataException("Required property 'AdHocRegistrationSupported' missing at ${reader.path}"),
        subscribersOnlineRegistrationSupported = subscribersOnlineRegistrationSupported ?:
            throw JsonDataException("Required property 'SubscribersOnlineRegistrationSupported' missing at ${reader.path}"),
        frontEndBusinessSiteURL = frontEndBusinessSiteURL,
        frontEndSearchRadius = frontEndSearchRadius ?:
            throw JsonDataException("Required property 'FrontEndSearchRadius' missing at ${reader.path}"),
        advertisingBeforeSessionEnabled = advertisingBeforeSessionEnabled ?:
            throw JsonDataException("Required property 'AdvertisingBeforeSessionEnabled' missing at ${reader.path}"),
        checkIfVehicleConnectedBeforeStartCharging = checkIfVehicleConnectedBeforeStartCharging ?:
            throw JsonDataException("Required property 'CheckIfVehicleConnectedBeforeStartCharging' missing at ${reader.path}"),
        enableDirectStartChargingOnFrontEnd = enableDirectStartChargingOnFrontEnd ?:
            throw JsonDataException("Required property 'EnableDirectStartChargingOnFrontEnd' missing at ${reader.path}"),
        minAccountAmountToStartCharging = minAccountAmountToStartCharging,
        reservationsEnabled = reservationsEnabled ?:
            throw JsonDataException("Required property 'ReservationsEnabled' missing at ${reader.path}"),
        supportEmail = supportEmail,
        paymentEnabled = paymentEnabled ?:
            throw JsonDataException("Required property 'PaymentEnabled' missing at ${reader.path}"),
        hotlinePhoneNumber = hotlinePhoneNumber,
        externalPaymentDashboardLink = externalPaymentDashboardLink,
        externalPaymentDashboardEnabled = externalPaymentDashboardEnabled ?:
            throw JsonDataException("Required property 'ExternalPaymentDashboardEnabled' missing at ${reader.path}"),
        externalRegistrationLink = externalRegistrationLink,
        externalProfileManagementLink = externalProfileManagementLink,
        externalVehicleManagementLink = externalVehicleManagementLink,
        externalHelpDeskLinkRoot = externalHelpDeskLinkRoot,
        externalHelpDeskEnabled = externalHelpDeskEnabled ?:
            throw JsonDataException("Required property 'ExternalHelpDeskEnabled' missing at ${reader.path}"),
        externalVehicleManagementEnabled = externalVehicleManagementEnabled ?:
            throw JsonDataException("Required property 'ExternalVehicleManagementEnabled' missing at ${reader.path}"),
        externalProfileManagementEnabled = externalProfileManagementEnabled ?:
            throw JsonDataException("Required property 'ExternalProfileManagementEnabled' missing at ${reader.path}"),
        externalRegistrationEnabled = externalRegistrationEnabled ?:
            throw JsonDataException("Required property 'ExternalRegistrationEnabled' missing at ${reader.path}"),
        externalSessionListEnabled = externalSessionListEnabled ?:
            throw JsonDataException("Required property 'ExternalSessionListEnabled' missing at ${reader.path}"),
        externalSessionListLink = externalSessionListLink,
        timeReserveBeforeExecution = timeReserveBeforeExecution,
        timeReservationCannotChange = timeReservationCannotChange,
        externalPasswordResetEnabled = externalPasswordResetEnabled ?:
            throw JsonDataException("Required property 'ExternalPasswordResetEnabled' missing at ${reader.path}"),
        externalPasswordResetLink = externalPasswordResetLink,
        showMapPinsInClustersNative = showMapPinsInClustersNative ?:
            throw JsonDataException("Required property 'ShowMapPinsInClustersNative' missing at ${reader.path}"),
        prepaymentTopUpFundsValuesList = prepaymentTopUpFundsValuesList,
        prepaymentTopUpFundsValueCustom = prepaymentTopUpFundsValueCustom ?:
            throw JsonDataException("Required property 'PrepaymentTopUpFundsValueCustom' missing at ${reader.path}"),
        couponsEnabled = couponsEnabled ?:
            throw JsonDataException("Required property 'CouponsEnabled' missing at ${reader.path}"),
        googleAppId = googleAppId,
        facebookAppId = facebookAppId
    )
    // Properties absent from the JSON keep the data class defaults.
    return result.copy(
        advertismentTimeout = advertismentTimeout ?: result.advertismentTimeout,
        displayDefaultPriceForNotLoggedIn = displayDefaultPriceForNotLoggedIn ?:
            result.displayDefaultPriceForNotLoggedIn,
        hideSearchFilterSelectPOIType = hideSearchFilterSelectPOIType ?:
            result.hideSearchFilterSelectPOIType,
        connectorCodeExampleFor3rdPartyRFIDCards = connectorCodeExampleFor3rdPartyRFIDCards ?:
            result.connectorCodeExampleFor3rdPartyRFIDCards,
        listOfCompatible3rdPartyRFIDCards = listOfCompatible3rdPartyRFIDCards ?:
            result.listOfCompatible3rdPartyRFIDCards,
        rFIDCardEnableActivatingNonAssignedCards = rFIDCardEnableActivatingNonAssignedCards ?:
            result.rFIDCardEnableActivatingNonAssignedCards,
        rFIDCardEnableRegistring3rdParty = rFIDCardEnableRegistring3rdParty ?:
            result.rFIDCardEnableRegistring3rdParty,
        rFIDCardsListEnabled = rFIDCardsListEnabled ?: result.rFIDCardsListEnabled,
        requireEnteringValidFromDateToDisplayTopUpAccountStatus =
            requireEnteringValidFromDateToDisplayTopUpAccountStatus ?:
            result.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
        maxPowerFilter = maxPowerFilter ?: result.maxPowerFilter,
        limitSessionBySOC = limitSessionBySOC ?: result.limitSessionBySOC,
        limitSessionByTime = limitSessionByTime ?: result.limitSessionByTime,
        limitSessionByEnergy = limitSessionByEnergy ?: result.limitSessionByEnergy,
        hideUserSettings = hideUserSettings ?: result.hideUserSettings
    )
  }

  /**
   * Writes one object with all 52 names in the same order as options, whatever the values are. No
   * default is left out, so an object that fromJson filled with a default is written back with
   * that default stated explicitly.
   */
  override fun toJson(writer: JsonWriter, value: InstanceDataObj?) {
    // A null value is rejected outright instead of being written as JSON null. Callers that may
    // pass null need the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Opens the object that endObject at the end of this method closes. Every name and value in
    // between is written inside it.
    writer.beginObject()
    writer.name("InstanceId")
    intAdapter.toJson(writer, value.instanceId)
    writer.name("DefaultUICulture")
    stringAdapter.toJson(writer, value.defaultUICulture)
    writer.name("DefaultGeoLocation")
    stringAdapter.toJson(writer, value.defaultGeoLocation)
    writer.name("CurrencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("AdHocRegistrationSupported")
    booleanAdapter.toJson(writer, value.adHocRegistrationSupported)
    writer.name("SubscribersOnlineRegistrationSupported")
    booleanAdapter.toJson(writer, value.subscribersOnlineRegistrationSupported)
    writer.name("FrontEndBusinessSiteURL")
    // For null values, whether the name is kept depends on the writer's serializeNulls setting. A
    // writer that drops nulls produces output that fromJson reads back as null all the same.
    nullableStringAdapter.toJson(writer, value.frontEndBusinessSiteURL)
    writer.name("FrontEndSearchRadius")
    floatAdapter.toJson(writer, value.frontEndSearchRadius)
    writer.name("AdvertisingBeforeSessionEnabled")
    booleanAdapter.toJson(writer, value.advertisingBeforeSessionEnabled)
    writer.name("CheckIfVehicleConnectedBeforeStartCharging")
    booleanAdapter.toJson(writer, value.checkIfVehicleConnectedBeforeStartCharging)
    writer.name("EnableDirectStartChargingOnFrontEnd")
    booleanAdapter.toJson(writer, value.enableDirectStartChargingOnFrontEnd)
    writer.name("MinAccountAmountToStartCharging")
    // A null amount goes out as null. Otherwise the Double is written as a JSON number, with no
    // rounding applied here.
    nullableDoubleAdapter.toJson(writer, value.minAccountAmountToStartCharging)
    writer.name("ReservationsEnabled")
    booleanAdapter.toJson(writer, value.reservationsEnabled)
    writer.name("SupportEmail")
    nullableStringAdapter.toJson(writer, value.supportEmail)
    writer.name("PaymentEnabled")
    booleanAdapter.toJson(writer, value.paymentEnabled)
    writer.name("HotlinePhoneNumber")
    nullableStringAdapter.toJson(writer, value.hotlinePhoneNumber)
    writer.name("ExternalPaymentDashboardLink")
    nullableStringAdapter.toJson(writer, value.externalPaymentDashboardLink)
    writer.name("ExternalPaymentDashboardEnabled")
    booleanAdapter.toJson(writer, value.externalPaymentDashboardEnabled)
    writer.name("ExternalRegistrationLink")
    nullableStringAdapter.toJson(writer, value.externalRegistrationLink)
    writer.name("ExternalProfileManagementLink")
    nullableStringAdapter.toJson(writer, value.externalProfileManagementLink)
    writer.name("ExternalVehicleManagementLink")
    nullableStringAdapter.toJson(writer, value.externalVehicleManagementLink)
    writer.name("ExternalHelpDeskLinkRoot")
    nullableStringAdapter.toJson(writer, value.externalHelpDeskLinkRoot)
    writer.name("ExternalHelpDeskEnabled")
    booleanAdapter.toJson(writer, value.externalHelpDeskEnabled)
    writer.name("ExternalVehicleManagementEnabled")
    booleanAdapter.toJson(writer, value.externalVehicleManagementEnabled)
    writer.name("ExternalProfileManagementEnabled")
    booleanAdapter.toJson(writer, value.externalProfileManagementEnabled)
    writer.name("ExternalRegistrationEnabled")
    booleanAdapter.toJson(writer, value.externalRegistrationEnabled)
    writer.name("ExternalSessionListEnabled")
    booleanAdapter.toJson(writer, value.externalSessionListEnabled)
    writer.name("ExternalSessionListLink")
    nullableStringAdapter.toJson(writer, value.externalSessionListLink)
    writer.name("TimeReserveBeforeExecution")
    nullableIntAdapter.toJson(writer, value.timeReserveBeforeExecution)
    writer.name("TimeReservationCannotChange")
    nullableIntAdapter.toJson(writer, value.timeReservationCannotChange)
    writer.name("ExternalPasswordResetEnabled")
    booleanAdapter.toJson(writer, value.externalPasswordResetEnabled)
    writer.name("ExternalPasswordResetLink")
    nullableStringAdapter.toJson(writer, value.externalPasswordResetLink)
    writer.name("ShowMapPinsInClustersNative")
    booleanAdapter.toJson(writer, value.showMapPinsInClustersNative)
    writer.name("PrepaymentTopUpFundsValuesList")
    // Written as a JSON array of strings, or as null when the list is null. An empty list gives an
    // empty array.
    nullableListOfStringAdapter.toJson(writer, value.prepaymentTopUpFundsValuesList)
    writer.name("PrepaymentTopUpFundsValueCustom")
    booleanAdapter.toJson(writer, value.prepaymentTopUpFundsValueCustom)
    writer.name("CouponsEnabled")
    booleanAdapter.toJson(writer, value.couponsEnabled)
    writer.name("GoogleAppId")
    nullableStringAdapter.toJson(writer, value.googleAppId)
    writer.name("FacebookAppId")
    nullableStringAdapter.toJson(writer, value.facebookAppId)
    writer.name("AdvertismentTimeout")
    // From here on come the properties that fromJson fills through copy. Because toJson always
    // writes them, passing the output back through fromJson restores the same values instead of
    // the class defaults.
    intAdapter.toJson(writer, value.advertismentTimeout)
    writer.name("DisplayDefaultPriceForNotLoggedIn")
    booleanAdapter.toJson(writer, value.displayDefaultPriceForNotLoggedIn)
    writer.name("HideSearchFilterSelectPOIType")
    booleanAdapter.toJson(writer, value.hideSearchFilterSelectPOIType)
    writer.name("ConnectorCodeExampleFor3rdPartyRFIDCards")
    stringAdapter.toJson(writer, value.connectorCodeExampleFor3rdPartyRFIDCards)
    writer.name("ListOfCompatible3rdPartyRFIDCards")
    stringAdapter.toJson(writer, value.listOfCompatible3rdPartyRFIDCards)
    writer.name("RFIDCardEnableActivatingNonAssignedCards")
    booleanAdapter.toJson(writer, value.rFIDCardEnableActivatingNonAssignedCards)
    writer.name("RFIDCardEnableRegistring3rdParty")
    booleanAdapter.toJson(writer, value.rFIDCardEnableRegistring3rdParty)
    writer.name("RFIDCardsListEnabled")
    booleanAdapter.toJson(writer, value.rFIDCardsListEnabled)
    writer.name("RequireEnteringValidFromDateToDisplayTopUpAccountStatus")
    booleanAdapter.toJson(writer, value.requireEnteringValidFromDateToDisplayTopUpAccountStatus)
    writer.name("MaxPowerFilter")
    intAdapter.toJson(writer, value.maxPowerFilter)
    writer.name("LimitSessionBySOC")
    booleanAdapter.toJson(writer, value.limitSessionBySOC)
    writer.name("LimitSessionByTime")
    booleanAdapter.toJson(writer, value.limitSessionByTime)
    writer.name("LimitSessionByEnergy")
    booleanAdapter.toJson(writer, value.limitSessionByEnergy)
    writer.name("HideUserSettings")
    booleanAdapter.toJson(writer, value.hideUserSettings)
    // Closes the object, so the writer is ready for whatever value its caller writes next.
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted type. It reflects none of the adapter's delegate
   * adapters or options.
   */
  override fun toString(): String = "GeneratedJsonAdapter(InstanceDataObj)"
}
