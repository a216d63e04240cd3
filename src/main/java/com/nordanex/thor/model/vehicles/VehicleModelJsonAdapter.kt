/*
 * Converts VehicleModel to and from a JSON object with keys "Id" and "Title". fromJson collects
 * both values while scanning the object and skips unknown keys; only afterwards does it insist
 * that "Id" was present. toJson rejects a null model and writes both keys in order.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleModel>() {
  /**
   * fromJson's when maps index 0 to "Id" and 1 to "Title", so the order here must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(VehicleModel)"

  override fun fromJson(reader: JsonReader): VehicleModel {
    var id: Long? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Title":"A"} arrives here with id still null and throws "Required property
    // 'id' missing", while {"Id":7} yields VehicleModel(7, null).
    return VehicleModel(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value: VehicleModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
