/*
 * Converts CreateBookingBody to and from JSON objects keyed EvseCode, PlannedFrom, PlannedTo and
 * PreauthorizationId. fromJson reads keys in any order into local nullable slots and skips unknown
 * keys. It builds the body only after the object closes, so a missing required key is reported
 * then, while an explicit null for a required key fails at once. toJson writes all four keys in a
 * fixed order through the same delegate adapters, which come from the Moshi instance passed in.
 */
package com.nordanex.thor.model.bodies.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class CreateBookingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateBookingBody>() {

  /**
   * Key order here fixes the indices returned by selectName, which the when branches in fromJson
   * match as 0 to 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("EvseCode", "PlannedFrom", "PlannedTo", "PreauthorizationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "evseCode")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "plannedFrom")

  /**
   * Boxed Long type, so the adapter can hand back null for the optional id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "preauthorizationId")

  public override fun fromJson(reader: JsonReader): CreateBookingBody {
    var evseCode: String? = null
    var plannedFrom: ZonedDateTime? = null
    var plannedTo: ZonedDateTime? = null
    var preauthorizationId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, since each branch just reassigns
      // its local.
      when (reader.selectName(options)) {
        0 -> evseCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'evseCode' was null at " + reader.path)
        1 -> plannedFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'plannedFrom' was null at " + reader.path)
        2 -> plannedTo = zonedDateTimeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'plannedTo' was null at " + reader.path)
        // An absent key and an explicit null both leave the id null, so the two cases cannot be
        // told apart once read.
        3 -> preauthorizationId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateBookingBody(
        evseCode = evseCode ?: throw JsonDataException(
            "Required property 'evseCode' missing at " + reader.path),
        plannedFrom = plannedFrom ?: throw JsonDataException(
            "Required property 'plannedFrom' missing at " + reader.path),
        plannedTo = plannedTo ?: throw JsonDataException(
            "Required property 'plannedTo' missing at " + reader.path),
        preauthorizationId = preauthorizationId
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateBookingBody?) {
    if (value == null) {
      // A null body is rejected before anything is written, so no partial object reaches the
      // writer.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("EvseCode")
    stringAdapter.toJson(writer, value.evseCode)
    writer.name("PlannedFrom")
    zonedDateTimeAdapter.toJson(writer, value.plannedFrom)
    writer.name("PlannedTo")
    zonedDateTimeAdapter.toJson(writer, value.plannedTo)
    writer.name("PreauthorizationId")
    nullableLongAdapter.toJson(writer, value.preauthorizationId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CreateBookingBody)"
}
