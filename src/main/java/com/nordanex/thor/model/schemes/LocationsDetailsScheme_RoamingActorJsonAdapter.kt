/*
 * Converts RoamingActor objects, whose Code, Id and Title are optional and whose nested
 * RoamingPlatform is required. Nested platform parsing is delegated to the adapter Moshi returns
 * for RoamingPlatform. fromJson accepts keys in any order and skips unknown ones. toJson writes
 * the four keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.RoamingActor
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.RoamingActor.RoamingPlatform
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationsDetailsScheme_RoamingActorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoamingActor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Code", "Id", "Title",
      "RoamingPlatform")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Id is read as a boxed Long, so it may be null or absent and can hold values beyond the Int
   * range.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * This adapter is typed non-null, so a null from it is turned into JsonDataException below
   * rather than stored.
   */
  private val roamingPlatformAdapter: JsonAdapter<RoamingPlatform> =
      moshi.adapter(RoamingPlatform::class.java, emptySet(), "roamingPlatform")

  override fun fromJson(reader: JsonReader): RoamingActor {
    var code: String? = null
    var id: Long? = null
    var title: String? = null
    var roamingPlatform: RoamingPlatform? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

          // Code and Title share this nullable String adapter, and either may be null.
          code = nullableStringAdapter.fromJson(reader)

        }
        1 -> {

          id = nullableLongAdapter.fromJson(reader)

        }
        2 -> {

          title = nullableStringAdapter.fromJson(reader)

        }
        3 -> {

          // An explicit null RoamingPlatform fails here. An absent one fails when the object is
          // built.
          roamingPlatform = roamingPlatformAdapter.fromJson(reader)

            ?: throw JsonDataException(
                "Non-null value 'roamingPlatform' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"Id":7,"RoamingPlatform":{...}} gives id 7 and null code and title. Omitting
    // RoamingPlatform throws "Required property 'roamingPlatform' missing".
    return RoamingActor(
        code = code,
        id = id,
        title = title,
        roamingPlatform = roamingPlatform ?: throw JsonDataException(
            "Required property 'roamingPlatform' missing at ${reader.path}")
    )
  }

  /**
   * A null actor throws. The nested platform is written through its own adapter after the three
   * optional fields.
   */
  override fun toJson(writer: JsonWriter, value_: RoamingActor?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("Id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("RoamingPlatform")
    roamingPlatformAdapter.toJson(writer, value_.roamingPlatform)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append(
      "LocationsDetailsScheme.RoamingActor").append(')') }
}
