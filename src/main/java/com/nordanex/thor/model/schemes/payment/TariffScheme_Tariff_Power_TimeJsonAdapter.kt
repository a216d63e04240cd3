/*
 * Converts between JSON objects and TariffScheme.Tariff.Power.Time values with Moshi. Reading
 * walks the object's keys once and matches each against a fixed name table. It sends each value to
 * a field adapter built in the constructor and holds it in a local. Only after the object closes
 * are the required fields checked and the value built. Writing emits all eight keys in a fixed
 * order through the same field adapters, which are created once per instance and shared by both
 * directions.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TariffScheme_Tariff_Power_TimeJsonAdapter(moshi: Moshi) : JsonAdapter<TariffScheme.Tariff.Power.Time>() {
    /**
     * The positions in this table are the indices selectName returns, so the when branches in
     * fromJson depend on this order, and inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("GeneralValid",
            "HourFrom", "HourTo", "MonthFrom", "MonthTo", "Prices", "WeekDayFrom",
            "WeekDayTo")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "generalValid")

    /**
     * One nullable Int adapter serves all five optional integer fields; the name argument is only
     * a label.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "hourFrom")

    private val listOfConnectorTariffPriceSchemeAdapter:
            JsonAdapter<List<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>> =
                    moshi.adapter<List<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>>(
                            Types.newParameterizedType(List::class.java,
                                    TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme::class.java),
                            emptySet(), "prices")

    /**
     * Example: {"GeneralValid":true,"HourFrom":8,"Extra":1,"Prices":[]} selects 0, 1, -1, 5, which
     * gives generalValid true, hourFrom 8, empty prices and null for the other four fields; a
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): TariffScheme.Tariff.Power.Time {
        var generalValid: Boolean? = null
        var hourFrom: Int? = null
        var hourTo: Int? = null
        var monthFrom: Int? = null
        var monthTo: Int? = null
        var prices: List<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>? = null
        var weekDayFrom: Int? = null
        var weekDayTo: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // unknown keys never fail the read.
                    reader.skipValue()
                }
                0 -> {
                    generalValid = booleanAdapter.fromJson(reader)
                    if (generalValid == null) {
                        throw JsonDataException("Non-null value 'generalValid' was null at ${reader.path}")
                    }
                }
                1 -> hourFrom = nullableIntAdapter.fromJson(reader)
                2 -> hourTo = nullableIntAdapter.fromJson(reader)
                3 -> monthFrom = nullableIntAdapter.fromJson(reader)
                4 -> monthTo = nullableIntAdapter.fromJson(reader)
                5 -> {
                    // Elements are decoded by the adapter Moshi supplies for
                    // ConnectorTariffPriceScheme; an explicit null is rejected here, while an
                    // absent key is caught when the value is built.
                    prices = listOfConnectorTariffPriceSchemeAdapter.fromJson(reader)
                    if (prices == null) {
                        throw JsonDataException("Non-null value 'prices' was null at ${reader.path}")
                    }
                }
                6 -> weekDayFrom = nullableIntAdapter.fromJson(reader)
                7 -> weekDayTo = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The required checks run after endObject, so a missing GeneralValid or Prices fails only
        // once the whole object has been consumed, with the reader's path past this object.
        val result = TariffScheme.Tariff.Power.Time(
                generalValid = generalValid
                        ?: throw JsonDataException("Required property 'generalValid' missing at ${reader.path}"),
                hourFrom = hourFrom,
                hourTo = hourTo,
                monthFrom = monthFrom,
                monthTo = monthTo,
                prices = prices
                        ?: throw JsonDataException("Required property 'prices' missing at ${reader.path}"),
                weekDayFrom = weekDayFrom,
                weekDayTo = weekDayTo
        )
        return result
    }

    /**
     * Keys are written in the same order as the read table; nullable fields reach the writer as
     * null, and whether they then appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TariffScheme.Tariff.Power.Time?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GeneralValid")
        booleanAdapter.toJson(writer, value.generalValid)
        writer.name("HourFrom")
        nullableIntAdapter.toJson(writer, value.hourFrom)
        writer.name("HourTo")
        nullableIntAdapter.toJson(writer, value.hourTo)
        writer.name("MonthFrom")
        nullableIntAdapter.toJson(writer, value.monthFrom)
        writer.name("MonthTo")
        nullableIntAdapter.toJson(writer, value.monthTo)
        writer.name("Prices")
        listOfConnectorTariffPriceSchemeAdapter.toJson(writer, value.prices)
        writer.name("WeekDayFrom")
        nullableIntAdapter.toJson(writer, value.weekDayFrom)
        writer.name("WeekDayTo")
        nullableIntAdapter.toJson(writer, value.weekDayTo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TariffScheme.Tariff.Power.Time)"
}
