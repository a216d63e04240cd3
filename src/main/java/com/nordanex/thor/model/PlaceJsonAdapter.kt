/*
 * Converts a Place to and from a JSON object with the keys placeId, googlePlaceId, address and
 * addressDetail, using Moshi. When reading, each name is matched by its index in a fixed Options
 * table, and the value is handed to a Long or String adapter. The Place is built only after the
 * object closes, so a key that never appeared can be reported. When writing, the same four keys
 * are emitted in a fixed order through the same adapters.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [Place].
 */
class PlaceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Place>() {

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("Place")
    append(')')
  }

  /**
   * The indices 0 to 3 of this table are the branches of the when in fromJson, so reordering these
   * names means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("placeId", "googlePlaceId",
      "address", "addressDetail")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "placeId")

  /**
   * A single String adapter serves all three string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "googlePlaceId")

  override fun fromJson(reader: JsonReader): Place {
    var placeId: Long? = null
    var googlePlaceId: String? = null
    var address: String? = null
    var addressDetail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in the options table. Both that name and its
      // value are skipped so that reading can go on past unknown keys.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> placeId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'placeId' was null at ${reader.path}")
        1 -> googlePlaceId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'googlePlaceId' was null at ${reader.path}")
        2 -> address = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'address' was null at ${reader.path}")
        3 -> addressDetail = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'addressDetail' was null at ${reader.path}")
      }
    }
    reader.endObject()
    // Each nullable local stays null only if its key never appeared. The arguments are checked in
    // order, so an object holding only placeId fails on googlePlaceId.
    return Place(
        placeId = placeId ?: throw JsonDataException("Required property 'placeId' missing at ${reader.path}"),
        googlePlaceId = googlePlaceId ?: throw JsonDataException("Required property 'googlePlaceId' missing at ${reader.path}"),
        address = address ?: throw JsonDataException("Required property 'address' missing at ${reader.path}"),
        addressDetail = addressDetail ?: throw JsonDataException("Required property 'addressDetail' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: Place?) {
    if (value == null) {
      // A null Place is not written as JSON null here. Callers that need that must wrap the
      // adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeId")
    longAdapter.toJson(writer, value.placeId)
    writer.name("googlePlaceId")
    stringAdapter.toJson(writer, value.googlePlaceId)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("addressDetail")
    stringAdapter.toJson(writer, value.addressDetail)
    writer.endObject()
  }
}
