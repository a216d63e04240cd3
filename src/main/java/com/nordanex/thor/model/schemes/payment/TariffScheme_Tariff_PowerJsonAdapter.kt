/*
 * Converts TariffScheme.Tariff.Power values to and from a JSON object with the keys GeneralValid
 * and Times. fromJson accepts the two keys in any order and skips any others. Once the object has
 * closed, it requires both fields. toJson writes them in a fixed order. Each Times element is read
 * and written by the adapter Moshi supplies for List<TariffScheme.Tariff.Power.Time>.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TariffScheme_Tariff_PowerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TariffScheme.Tariff.Power>() {
  /**
   * Index 0 is GeneralValid and index 1 is Times; the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("GeneralValid", "Times")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "generalValid")

  private val listOfTimeAdapter:
          JsonAdapter<List<TariffScheme.Tariff.Power.Time>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TariffScheme.Tariff.Power.Time::class.java),
      emptySet(), "times")

  override fun fromJson(reader: JsonReader): TariffScheme.Tariff.Power {
    var generalValid: Boolean? = null
    var times: List<TariffScheme.Tariff.Power.Time>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> generalValid = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'generalValid' was null at ${reader.path}")
        // An empty Times array passes as an empty list; only JSON null or a missing key makes the
        // read fail.
        1 -> times = listOfTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'times' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so {"GeneralValid":true} alone fails with 'times' missing.
    return TariffScheme.Tariff.Power(
        generalValid = generalValid ?: throw JsonDataException("Required property 'generalValid' missing at ${reader.path}"),
        times = times ?: throw JsonDataException("Required property 'times' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: TariffScheme.Tariff.Power?) {
    // A null Power throws here instead of producing JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GeneralValid")
    booleanAdapter.toJson(writer, value.generalValid)
    writer.name("Times")
    listOfTimeAdapter.toJson(writer, value.times)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TariffScheme.Tariff.Power)"
}
