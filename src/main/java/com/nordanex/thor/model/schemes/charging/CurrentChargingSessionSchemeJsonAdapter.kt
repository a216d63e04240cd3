/*
 * Reads and writes CurrentChargingSessionScheme as a JSON object with six nullable keys. Values
 * pass through four delegate adapters from Moshi, for Long, String, ZonedDateTime and Int, and the
 * date and Int adapters each serve two fields. toJson emits every key in fixed order, writing null
 * for unset values. fromJson takes keys in any order, leaves missing ones null and discards
 * unknown ones. How ZonedDateTime values look in JSON depends on the adapter the supplied Moshi
 * holds for that type.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.ZonedDateTime

class CurrentChargingSessionSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentChargingSessionScheme>() {
  /**
   * Positions 0 to 5 in this list are the branch numbers in fromJson and must stay in step with
   * them.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("Id", "ConnectedFrom", "ServerTime", "ChargingFrom", "Number", "Year")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "connectedFrom")

  /**
   * Shared by ServerTime and ChargingFrom, so both dates are read and written in the same format.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "serverTime")

  /**
   * Shared by Number and Year; boxed Int is used so a JSON null can be read into a property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "number")

  override fun toJson(writer: JsonWriter, value: CurrentChargingSessionScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("ConnectedFrom")
    nullableStringAdapter.toJson(writer, value.connectedFrom)
    writer.name("ServerTime")
    nullableZonedDateTimeAdapter.toJson(writer, value.serverTime)
    writer.name("ChargingFrom")
    nullableZonedDateTimeAdapter.toJson(writer, value.chargingFrom)
    writer.name("Number")
    nullableIntAdapter.toJson(writer, value.number)
    writer.name("Year")
    nullableIntAdapter.toJson(writer, value.year)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CurrentChargingSessionScheme {
    var id: Long? = null
    var connectedFrom: String? = null
    var serverTime: ZonedDateTime? = null
    var chargingFrom: ZonedDateTime? = null
    var number: Int? = null
    var year: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value wins: two Number entries, 1 then 2, leave number as 2.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> connectedFrom = nullableStringAdapter.fromJson(reader)
        2 -> serverTime = nullableZonedDateTimeAdapter.fromJson(reader)
        3 -> chargingFrom = nullableZonedDateTimeAdapter.fromJson(reader)
        4 -> number = nullableIntAdapter.fromJson(reader)
        5 -> year = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentChargingSessionScheme(
        id = id,
        connectedFrom = connectedFrom,
        serverTime = serverTime,
        chargingFrom = chargingFrom,
        number = number,
        year = year
    )
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CurrentChargingSessionScheme").append(')')
  }
}
