/*
 * Converts InstanceRoleScheme to and from a JSON object with the keys Id and Title, using Moshi's
 * adapters for Int and String. Reading accepts the keys in any order and ignores unknown ones, but
 * both keys must appear with non-null values.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstanceRoleSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstanceRoleScheme>() {
  /**
   * Index 0 is Id and index 1 is Title, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "Id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Title")

  override fun toString(): String = "GeneratedJsonAdapter(InstanceRoleScheme)"

  override fun fromJson(reader: JsonReader): InstanceRoleScheme {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A second Id or Title key replaces the first, and a JSON null value throws here instead of
      // being treated as absent.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'Id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'Title' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Title":"Admin"} parses fine up to here but then throws, because Id was never
    // read.
    return InstanceRoleScheme(
        Id = id ?: throw JsonDataException("Required property 'Id' missing at ${reader.path}"),
        Title = title ?: throw JsonDataException("Required property 'Title' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: InstanceRoleScheme?) {
    // Null input throws instead of producing JSON null; the nullSafe wrapper handles nullable
    // values.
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
}
