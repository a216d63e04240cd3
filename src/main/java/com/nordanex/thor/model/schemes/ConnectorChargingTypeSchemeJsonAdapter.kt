/*
 * Reads and writes ConnectorChargingTypeScheme as a JSON object with the keys Id and Title.
 * fromJson passes over the keys once, hands each value to Moshi's int or string adapter, and
 * builds the scheme only after the object closes. toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * See [ConnectorChargingTypeScheme] for constructors and properties.
 */
class ConnectorChargingTypeSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnectorChargingTypeScheme>() {
  /**
   * selectName returns a name's index in this list, so 0 means Id and 1 means Title, and the when
   * branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "Id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Title")

  override fun fromJson(reader: JsonReader): ConnectorChargingTypeScheme {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'Id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'Title' was null at ${reader.path}")
        else -> {
          // Unknown keys return -1 and are skipped together with their values, so extra JSON
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, which throws here. A repeated key keeps
    // its last value.
    return ConnectorChargingTypeScheme(
        Id = id ?: throw JsonDataException("Required property 'Id' missing at ${reader.path}"),
        Title = title ?: throw JsonDataException("Required property 'Title' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ConnectorChargingTypeScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.Id)
    writer.name("Title")
    stringAdapter.toJson(writer, value.Title)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ConnectorChargingTypeScheme").append(')') }
}
