/*
 * Converts TicketDetailsChargingSession to and from a JSON object keyed Id, Number, Year and Date.
 * fromJson gathers values in any key order, skips unknown keys, and throws JsonDataException for a
 * null value or, after the object ends, for any absent key. toJson writes all four keys in the
 * same fixed order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class TicketDetailsChargingSessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketDetailsChargingSession>() {
  /**
   * Indexes 0 to 3 here select the when branches in fromJson, so reordering this list without the
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Number", "Year", "Date")

  /**
   * One Int adapter serves Id, Number and Year, since all three are non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "date")

  override fun fromJson(reader: JsonReader): TicketDetailsChargingSession {
    // Each local stays null until its key is read; a repeated key overwrites the earlier value.
    var id: Int? = null
    var number: Int? = null
    var year: Int? = null
    var date: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> number = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'number' was null at ${reader.path}")
        2 -> year = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'year' was null at ${reader.path}")
        3 -> date = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'date' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with Id, Number and Year but no Date passes the loop and fails only
    // on date here.
    return TicketDetailsChargingSession(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        number =
        number ?: throw JsonDataException("Required property 'number' missing at ${reader.path}"),
        year = year ?: throw JsonDataException("Required property 'year' missing at ${reader.path}"),
        date = date ?: throw JsonDataException("Required property 'date' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: TicketDetailsChargingSession?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
          " values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.name("Number")
    intAdapter.toJson(writer, value.number)
    writer.name("Year")
    intAdapter.toJson(writer, value.year)
    writer.name("Date")
    zonedDateTimeAdapter.toJson(writer, value.date)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("TicketDetailsChargingSession").append(')') }
}
