/*
 * Reads and writes the ConnectorPowerScheme model, whose JSON has only the keys GeneralValid and
 * Times, through Moshi. fromJson fills two nullable locals from those keys in any order, skips
 * every other key, and builds the object only when both were present, while toJson writes both
 * keys back. The Times array is handed to a list adapter obtained from the same Moshi, which in
 * turn resolves an adapter for the ConnectorTariffTimeScheme elements.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme>() {
  /**
   * GeneralValid maps to index 0 and Times to index 1 in the when block below; matching is
   * case-sensitive.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("GeneralValid", "Times")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "generalValid")

  private val listOfConnectorTariffTimeSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme::class.java),
      emptySet(), "times")

  override fun toString(): String =
      "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme)"

  override fun fromJson(reader: JsonReader):
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme {
    var generalValid: Boolean? = null
    // Holds the Times list; it stays null until the Times key has been read.
    var timesS: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> generalValid = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'generalValid' was null at ${reader.path}")
        // A JSON null for Times fails at once, but an empty array is accepted and gives an empty
        // list.
        1 -> timesS = listOfConnectorTariffTimeSchemeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'times' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Both fields are required, and there is no default for Times here, so {"GeneralValid":true}
    // throws "Required property 'times' missing".
    reader.endObject()
    return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme(
        generalValid = generalValid ?: throw
            JsonDataException("Required property 'generalValid' missing at ${reader.path}"),
        times = timesS ?: throw JsonDataException("Required property 'times' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter,
      value: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme?) {
    // Nullable values need the nullSafe wrapper, because this method rejects null outright.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GeneralValid")
    booleanAdapter.toJson(writer, value.generalValid)
    writer.name("Times")
    listOfConnectorTariffTimeSchemeAdapter.toJson(writer, value.times)
    writer.endObject()
  }
}
