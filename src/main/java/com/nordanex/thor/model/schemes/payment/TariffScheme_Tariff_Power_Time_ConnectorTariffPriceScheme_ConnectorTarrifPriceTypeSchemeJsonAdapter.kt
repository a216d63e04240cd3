/*
 * Maps JSON objects with Id, Title and Unit keys to ConnectorTarrifPriceTypeScheme and back. Id
 * and Title are required and Unit is optional. Reading collects the values into locals and builds
 * the value after the object ends, while writing emits the three keys in table order.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.schemes.payment.TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TariffScheme_Tariff_Power_Time_ConnectorTariffPriceScheme_ConnectorTarrifPriceTypeSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectorTarrifPriceTypeScheme>() {

    /**
     * Indices 0, 1 and 2 here are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Unit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "unit")

    /**
     * Example: {"Id":2,"Title":"kWh","Foo":true} gives id 2, title "kWh" and null unit, with Foo
     * skipped; {"Title":"kWh"} throws "Required property 'id' missing", and a later duplicate key
     * replaces the earlier value.
     */
    override fun fromJson(reader: JsonReader): ConnectorTarrifPriceTypeScheme {
        var id: Int? = null
        var title: String? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for Id is reported here with its path, while an absent
                    // Id is reported after endObject.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                    }
                }
                2 -> unit = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Because endObject has already run, the path in a missing-property message points past
        // the closing brace.
        return ConnectorTarrifPriceTypeScheme(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
                unit = unit)
    }

    /**
     * A null value throws NullPointerException instead of writing JSON null; a null unit is passed
     * to the writer and appears only if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: ConnectorTarrifPriceTypeScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("Unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme)"
}
