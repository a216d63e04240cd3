/*
 * Reads and writes a PoiTypeScheme as a JSON object with "Id" and "Title" keys, mapping Title onto
 * the name property. fromJson collects both keys in any order, skips unknown ones, and builds the
 * object only after the closing brace. toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PoiTypeSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PoiTypeScheme>() {
  /**
   * Index 0 selects Id and index 1 selects Title in fromJson's when, so this order must match
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PoiTypeScheme").append(')') }

  override fun fromJson(reader: JsonReader): PoiTypeScheme {
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null Id or Title fails at once; a key that never appears fails at construction
        // instead, so {"Id":2} throws "Required property 'name' missing".
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PoiTypeScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}")
    )
  }

  /**
   * Both keys are written on every call; a null value throws unless the adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PoiTypeScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
