/*
 * Converts CurrentSessionChargePointScheme to and from JSON with two required keys, Id and
 * FriendlyCode. Unlike the nullable adapters beside it, fromJson rejects a null value or a missing
 * key with a JsonDataException that carries the reader path. Keys may arrive in any order, and
 * unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrentSessionChargePointSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentSessionChargePointScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  override fun toJson(writer: JsonWriter,
      value: CurrentSessionChargePointScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("FriendlyCode")
    stringAdapter.toJson(writer, value.friendlyCode)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CurrentSessionChargePointScheme {
    // The locals are nullable so that the end of parsing can tell a key that was never seen from
    // one that was read.
    var id: Long? = null
    var friendlyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null Id stops parsing here with an error, before any later keys are read.
        0 -> id = longAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'friendlyCode' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only here, after the whole object has been read; for example,
    // {"Id":5} parses fully and then fails on friendlyCode.
    var result = CurrentSessionChargePointScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        friendlyCode = friendlyCode ?: throw JsonDataException(
            "Required property 'friendlyCode' missing at ${reader.path}")
    )
    return result
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CurrentSessionChargePointScheme").append(')')
  }
}
