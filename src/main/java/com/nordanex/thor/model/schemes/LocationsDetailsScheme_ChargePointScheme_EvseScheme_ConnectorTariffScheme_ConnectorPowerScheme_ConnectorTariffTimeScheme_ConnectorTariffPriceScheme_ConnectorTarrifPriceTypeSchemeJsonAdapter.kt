/*
 * Reads and writes the price type object, which has a required integer Id, a required Title string
 * and an optional Unit string. fromJson gathers the keys in any order into locals and checks the
 * required ones after endObject. toJson always emits Id, Title and Unit in that order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerScheme_ConnectorTariffTimeScheme_ConnectorTariffPriceScheme_ConnectorTarrifPriceTypeSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConnectorTarrifPriceTypeScheme>() {
  /**
   * Branch numbers in fromJson follow this order: Id is 0, Title is 1 and Unit is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  override fun fromJson(reader: JsonReader): ConnectorTarrifPriceTypeScheme {
    var id: Int? = null
    var title: String? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

          // Id is read as a primitive int, so a JSON null is rejected here rather than being
          // treated as missing.
          id = intAdapter.fromJson(reader)

            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        }
        1 -> {

          // An explicit null Title fails at this point with the current reader path in the
          // message.
          title = stringAdapter.fromJson(reader)

            ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        }
        2 -> {

          // Unit may be absent or null. Either way it stays null in the result.
          unit = nullableStringAdapter.fromJson(reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"Title":"kWh price","Id":3} gives id 3, title "kWh price" and unit null. Dropping
    // Id from that input throws "Required property 'id' missing".
    return ConnectorTarrifPriceTypeScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        title = title ?: throw JsonDataException(
            "Required property 'title' missing at ${reader.path}"),
        unit = unit
    )
  }

  /**
   * Non-null input only. Id and Title are always written, while Unit may be written as a null
   * value.
   */
  override fun toJson(writer: JsonWriter, value_: ConnectorTarrifPriceTypeScheme?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("Unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  override fun toString(): String = buildString(79) { append("GeneratedJsonAdapter(").append(
      "LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme").append(')') }
}
