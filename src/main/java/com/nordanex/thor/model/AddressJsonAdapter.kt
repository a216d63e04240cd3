/*
 * Moshi adapter that turns the CityName, PostNumber, StreetName and HouseNumber keys into an
 * Address and back. It reads each key's value through one shared nullable String adapter.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * An option's index is the branch number in fromJson, so this order must match the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CityName", "PostNumber",
      "StreetName", "HouseNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "city")

  /**
   * No key is required. A key that is absent or JSON null leaves its field null, and a repeated
   * key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Address {
    var city: String? = null
    var postCode: String? = null
    var street: String? = null
    var streetNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> city = nullableStringAdapter.fromJson(reader)
        1 -> postCode = nullableStringAdapter.fromJson(reader)
        2 -> street = nullableStringAdapter.fromJson(reader)
        3 -> streetNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Address(
        city = city,
        postCode = postCode,
        street = street,
        streetNumber = streetNumber
    )
  }

  /**
   * A null Address is rejected here. Callers that may hold null need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: Address?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under the same JSON names that fromJson reads, so output can be read back.
    writer.beginObject()
    writer.name("CityName")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("PostNumber")
    nullableStringAdapter.toJson(writer, value.postCode)
    writer.name("StreetName")
    nullableStringAdapter.toJson(writer, value.street)
    writer.name("HouseNumber")
    nullableStringAdapter.toJson(writer, value.streetNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("Address").append(')') }
}
