/*
 * Converts PastSessionDetailsScheme objects to and from JSON objects whose keys are PascalCase
 * names such as "Id", "TotalCosts" and "MaxActivePower". The constructor asks Moshi once for one
 * delegate adapter per value type, and fromJson and toJson reuse these on every call, with one
 * adapter serving several fields of the same type. fromJson matches each key against a prebuilt
 * options table and stores the value in a local variable. Only once the whole object is consumed
 * does it check the fifteen required values and build the scheme. toJson writes all twenty-two
 * keys in a fixed order, including the optional ones, which the nullable adapters emit as JSON
 * null.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.schemes.charging.ChargingType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import org.threeten.bp.ZonedDateTime

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier",
    "UNCHECKED_CAST", "ConvertToStringTemplate")
class PastSessionDetailsSchemeJsonAdapter(moshi: Moshi) :
        JsonAdapter<PastSessionDetailsScheme>() {
  /**
   * The position of each name here is the number that selectName returns, so the branches in
   * fromJson depend on this exact order; inserting or reordering a name shifts every later branch.
   * For example, "Location" is at index 8 and is handled by branch 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Number", "Year",
      "ConnectedFrom", "ConnectedTo", "ChargingFrom", "ChargingTo", "ActiveEnergyConsumption",
      "Location", "ChargePoint", "ChargingType", "Evse", "CurrencyCode", "RoamingEvseCode",
      "UsedCoupon", "TotalCosts", "TotalCostTax", "TotalCostWithoutTax", "TotalCouponDiscount",
      "Coupon", "Invoice", "MaxActivePower")


  /**
   * Built from the primitive long type, so it is used only for the required fields Id, Number and
   * Year. The last argument is the property name Moshi gives for this lookup, and is not the JSON
   * key that gets read.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")


  /**
   * One instance serves all four timestamp fields, from ConnectedFrom through ChargingTo, so they
   * all share the same date format.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "connectedFrom")


  /**
   * Shared by the required numeric fields ActiveEnergyConsumption, TotalCosts, TotalCostTax,
   * TotalCostWithoutTax and TotalCouponDiscount; the nullable MaxActivePower uses a separate
   * boxed-type adapter further down.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(),
      "activeEnergyConsumption")


  private val pastSessionLocationSchemeAdapter:
      JsonAdapter<PastSessionLocationScheme> = moshi.adapter<PastSessionLocationScheme>(
      PastSessionLocationScheme::class.java, emptySet(), "location")


  private val nullableChargePointAdapter:
      JsonAdapter<PastSessionDetailsScheme.ChargePoint?> = moshi.adapter<PastSessionDetailsScheme.ChargePoint?>(
      PastSessionDetailsScheme.ChargePoint::class.java, emptySet(), "chargePoint")


  private val nullableChargingTypeAdapter: JsonAdapter<ChargingType?> =
      moshi.adapter<ChargingType?>(ChargingType::class.java, emptySet(), "chargingType")


  private val nullableEvseAdapter: JsonAdapter<PastSessionDetailsScheme.Evse?> =
      moshi.adapter<PastSessionDetailsScheme.Evse?>(PastSessionDetailsScheme.Evse::class.java,
      emptySet(), "evse")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "currencyCode")


  /**
   * Uses the same String class as the adapter above, but typed as nullable so that a JSON null for
   * RoamingEvseCode is stored as null instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "roamingEvseCode")


  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "usedCoupon")


  private val nullableCouponSchemeAdapter:
      JsonAdapter<PastSessionDetailsScheme.CouponScheme?> = moshi.adapter<PastSessionDetailsScheme.CouponScheme?>(
      PastSessionDetailsScheme.CouponScheme::class.java, emptySet(), "coupon")


  private val nullableSessionDetailsInvoiceSchemeAdapter:
      JsonAdapter<PastSessionDetailsScheme.SessionDetailsInvoiceScheme?> =  moshi.adapter<PastSessionDetailsScheme.SessionDetailsInvoiceScheme?>(
      PastSessionDetailsScheme.SessionDetailsInvoiceScheme::class.java, emptySet(), "invoice")


  /**
   * Built from Double's object type rather than its primitive type, so it can hold the null that
   * MaxActivePower is allowed to take.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "maxActivePower")


  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PastSessionDetailsScheme {
    // Each local starts as null, meaning "not seen yet". That lets the constructor call below tell
    // a missing required key apart from one that was present. If a key appears more than once, the
    // later value overwrites the earlier one.
    var id: Long? = null
    var number: Long? = null
    var year: Long? = null
    var connectedFrom: ZonedDateTime? = null
    var connectedTo: ZonedDateTime? = null
    var chargingFrom: ZonedDateTime? = null
    var chargingTo: ZonedDateTime? = null
    var activeEnergyConsumption: Double? = null
    var location: PastSessionLocationScheme? = null
    var chargePoint: PastSessionDetailsScheme.ChargePoint? = null
    var chargingType: ChargingType? = null
    var evse: PastSessionDetailsScheme.Evse? = null
    var currencyCode: String? = null
    var roamingEvseCode: String? = null
    var usedCoupon: Boolean? = null
    var totalCosts: Double? = null
    var totalCostsTax: Double? = null
    var totalCostWithoutTax: Double? = null
    var totalCouponDiscount: Double? = null
    var coupon: PastSessionDetailsScheme.CouponScheme? = null
    var invoice: PastSessionDetailsScheme.SessionDetailsInvoiceScheme? = null
    var maxActivePower: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the key in options, or -1 if the key is not in the table.
      // Keys are compared exactly as written, so "id" in lowercase would take the -1 branch.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value must be skipped to keep the reader aligned with the
          // next key. For example, in {"Foo":{"a":1},"Id":5} the nested object is discarded and
          // "Id" is then read normally.
          reader.skipValue()
        }
        0 -> {
          // A required field whose delegate yields null fails right away. The reported path still
          // points at the offending key at that moment.
          id = longAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'id' was null at " + reader.path)
        }
        1 -> {
          number = longAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'number' was null at " + reader.path)
        }
        2 -> {
          year = longAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'year' was null at " + reader.path)
        }
        3 -> {
          connectedFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'connectedFrom' was null at " + reader.path)
        }
        4 -> {
          connectedTo = zonedDateTimeAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'connectedTo' was null at " + reader.path)
        }
        5 -> {
          chargingFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'chargingFrom' was null at " + reader.path)
        }
        6 -> {
          chargingTo = zonedDateTimeAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'chargingTo' was null at " + reader.path)
        }
        7 -> {
          activeEnergyConsumption = doubleAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'activeEnergyConsumption' was null at " + reader.path)
        }
        8 -> {
          location = pastSessionLocationSchemeAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'location' was null at " + reader.path)
        }
        9 -> {
          // Optional fields take whatever the nullable adapter returns, including null. A key that
          // is absent simply leaves the local at null.
          chargePoint = nullableChargePointAdapter.fromJson(reader)
        }
        10 -> {
          chargingType = nullableChargingTypeAdapter.fromJson(reader)
        }
        11 -> {
          evse = nullableEvseAdapter.fromJson(reader)
        }
        12 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'currencyCode' was null at " + reader.path)
        }
        13 -> {
          roamingEvseCode = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          usedCoupon = booleanAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'usedCoupon' was null at " + reader.path)
        }
        15 -> {
          totalCosts = doubleAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'totalCosts' was null at " + reader.path)
        }
        16 -> {
          totalCostsTax = doubleAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'totalCostsTax' was null at " + reader.path)
        }
        17 -> {
          totalCostWithoutTax = doubleAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'totalCostWithoutTax' was null at " + reader.path)
        }
        18 -> {
          totalCouponDiscount = doubleAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'totalCouponDiscount' was null at " + reader.path)
        }
        19 -> {
          coupon = nullableCouponSchemeAdapter.fromJson(reader)
        }
        20 -> {
          invoice = nullableSessionDetailsInvoiceSchemeAdapter.fromJson(reader)
        }
        21 -> {
          maxActivePower = nullableDoubleAdapter.fromJson(reader)
        }
      }
    }
    // The closing brace is consumed before the required-field checks. A missing property is
    // therefore reported at the reader's path after the object has ended, not at any particular
    // key.
    reader.endObject()
    // Each required local that is still null throws here, and the checks run in argument order, so
    // only the first missing property is named. If both "Id" and "Year" are absent, the message
    // mentions only 'id'.
    return PastSessionDetailsScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at " + reader.path),
        number = number ?: throw JsonDataException("Required property 'number' missing at " +
            reader.path),
        year = year ?: throw JsonDataException("Required property 'year' missing at " +
            reader.path),
        connectedFrom = connectedFrom ?: throw
            JsonDataException("Required property 'connectedFrom' missing at " + reader.path),
        connectedTo = connectedTo ?: throw
            JsonDataException("Required property 'connectedTo' missing at " + reader.path),
        chargingFrom = chargingFrom ?: throw
            JsonDataException("Required property 'chargingFrom' missing at " + reader.path),
        chargingTo = chargingTo ?: throw
            JsonDataException("Required property 'chargingTo' missing at " + reader.path),
        activeEnergyConsumption = activeEnergyConsumption ?: throw
            JsonDataException("Required property 'activeEnergyConsumption' missing at " + reader.path),
        location = location ?: throw
            JsonDataException("Required property 'location' missing at " + reader.path),
        chargePoint = chargePoint,
        chargingType = chargingType,
        evse = evse,
        currencyCode = currencyCode ?: throw
            JsonDataException("Required property 'currencyCode' missing at " + reader.path),
        roamingEvseCode = roamingEvseCode,
        usedCoupon = usedCoupon ?: throw
            JsonDataException("Required property 'usedCoupon' missing at " + reader.path),
        totalCosts = totalCosts ?: throw
            JsonDataException("Required property 'totalCosts' missing at " + reader.path),
        totalCostsTax = totalCostsTax ?: throw
            JsonDataException("Required property 'totalCostsTax' missing at " + reader.path),
        totalCostWithoutTax = totalCostWithoutTax ?: throw
            JsonDataException("Required property 'totalCostWithoutTax' missing at " + reader.path),
        totalCouponDiscount = totalCouponDiscount ?: throw
            JsonDataException("Required property 'totalCouponDiscount' missing at " + reader.path),
        coupon = coupon,
        invoice = invoice,
        maxActivePower = maxActivePower
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: PastSessionDetailsScheme?) {
    // Null is rejected rather than written as JSON null. Callers that need to write null must use
    // the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twenty-two keys are always written. A null optional field produces a key with a JSON
    // null value; it is not left out.
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("Number")
    longAdapter.toJson(writer, value.number)
    writer.name("Year")
    longAdapter.toJson(writer, value.year)
    writer.name("ConnectedFrom")
    zonedDateTimeAdapter.toJson(writer, value.connectedFrom)
    writer.name("ConnectedTo")
    zonedDateTimeAdapter.toJson(writer, value.connectedTo)
    writer.name("ChargingFrom")
    zonedDateTimeAdapter.toJson(writer, value.chargingFrom)
    writer.name("ChargingTo")
    zonedDateTimeAdapter.toJson(writer, value.chargingTo)
    writer.name("ActiveEnergyConsumption")
    doubleAdapter.toJson(writer, value.activeEnergyConsumption)
    writer.name("Location")
    pastSessionLocationSchemeAdapter.toJson(writer, value.location)
    writer.name("ChargePoint")
    nullableChargePointAdapter.toJson(writer, value.chargePoint)
    writer.name("ChargingType")
    nullableChargingTypeAdapter.toJson(writer, value.chargingType)
    writer.name("Evse")
    nullableEvseAdapter.toJson(writer, value.evse)
    writer.name("CurrencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("RoamingEvseCode")
    nullableStringAdapter.toJson(writer, value.roamingEvseCode)
    writer.name("UsedCoupon")
    booleanAdapter.toJson(writer, value.usedCoupon)
    writer.name("TotalCosts")
    doubleAdapter.toJson(writer, value.totalCosts)
    // The key is written as "TotalCostTax" while the property is totalCostsTax, which matches
    // index 16 of options, so fromJson reads back what is written here.
    writer.name("TotalCostTax")
    doubleAdapter.toJson(writer, value.totalCostsTax)
    writer.name("TotalCostWithoutTax")
    doubleAdapter.toJson(writer, value.totalCostWithoutTax)
    writer.name("TotalCouponDiscount")
    doubleAdapter.toJson(writer, value.totalCouponDiscount)
    writer.name("Coupon")
    nullableCouponSchemeAdapter.toJson(writer, value.coupon)
    writer.name("Invoice")
    nullableSessionDetailsInvoiceSchemeAdapter.toJson(writer, value.invoice)
    writer.name("MaxActivePower")
    nullableDoubleAdapter.toJson(writer, value.maxActivePower)
    writer.endObject()
  }

  /**
   * The capacity of 46 equals the length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * "PastSessionDetailsScheme" is 24 and ")" is 1.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PastSessionDetailsScheme").append(')') }
}
