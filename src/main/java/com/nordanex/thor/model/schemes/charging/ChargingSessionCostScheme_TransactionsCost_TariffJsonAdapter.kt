/*
 * Converts between a Tariff and a JSON object keyed "Id" and "Title". The keys may come in either
 * order when reading and are always written back in that order. fromJson keeps each value in a
 * local as it is met and ignores unknown keys. It builds the Tariff only after the whole object is
 * read, so a missing key fails at the end while a null value fails where it appears. The Int and
 * String adapters come from the Moshi instance passed to the constructor.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.schemes.charging.ChargingSessionCostScheme.TransactionsCost.Tariff
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargingSessionCostScheme_TransactionsCost_TariffJsonAdapter(moshi: Moshi) :
    JsonAdapter<Tariff>() {
    /**
     * Names match exactly and case-sensitively: index 0 is "Id" and index 1 is "Title".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "title")

    override fun fromJson(reader: JsonReader): Tariff {
        var id: Int? = null

        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}"
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'title' was null at ${reader.path}"
                )
                else -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value; a lower-case "id", for example, is skipped here and then reported as
                    // missing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Tariff(
            id
                ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"), title
                ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: Tariff?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ChargingSessionCostScheme.TransactionsCost.Tariff)"
}
