/*
 * Converts PastSessionScheme.ChargePoint to and from a two-key JSON object of the form {"Id":
 * number, "FriendlyCode": string}. fromJson holds each value in a local while it scans the keys
 * and skips any other key together with its value. After the closing brace it requires both values
 * and throws JsonDataException naming the missing one. toJson writes both keys in that order and
 * rejects a null ChargePoint.
 */
package com.nordanex.thor.model.schemes.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PastSessionScheme_ChargePointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastSessionScheme.ChargePoint>() {
  /**
   * Index 0 is "Id" and index 1 is "FriendlyCode"; the when branches in fromJson rely on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "friendlyCode")

  override fun fromJson(reader: JsonReader): PastSessionScheme.ChargePoint? {
    var id: Long? = null
    var friendlyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"Id":7,"Name":"x","FriendlyCode":"A1"} sets id to 7, gets -1 for Name and skips
      // it with its value, then sets friendlyCode to "A1". A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'friendlyCode' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Both fields are checked only after the object is closed, so a missing key is reported only
    // once the whole object has been read.
    reader.endObject()
    return PastSessionScheme.ChargePoint(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        friendlyCode = friendlyCode ?: throw JsonDataException(
            "Required property 'friendlyCode' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: PastSessionScheme.ChargePoint?) {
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

  override fun toString(): String {
    return "GeneratedJsonAdapter(PastSessionScheme.ChargePoint)"
  }
}
