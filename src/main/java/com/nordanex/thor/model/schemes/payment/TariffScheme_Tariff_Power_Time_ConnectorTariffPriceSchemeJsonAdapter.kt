/*
 * Maps JSON price entries to ConnectorTariffPriceScheme and back. fromJson collects the values
 * into nullable locals while it scans the keys, then builds the object once the closing brace is
 * read. Of the five fields, only pricePerUnit is required. toJson writes the five keys in the same
 * order through the same three field adapters.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.schemes.payment.TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme
import com.nordanex.thor.model.schemes.payment.TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TariffScheme_Tariff_Power_Time_ConnectorTariffPriceSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectorTariffPriceScheme>() {

    /**
     * selectName returns an index into this list, and the when branches below match on those
     * indices; the JSON key RepeatAtEveryChargingMinutes feeds the property
     * repeatingAtEveryChargingMinutes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Type",
            "PricePerUnit", "ValidAfterChargingMinutes", "RepeatAtEveryChargingMinutes",
            "ChargingDurationLimit")

    private val nullableConnectorTarrifPriceTypeSchemeAdapter:
            JsonAdapter<ConnectorTarrifPriceTypeScheme?> =
                    moshi.adapter<ConnectorTarrifPriceTypeScheme?>(
                            ConnectorTarrifPriceTypeScheme::class.java,
                            emptySet(), "type")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "pricePerUnit")

    /**
     * The three optional minute fields share this adapter; the name argument is only a label.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "validAfterChargingMinutes")

    /**
     * Example: {"PricePerUnit":0.5,"ValidAfterChargingMinutes":30} gives pricePerUnit 0.5,
     * validAfterChargingMinutes 30 and null for type and the other two minute fields; without
     * PricePerUnit the read throws "Required property 'pricePerUnit' missing".
     */
    override fun fromJson(reader: JsonReader): ConnectorTariffPriceScheme {
        var type: ConnectorTarrifPriceTypeScheme? = null
        var pricePerUnit: Double? = null
        var validAfterChargingMinutes: Int? = null
        var repeatingAtEveryChargingMinutes: Int? = null
        var chargingDurationLimit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Type holds a nested object decoded by Moshi's adapter for
                // ConnectorTarrifPriceTypeScheme, and it stays null when the key is absent.
                0 -> type = nullableConnectorTarrifPriceTypeSchemeAdapter.fromJson(reader)
                1 -> {
                    // An explicit null for PricePerUnit is rejected here with the reader's path;
                    // an absent key is caught when the object is built.
                    pricePerUnit = doubleAdapter.fromJson(reader)
                    if (pricePerUnit == null) {
                        throw JsonDataException("Non-null value 'pricePerUnit' was null at ${reader.path}")
                    }
                }
                2 -> validAfterChargingMinutes = nullableIntAdapter.fromJson(reader)
                3 -> repeatingAtEveryChargingMinutes = nullableIntAdapter.fromJson(reader)
                4 -> chargingDurationLimit = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConnectorTariffPriceScheme(
                type = type,
                pricePerUnit = pricePerUnit
                        ?: throw JsonDataException("Required property 'pricePerUnit' missing at ${reader.path}"),
                validAfterChargingMinutes = validAfterChargingMinutes,
                repeatingAtEveryChargingMinutes = repeatingAtEveryChargingMinutes,
                chargingDurationLimit = chargingDurationLimit)
    }

    /**
     * The output keys match the read table, so writing and then reading back restores the same
     * field values.
     */
    override fun toJson(writer: JsonWriter, value: ConnectorTariffPriceScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Type")
        nullableConnectorTarrifPriceTypeSchemeAdapter.toJson(writer, value.type)
        writer.name("PricePerUnit")
        doubleAdapter.toJson(writer, value.pricePerUnit)
        writer.name("ValidAfterChargingMinutes")
        nullableIntAdapter.toJson(writer, value.validAfterChargingMinutes)
        writer.name("RepeatAtEveryChargingMinutes")
        nullableIntAdapter.toJson(writer, value.repeatingAtEveryChargingMinutes)
        writer.name("ChargingDurationLimit")
        nullableIntAdapter.toJson(writer, value.chargingDurationLimit)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme)"
}
