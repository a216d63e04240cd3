/*
 * Converts a FederationSystemScheme to and from a JSON object with the capitalized keys Id and
 * Title. fromJson collects both values in any order into nullable locals, skips unknown keys, and
 * constructs the object only after endObject. toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FederationSystemSchemeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FederationSystemScheme>() {
  /**
   * Index 0 maps to id and index 1 maps to title in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "Id",
      "Title"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): FederationSystemScheme {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for Id throws here instead of defaulting to 0.
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at " + reader.path)
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is consumed as well as the name, so the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Id":3,"Extra":true} skips Extra, reads id as 3, and then throws because Title
    // never appeared.
    return FederationSystemScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at " + reader.path),
        title = title ?: throw JsonDataException(
            "Required property 'title' missing at " + reader.path)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: FederationSystemScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  /**
   * 44 is only an initial capacity hint for the builder.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FederationSystemScheme").append(')') }
}
