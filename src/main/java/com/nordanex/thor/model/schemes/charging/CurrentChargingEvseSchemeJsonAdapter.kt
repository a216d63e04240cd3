/*
 * Converts CurrentChargingEvseScheme to and from a JSON object with the keys Id, FriendlyCode,
 * NumberOfPhases, MaxPower and MaxCurrent. Three adapters, built once in the constructor, cover
 * all five properties, because the Int adapter serves every integer field. fromJson reads keys in
 * any order into nullable locals and builds the object only when all five were present. toJson
 * writes them back in a fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class CurrentChargingEvseSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentChargingEvseScheme>() {
  /**
   * Indices 0 to 4 follow this key order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode",
      "NumberOfPhases", "MaxPower", "MaxCurrent")

  /**
   * Shared by id, numberOfPhases and maxCurrent, so one lookup serves three properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  /**
   * Reads MaxPower as a primitive float, so a JSON number such as 22.5 becomes 22.5f.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "maxPower")

  override fun fromJson(reader: JsonReader): CurrentChargingEvseScheme {
    var id: Int? = null
    var friendlyCode: String? = null
    var numberOfPhases: Int? = null
    var maxPower: Float? = null
    var maxCurrent: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for any of the five keys throws immediately; a duplicate key replaces the
        // value read earlier.
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'friendlyCode' was null at ${reader.path}")
        2 -> numberOfPhases = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'numberOfPhases' was null at ${reader.path}")
        3 -> maxPower = floatAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'maxPower' was null at ${reader.path}")
        4 -> maxCurrent = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'maxCurrent' was null at ${reader.path}")
        -1 -> {
          // Keys outside the five known names are skipped, name and then value, so extra fields in
          // the payload do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"Id":3,"FriendlyCode":"A","NumberOfPhases":3,"MaxPower":22.0}, the loop ends with
    // maxCurrent still null, so the 'Required property 'maxCurrent' missing' error is thrown here.
    return CurrentChargingEvseScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        friendlyCode = friendlyCode ?: throw JsonDataException("Required property 'friendlyCode' missing at ${reader.path}"),
        numberOfPhases = numberOfPhases ?: throw JsonDataException("Required property 'numberOfPhases' missing at ${reader.path}"),
        maxPower = maxPower ?: throw JsonDataException("Required property 'maxPower' missing at ${reader.path}"),
        maxCurrent = maxCurrent ?: throw JsonDataException("Required property 'maxCurrent' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: CurrentChargingEvseScheme?) {
    if (value == null) {
      // A null value is refused rather than written as JSON null; wrap the adapter with nullSafe()
      // to emit null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.name("FriendlyCode")
    stringAdapter.toJson(writer, value.friendlyCode)
    writer.name("NumberOfPhases")
    intAdapter.toJson(writer, value.numberOfPhases)
    writer.name("MaxPower")
    floatAdapter.toJson(writer, value.maxPower)
    writer.name("MaxCurrent")
    intAdapter.toJson(writer, value.maxCurrent)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CurrentChargingEvseScheme)"
}
