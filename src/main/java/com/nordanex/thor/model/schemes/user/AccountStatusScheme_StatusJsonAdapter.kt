/*
 * Maps AccountStatusScheme.Status to and from a JSON object with a single required integer key,
 * Id.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountStatusScheme_StatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountStatusScheme.Status>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  /**
   * In Kotlin, Int::class.java is the primitive int type, so this delegate reads and writes Id as
   * a JSON number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme.Status)"

  /**
   * {"Id": 5, "Extra": true} gives Status(id = 5) with Extra skipped. {} throws after the loop
   * because id is still null, and the message carries the reader's path.
   */
  override fun fromJson(reader: JsonReader): AccountStatusScheme.Status {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountStatusScheme.Status(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountStatusScheme.Status?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only Id is written, so any extra keys skipped during reading are lost on a read-then-write
    // round trip.
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
