/*
 * Converts TicketChargingSessionScheme to and from a JSON object keyed Id and ChargingFrom, using
 * adapters from the given Moshi. Reading accepts keys in any order, skips unknown ones and rejects
 * null or missing values; writing emits both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class TicketChargingSessionSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketChargingSessionScheme>() {
  /**
   * selectName returns the index into this list, so the when branches in fromJson depend on this
   * order; keys must match exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "ChargingFrom")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "chargingFrom")

  override fun fromJson(reader: JsonReader): TicketChargingSessionScheme {
    // Null here means the key has not been seen yet; if a key repeats, the last value wins.
    var id: Long? = null
    var chargingFrom: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'id' was null at ${reader.path}")
        }
        1 -> {
          chargingFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'chargingFrom' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which fails here rather than inside the
    // loop.
    return TicketChargingSessionScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        chargingFrom = chargingFrom ?: throw JsonDataException(
            "Required property 'chargingFrom' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: TicketChargingSessionScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("ChargingFrom")
    zonedDateTimeAdapter.toJson(writer, value.chargingFrom)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TicketChargingSessionScheme").append(')') }
}
