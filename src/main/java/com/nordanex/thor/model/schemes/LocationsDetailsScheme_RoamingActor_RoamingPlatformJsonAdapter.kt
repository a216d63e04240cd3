/*
 * Converts a RoamingPlatform to and from a JSON object holding a single "Id" number, using Moshi's
 * Long adapter for the value. fromJson walks the object's fields, keeps the last "Id" seen, skips
 * other names, and fails if Id is absent or null; toJson writes the same key back.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationsDetailsScheme_RoamingActor_RoamingPlatformJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.RoamingActor.RoamingPlatform>() {
  /**
   * selectName returns 0 when the name matches "Id" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  @Suppress("DEPRECATION", "UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): LocationsDetailsScheme.RoamingActor.RoamingPlatform {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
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
    // Reaching here with id still null means the key never appeared, since a JSON null was already
    // rejected inside the loop.
    return LocationsDetailsScheme.RoamingActor.RoamingPlatform(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter,
      value: LocationsDetailsScheme.RoamingActor.RoamingPlatform?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(LocationsDetailsScheme.RoamingActor.RoamingPlatform)"
}
