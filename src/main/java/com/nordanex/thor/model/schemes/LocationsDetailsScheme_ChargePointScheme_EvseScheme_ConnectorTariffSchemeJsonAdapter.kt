/*
 * Converts between JSON objects with keys such as Id, Title and Powers and the
 * ConnectorTariffScheme model, in both directions, using Moshi. The constructor asks the given
 * Moshi for one delegate adapter per field type, and fromJson and toJson route each field through
 * the matching delegate, so the nested ConnectorPowerScheme list is handled by whatever adapter
 * Moshi supplies for that list type. fromJson gathers fields into nullable locals in any key order
 * and only checks required ones after the whole object is read, while toJson writes all nine keys
 * in one fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>() {
  /**
   * The position of each key here is the index selectName returns, and the when branches in
   * fromJson depend on it, so inserting a key in the middle means renumbering those branches;
   * matching is exact, so a key spelled "id" is treated as unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Description",
      "ShortDescription", "Powers", "ShowTariffAppDescriptions", "LimitedWithPower", "Complexity",
      "TariffSummary")

  /**
   * The last argument is only the field name Moshi uses in its error message if no adapter can be
   * found; it does not choose the JSON key.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "apiId")

  /**
   * Shared by title and tariffSummary; the `?: throw` at each use turns a null result into a
   * JsonDataException that carries the reader path.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Same String type as stringAdapter, but typed nullable so description and shortDescription may
   * stay null, whether the JSON value is null or the key is absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val listOfConnectorPowerSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme::class.java),
      emptySet(), "powers")

  /**
   * Shared by showTariffAppDescription and limitedWithPower, both of which must be present and
   * non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showTariffAppDescription")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "complexity")

  override fun toString(): String =
      "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme)"

  override fun fromJson(reader: JsonReader):
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme {
    // Every local starts as null so that, after the loop, a key that never appeared can be told
    // apart from one that was read.
    var apiId: Long? = null
    var title: String? = null
    var description: String? = null
    var shortDescription: String? = null
    var powers: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme>? = null
    var showTariffAppDescription: Boolean? = null
    var limitedWithPower: Boolean? = null
    var complexity: Int? = null
    var tariffSummary: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"Id":1,"Id":2} gives apiId 2.
      when (reader.selectName(options)) {
        0 -> apiId = longAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'apiId' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'title' was null at ${reader.path}")
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> shortDescription = nullableStringAdapter.fromJson(reader)
        // An explicit null for Powers fails here, even though a missing Powers key is allowed
        // further down.
        4 -> powers = listOfConnectorPowerSchemeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'powers' was null at ${reader.path}")
        5 -> showTariffAppDescription = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'showTariffAppDescription' was null at ${reader.path}")
        6 -> limitedWithPower = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'limitedWithPower' was null at ${reader.path}")
        7 -> complexity = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'complexity' was null at ${reader.path}")
        8 -> tariffSummary = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'tariffSummary' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only now, in constructor argument order, so JSON lacking both Id
    // and Title reports apiId as missing.
    reader.endObject()
    // Powers is left to its default value when absent from the JSON.
    var result = LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme(
        apiId = apiId ?: throw JsonDataException("Required property 'apiId' missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        description = description,
        shortDescription = shortDescription,
        showTariffAppDescription = showTariffAppDescription ?: throw
            JsonDataException("Required property 'showTariffAppDescription' missing at ${reader.path}"),
        limitedWithPower = limitedWithPower ?: throw
            JsonDataException("Required property 'limitedWithPower' missing at ${reader.path}"),
        complexity = complexity ?: throw
            JsonDataException("Required property 'complexity' missing at ${reader.path}"),
        tariffSummary = tariffSummary ?: throw
            JsonDataException("Required property 'tariffSummary' missing at ${reader.path}")
    )
    // copy builds a second instance that keeps every other field of the first and replaces powers
    // only when the JSON had a Powers value.
    result = result.copy(
        powers = powers ?: result.powers
    )
    return result
  }

  override fun toJson(writer: JsonWriter,
      value: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme?) {
    // Nullable values have to go through the nullSafe wrapper named in the message, because this
    // method rejects null outright.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options; whether a null Description or
    // ShortDescription shows up in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.apiId)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("ShortDescription")
    nullableStringAdapter.toJson(writer, value.shortDescription)
    writer.name("Powers")
    listOfConnectorPowerSchemeAdapter.toJson(writer, value.powers)
    // This is the same key that fromJson reads as index 5, so the value survives a round trip.
    writer.name("ShowTariffAppDescriptions")
    booleanAdapter.toJson(writer, value.showTariffAppDescription)
    writer.name("LimitedWithPower")
    booleanAdapter.toJson(writer, value.limitedWithPower)
    writer.name("Complexity")
    intAdapter.toJson(writer, value.complexity)
    writer.name("TariffSummary")
    stringAdapter.toJson(writer, value.tariffSummary)
    writer.endObject()
  }
}
