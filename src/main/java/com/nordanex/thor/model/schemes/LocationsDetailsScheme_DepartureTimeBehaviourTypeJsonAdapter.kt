/*
 * Maps a JSON object holding a single required integer Id to DepartureTimeBehaviourType and back.
 * Every key except Id is skipped on read, and only Id is written.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.DepartureTimeBehaviourType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationsDetailsScheme_DepartureTimeBehaviourTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<DepartureTimeBehaviourType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): DepartureTimeBehaviourType {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

          // A null Id throws immediately. A missing Id is detected only after the object ends.
          id = intAdapter.fromJson(reader)

            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"Id":2,"Name":"x"} yields id 2, while {} throws JsonDataException naming the
    // reader path.
    return DepartureTimeBehaviourType(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
    )
  }

  /**
   * Passing null throws NullPointerException instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DepartureTimeBehaviourType?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(").append(
      "LocationsDetailsScheme.DepartureTimeBehaviourType").append(')') }
}
