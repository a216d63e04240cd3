/*
 * Converts TariffScheme values to and from a JSON object with the keys ConnectorId, CurrencyCode
 * and Tariffs, using Moshi. The constructor asks the Moshi instance for one delegate adapter per
 * field type. fromJson matches each key against the options table by index and keeps each value in
 * a local. Once the object has closed, it checks the two required fields and builds the result.
 * toJson writes the same three keys in a fixed order, and each Tariff element goes through the
 * adapter Moshi supplies for List<TariffScheme.Tariff>.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TariffSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TariffScheme>() {
  /**
   * The order here fixes the indexes selectName returns (0 ConnectorId, 1 CurrencyCode, 2
   * Tariffs), so it must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ConnectorId", "CurrencyCode",
      "Tariffs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "connectorId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currencyCode")

  private val listOfTariffAdapter: JsonAdapter<List<TariffScheme.Tariff>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TariffScheme.Tariff::class.java),
      emptySet(), "tariffs")

  override fun fromJson(reader: JsonReader): TariffScheme {
    var connectorId: Int? = null
    var currencyCode: String? = null
    var tariffs: List<TariffScheme.Tariff>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> connectorId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'connectorId' was null at ${reader.path}")
        // CurrencyCode may be JSON null or absent; either way currencyCode stays null and no error
        // is raised.
        1 -> currencyCode = nullableStringAdapter.fromJson(reader)
        2 -> tariffs = listOfTariffAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'tariffs' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is read, so input {"ConnectorId":3}
    // gets connectorId 3 and then fails with 'tariffs' missing.
    return TariffScheme(
        connectorId = connectorId ?: throw JsonDataException("Required property 'connectorId' missing at ${reader.path}"),
        currencyCode = currencyCode,
        tariffs = tariffs ?: throw JsonDataException("Required property 'tariffs' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: TariffScheme?) {
    // A null value throws instead of writing JSON null, so callers that need nulls must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ConnectorId")
    intAdapter.toJson(writer, value.connectorId)
    writer.name("CurrencyCode")
    nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.name("Tariffs")
    listOfTariffAdapter.toJson(writer, value.tariffs)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TariffScheme)"
}
