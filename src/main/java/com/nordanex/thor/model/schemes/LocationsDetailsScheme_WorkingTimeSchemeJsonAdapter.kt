/*
 * Reads and writes a WorkingTimeScheme as a JSON object with six required keys: Id, WeekDay,
 * MonthFrom and MonthTo as Int, and TimeFrom and TimeTo as String. fromJson collects each field
 * into a nullable local, accepting keys in any order and ignoring unknown ones, then builds the
 * object only after endObject has consumed the closing brace. toJson writes all six keys in a
 * fixed order. One Int adapter and one String adapter are shared by all fields of their type.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationsDetailsScheme_WorkingTimeSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.WorkingTimeScheme>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 5
   * depend on this order; reordering or inserting a name would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "TimeFrom", "TimeTo",
      "WeekDay", "MonthFrom", "MonthTo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeFrom")

  @Suppress("DEPRECATION", "UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): LocationsDetailsScheme.WorkingTimeScheme {
    var id: Int? = null
    var timeFrom: String? = null
    var timeTo: String? = null
    var weekDay: Int? = null
    var monthFrom: Int? = null
    var monthTo: Int? = null
    reader.beginObject()
    // A key repeated in the input overwrites the earlier value, so the last occurrence wins; for
    // example {"WeekDay":1,"WeekDay":3} yields weekDay 3.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        }
        1 -> {
          timeFrom = stringAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'timeFrom' was null at ${reader.path}")
        }
        2 -> {
          timeTo = stringAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'timeTo' was null at ${reader.path}")
        }
        3 -> {
          weekDay = intAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'weekDay' was null at ${reader.path}")
        }
        4 -> {
          monthFrom = intAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'monthFrom' was null at ${reader.path}")
        }
        5 -> {
          monthTo = intAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'monthTo' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested objects or arrays under the unknown key, leaving the
          // reader at the next name or at the closing brace.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so when several are absent only the first
    // one, starting with id, is reported.
    return LocationsDetailsScheme.WorkingTimeScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        timeFrom = timeFrom
            ?: throw JsonDataException("Required property 'timeFrom' missing at ${reader.path}"),
        timeTo = timeTo
            ?: throw JsonDataException("Required property 'timeTo' missing at ${reader.path}"),
        weekDay = weekDay
            ?: throw JsonDataException("Required property 'weekDay' missing at ${reader.path}"),
        monthFrom = monthFrom
            ?: throw JsonDataException("Required property 'monthFrom' missing at ${reader.path}"),
        monthTo = monthTo
            ?: throw JsonDataException("Required property 'monthTo' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: LocationsDetailsScheme.WorkingTimeScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Values are written under the same capitalised keys that fromJson expects, so toJson output
    // reads back through fromJson with the same field values.
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.name("TimeFrom")
    stringAdapter.toJson(writer, value.timeFrom)
    writer.name("TimeTo")
    stringAdapter.toJson(writer, value.timeTo)
    writer.name("WeekDay")
    intAdapter.toJson(writer, value.weekDay)
    writer.name("MonthFrom")
    intAdapter.toJson(writer, value.monthFrom)
    writer.name("MonthTo")
    intAdapter.toJson(writer, value.monthTo)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(LocationsDetailsScheme.WorkingTimeScheme)"
}
