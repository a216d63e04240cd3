/*
 * Converts tariff price entries between JSON objects and ConnectorTariffPriceScheme values with
 * Moshi. The constructor fetches child adapters once from the supplied Moshi instance. fromJson
 * collects fields into local nullable variables and builds the value only after the object closes,
 * so a missing PricePerUnit is caught there. toJson writes the same five keys back in a fixed
 * order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerScheme_ConnectorTariffTimeScheme_ConnectorTariffPriceSchemeJsonAdapter(moshi:
    Moshi) :
    JsonAdapter<ConnectorTariffPriceScheme>() {
  /**
   * The index of each name here is the branch number used in fromJson, so reordering or inserting
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Type", "PricePerUnit",
      "ValidAfterChargingMinutes", "RepeatAtEveryChargingMinutes", "ChargingDurationLimit")

  /**
   * The third argument is the field name Moshi reports in its errors. The nested Type object is
   * handled by whatever adapter Moshi supplies for ConnectorTarrifPriceTypeScheme.
   */
  private val nullableConnectorTarrifPriceTypeSchemeAdapter:
      JsonAdapter<ConnectorTarrifPriceTypeScheme?> =
      moshi.adapter(ConnectorTarrifPriceTypeScheme::class.java, emptySet(), "type")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "pricePerUnit")

  /**
   * One nullable Int adapter serves all three minute fields. A JSON null or an absent key leaves
   * the field null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "validAfterChargingMinutes")

  override fun fromJson(reader: JsonReader): ConnectorTariffPriceScheme {
    var type: ConnectorTarrifPriceTypeScheme? = null
    var pricePerUnit: Double? = null
    var validAfterChargingMinutes: Int? = null
    var repeatingAtEveryChargingMinutes: Int? = null
    var chargingDurationLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched option index, or -1 for a key not in options. If a key
      // appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {

          type = nullableConnectorTarrifPriceTypeSchemeAdapter.fromJson(reader)

        }
        1 -> {

          // PricePerUnit is a primitive double, so a JSON null here ends parsing with
          // JsonDataException instead of storing null.
          pricePerUnit = doubleAdapter.fromJson(reader)

            ?: throw JsonDataException("Non-null value 'pricePerUnit' was null at ${reader.path}")
        }
        2 -> {

          validAfterChargingMinutes = nullableIntAdapter.fromJson(reader)

        }
        3 -> {

          // The JSON key RepeatAtEveryChargingMinutes fills the property
          // repeatingAtEveryChargingMinutes. Both names must be kept in step here and in toJson.
          repeatingAtEveryChargingMinutes = nullableIntAdapter.fromJson(reader)

        }
        4 -> {

          chargingDurationLimit = nullableIntAdapter.fromJson(reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"PricePerUnit":0.5,"Extra":1} yields pricePerUnit 0.5 with type and the three
    // minute fields null, because Extra is skipped. {"Type":null} throws the missing-property
    // error.
    return ConnectorTariffPriceScheme(
        type = type,
        pricePerUnit = pricePerUnit ?: throw JsonDataException(
            "Required property 'pricePerUnit' missing at ${reader.path}"),
        validAfterChargingMinutes = validAfterChargingMinutes,
        repeatingAtEveryChargingMinutes = repeatingAtEveryChargingMinutes,
        chargingDurationLimit = chargingDurationLimit
    )
  }

  /**
   * A null value throws, so callers needing null support must wrap the adapter with nullSafe().
   * Null fields are still handed to the writer, and its serializeNulls setting decides whether
   * their keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: ConnectorTariffPriceScheme?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Type")
    nullableConnectorTarrifPriceTypeSchemeAdapter.toJson(writer, value_.type)
    writer.name("PricePerUnit")
    doubleAdapter.toJson(writer, value_.pricePerUnit)
    writer.name("ValidAfterChargingMinutes")
    nullableIntAdapter.toJson(writer, value_.validAfterChargingMinutes)
    writer.name("RepeatAtEveryChargingMinutes")
    nullableIntAdapter.toJson(writer, value_.repeatingAtEveryChargingMinutes)
    writer.name("ChargingDurationLimit")
    nullableIntAdapter.toJson(writer, value_.chargingDurationLimit)
    writer.endObject()
  }

  override fun toString(): String = buildString(74) { append("GeneratedJsonAdapter(").append(
      "LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme").append(')') }
}
