/*
 * Converts UiCultureShort to and from a JSON object whose only recognised key is "Id", using a
 * string adapter obtained from the supplied Moshi instance. Reading collects the value into a
 * local while looping over keys matched against a prebuilt options table, and builds the object
 * only after the closing brace. A missing Id or a JSON null Id therefore fails with
 * JsonDataException.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UiCultureShortJsonAdapter(moshi: Moshi) : JsonAdapter<UiCultureShort>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): UiCultureShort {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiCultureShort(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: UiCultureShort?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UiCultureShort").append(')')
    }
}
