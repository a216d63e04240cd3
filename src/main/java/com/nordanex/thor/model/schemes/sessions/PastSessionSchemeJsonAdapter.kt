/*
 * Converts PastSessionScheme to and from a JSON object whose keys are capitalised names such as
 * "Id" and "ConnectedFrom". fromJson walks the object once and matches each key against a fixed
 * option table. It decodes each value with one of the per-type adapters taken from the Moshi
 * instance in the constructor and holds it in a local. Only after the object is closed are the
 * required values checked and the scheme built. toJson writes the same sixteen keys through the
 * same adapters, so its output uses exactly the key set that fromJson recognises.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.schemes.charging.ChargingType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class PastSessionSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastSessionScheme>() {
  /**
   * The position of each name here is the number selectName returns for it, so the when branches
   * in fromJson depend on this exact order, and inserting a name would shift every later branch.
   * "TotalCosts" sits at index 12 and feeds totalCost.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Number", "Year", "ConnectedFrom", "ConnectedTo",
      "ChargingFrom", "ChargingTo", "ActiveEnergyConsumption", "Location", "ChargePoint", "ChargingType", "Evse",
      "TotalCosts", "CurrencyCode", "RoamingEvseCode", "UsedCoupon")

  /**
   * A single Long adapter serves the id, number and year fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  /**
   * Shared by all four timestamps: ConnectedFrom, ConnectedTo, ChargingFrom and ChargingTo.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(),
      "connectedFrom")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "activeEnergyConsumption")

  private val nullablePastSessionLocationSchemeAdapter: JsonAdapter<PastSessionLocationScheme?> =
      moshi.adapter(PastSessionLocationScheme::class.java, emptySet(), "location")

  private val nullableChargePointAdapter: JsonAdapter<PastSessionScheme.ChargePoint?> = moshi.adapter(
      PastSessionScheme.ChargePoint::class.java, emptySet(), "chargePoint")

  private val nullableChargingTypeAdapter: JsonAdapter<ChargingType?> = moshi.adapter(ChargingType::class.java,
      emptySet(), "chargingType")

  private val nullableEvseAdapter: JsonAdapter<PastSessionScheme.Evse?> = moshi.adapter(PastSessionScheme.Evse::class.java,
      emptySet(), "evse")

  /**
   * Requested with the boxed Double type rather than the primitive type used for
   * activeEnergyConsumption, because totalCost is the one number that may be absent.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "totalCost")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "roamingEvseCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "usedCoupon")

  /**
   * Every local starts as null so that "not seen yet" can still be told apart after the loop. A
   * required key that is present but holds null fails while that key is being read. A required key
   * that never appears fails after the loop with "Required property ... missing". If a key appears
   * twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): PastSessionScheme? {
    var id: Long? = null
    var number: Long? = null
    var year: Long? = null
    var connectedFrom: ZonedDateTime? = null
    var connectedTo: ZonedDateTime? = null
    var chargingFrom: ZonedDateTime? = null
    var chargingTo: ZonedDateTime? = null
    var activeEnergyConsumption: Double? = null
    var location: PastSessionLocationScheme? = null
    var chargePoint: PastSessionScheme.ChargePoint? = null
    var chargingType: ChargingType? = null
    var evse: PastSessionScheme.Evse? = null
    var totalCost: Double? = null
    var currencyCode: String? = null
    var roamingEvseCode: String? = null
    var usedCoupon: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for any other key: "Year" gives 2 and "Extra"
      // gives -1. On -1 the name has not been consumed yet, which is why that branch skips the
      // name before it skips the value.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        }
        1 -> {
          number = longAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'number' was null at ${reader.path}")
        }
        2 -> {
          year = longAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'year' was null at ${reader.path}")
        }
        3 -> {
          connectedFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'connectedFrom' was null at ${reader.path}")
        }
        4 -> {
          connectedTo = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'connectedTo' was null at ${reader.path}")
        }
        5 -> {
          chargingFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'chargingFrom' was null at ${reader.path}")
        }
        6 -> {
          chargingTo = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'chargingTo' was null at ${reader.path}")
        }
        7 -> {
          activeEnergyConsumption = doubleAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'activeEnergyConsumption' was null at ${reader.path}")
        }
        // Location, ChargePoint, ChargingType, Evse, TotalCosts and RoamingEvseCode keep whatever
        // their adapter returns, null included. They get no required check after the loop, so
        // leaving out any of these keys leaves the field null.
        8 -> {
          location = nullablePastSessionLocationSchemeAdapter.fromJson(reader)
        }
        9 -> {
          chargePoint = nullableChargePointAdapter.fromJson(reader)
        }
        10 -> {
          chargingType = nullableChargingTypeAdapter.fromJson(reader)
        }
        11 -> {
          evse = nullableEvseAdapter.fromJson(reader)
        }
        // The JSON key "TotalCosts" fills the property named totalCost, in the singular.
        12 -> {
          totalCost = nullableDoubleAdapter.fromJson(reader)
        }
        13 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'currencyCode' was null at ${reader.path}")
        }
        14 -> {
          roamingEvseCode = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          usedCoupon = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'usedCoupon' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required checks run only after the closing brace is consumed, so a missing field is
    // reported only once the whole object has been read.
    reader.endObject()
    // Each required local is unwrapped here in argument order, so when several are missing, the
    // one earliest in this list is reported (id before number, and so on). Optional fields are
    // passed on exactly as they were read.
    return PastSessionScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        number = number ?: throw JsonDataException("Required property 'number' missing at ${reader.path}"),
        year = year ?: throw JsonDataException("Required property 'year' missing at ${reader.path}"),
        connectedFrom = connectedFrom ?: throw JsonDataException(
            "Required property 'connectedFrom' missing at ${reader.path}"),
        connectedTo = connectedTo ?: throw JsonDataException(
            "Required property 'connectedTo' missing at ${reader.path}"),
        chargingFrom = chargingFrom ?: throw JsonDataException(
            "Required property 'chargingFrom' missing at ${reader.path}"),
        chargingTo = chargingTo ?: throw JsonDataException(
            "Required property 'chargingTo' missing at ${reader.path}"),
        activeEnergyConsumption = activeEnergyConsumption ?: throw JsonDataException(
            "Required property 'activeEnergyConsumption' missing at ${reader.path}"),
        location = location,
        chargePoint = chargePoint,
        chargingType = chargingType,
        evse = evse,
        totalCost = totalCost,
        currencyCode = currencyCode ?: throw JsonDataException(
            "Required property 'currencyCode' missing at ${reader.path}"),
        roamingEvseCode = roamingEvseCode,
        usedCoupon = usedCoupon ?: throw JsonDataException(
            "Required property 'usedCoupon' missing at ${reader.path}")
    )
  }

  /**
   * A null scheme is rejected with NullPointerException instead of being written as JSON null.
   * Callers that need null support must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PastSessionScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All sixteen keys are written unconditionally, in the same order as options. Optional
    // properties are handed to their adapters even when they are null.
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
    nullablePastSessionLocationSchemeAdapter.toJson(writer, value.location)
    writer.name("ChargePoint")
    nullableChargePointAdapter.toJson(writer, value.chargePoint)
    writer.name("ChargingType")
    nullableChargingTypeAdapter.toJson(writer, value.chargingType)
    writer.name("Evse")
    nullableEvseAdapter.toJson(writer, value.evse)
    writer.name("TotalCosts")
    nullableDoubleAdapter.toJson(writer, value.totalCost)
    writer.name("CurrencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("RoamingEvseCode")
    nullableStringAdapter.toJson(writer, value.roamingEvseCode)
    writer.name("UsedCoupon")
    booleanAdapter.toJson(writer, value.usedCoupon)
    writer.endObject()
  }

  /**
   * This fixed label is what appears when this adapter is printed.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(PastSessionScheme)"
  }
}
