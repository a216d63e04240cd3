/*
 * Converts UpdateBookingBody to and from JSON objects keyed Id, Connector, PlannedFrom and
 * PlannedTo. fromJson collects values into nullable locals while walking the object and skips
 * unknown keys. An explicit null on any key throws at once, and a key that never appears throws
 * after endObject, when the body is built. toJson writes the four keys in a fixed order,
 * delegating the connector and both times to adapters obtained from the Moshi instance passed in.
 */
package com.nordanex.thor.model.bodies.booking

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class UpdateBookingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBookingBody>() {

  /**
   * The index of each name here must match the when branches in fromJson, so Id is 0 and PlannedTo
   * is 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("Id", "Connector", "PlannedFrom", "PlannedTo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val idWrappingObjectAdapter: JsonAdapter<IdWrappingObject> =
      moshi.adapter(IdWrappingObject::class.java, emptySet(), "connector")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "plannedFrom")

  public override fun fromJson(reader: JsonReader): UpdateBookingBody {
    var id: Long? = null
    var connector: IdWrappingObject? = null
    var plannedFrom: ZonedDateTime? = null
    var plannedTo: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for names outside options; a repeated known name overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at " + reader.path)
        1 -> connector = idWrappingObjectAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'connector' was null at " + reader.path)
        // PlannedFrom and PlannedTo share one adapter, so both times are parsed by the same rules.
        2 -> plannedFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'plannedFrom' was null at " + reader.path)
        3 -> plannedTo = zonedDateTimeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'plannedTo' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required-field checks run here, after the whole object is consumed, so a missing Id is
    // reported only once the object has been read through.
    return UpdateBookingBody(
        id = id ?: throw JsonDataException("Required property 'id' missing at " + reader.path),
        connector = connector ?: throw JsonDataException(
            "Required property 'connector' missing at " + reader.path),
        plannedFrom = plannedFrom ?: throw JsonDataException(
            "Required property 'plannedFrom' missing at " + reader.path),
        plannedTo = plannedTo ?: throw JsonDataException(
            "Required property 'plannedTo' missing at " + reader.path)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateBookingBody?) {
    if (value == null) {
      // A missing body is not written as JSON null; toJson throws before writing anything.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("Connector")
    idWrappingObjectAdapter.toJson(writer, value.connector)
    writer.name("PlannedFrom")
    zonedDateTimeAdapter.toJson(writer, value.plannedFrom)
    writer.name("PlannedTo")
    zonedDateTimeAdapter.toJson(writer, value.plannedTo)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UpdateBookingBody)"
}
