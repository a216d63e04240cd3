/*
 * Maps the ConnectorTariffTimeScheme model to and from JSON with Moshi: six optional integer
 * bounds (month, week day and hour, each with From and To), a required GeneralValid flag and a
 * required Prices list. fromJson reads the keys in any order into nullable locals, skips unknown
 * ones, and then requires only GeneralValid and Prices. The Prices elements go through a list
 * adapter that Moshi resolves for ConnectorTariffPriceScheme, and toJson writes all eight keys
 * back in the same order as options.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerScheme_ConnectorTariffTimeSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>() {
  /**
   * The indices 0 to 7 of these keys are the branch numbers used in fromJson, so their order and
   * the branches have to change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("MonthFrom", "MonthTo",
      "WeekDayFrom", "WeekDayTo", "HourFrom", "HourTo", "GeneralValid", "Prices")

  /**
   * Asking for the boxed Integer type lets JSON null come through as a Kotlin null; this one
   * adapter is shared by all six month, week day and hour fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "monthFrom")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "generalValid")

  private val listOfConnectorTariffPriceSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme::class.java),
      emptySet(), "prices")

  override fun toString(): String =
      "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme)"

  override fun fromJson(reader: JsonReader):
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme {
    // The six bounds are optional, so a key that is absent and one set to null both leave the
    // field null.
    var monthFrom: Int? = null
    var monthTo: Int? = null
    var weekDayFrom: Int? = null
    var weekDayTo: Int? = null
    var hourFrom: Int? = null
    var hourTo: Int? = null
    var generalValid: Boolean? = null
    var prices: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No range is enforced: MonthFrom 13 is stored as 13, while a fractional number such as
        // 1.5 is rejected by the int adapter.
        0 -> monthFrom = nullableIntAdapter.fromJson(reader)
        1 -> monthTo = nullableIntAdapter.fromJson(reader)
        2 -> weekDayFrom = nullableIntAdapter.fromJson(reader)
        3 -> weekDayTo = nullableIntAdapter.fromJson(reader)
        4 -> hourFrom = nullableIntAdapter.fromJson(reader)
        5 -> hourTo = nullableIntAdapter.fromJson(reader)
        // GeneralValid and Prices are the only fields that reject an explicit JSON null.
        6 -> generalValid = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'generalValid' was null at ${reader.path}")
        7 -> prices = listOfConnectorTariffPriceSchemeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'prices' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // generalValid is evaluated before prices, so when both are missing the error names
    // generalValid.
    return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme(
        generalValid = generalValid ?: throw
            JsonDataException("Required property 'generalValid' missing at ${reader.path}"),
        prices = prices ?: throw JsonDataException("Required property 'prices' missing at ${reader.path}"),
        monthFrom = monthFrom,
        monthTo = monthTo,
        weekDayFrom = weekDayFrom,
        weekDayTo = weekDayTo,
        hourFrom = hourFrom,
        hourTo = hourTo
    )
  }

  override fun toJson(writer: JsonWriter,
      value: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // When a bound is null, whether its key is written depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("MonthFrom")
    nullableIntAdapter.toJson(writer, value.monthFrom)
    writer.name("MonthTo")
    nullableIntAdapter.toJson(writer, value.monthTo)
    writer.name("WeekDayFrom")
    nullableIntAdapter.toJson(writer, value.weekDayFrom)
    writer.name("WeekDayTo")
    nullableIntAdapter.toJson(writer, value.weekDayTo)
    writer.name("HourFrom")
    nullableIntAdapter.toJson(writer, value.hourFrom)
    writer.name("HourTo")
    nullableIntAdapter.toJson(writer, value.hourTo)
    writer.name("GeneralValid")
    booleanAdapter.toJson(writer, value.generalValid)
    writer.name("Prices")
    listOfConnectorTariffPriceSchemeAdapter.toJson(writer, value.prices)
    writer.endObject()
  }
}
