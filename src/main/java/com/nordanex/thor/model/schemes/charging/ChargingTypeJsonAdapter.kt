/*
 * Reads and writes a ChargingType as a JSON object with the keys "Id" and "Title". fromJson walks
 * the object once, stores matched values in locals and skips unknown keys. It constructs the
 * ChargingType only after endObject, so both keys are required but may come in either order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargingTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "title")

    override fun fromJson(reader: JsonReader): ChargingType {
        var id: Int? = null

        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any other name, which
            // lands in the else branch.
            when (reader.selectName(options)) {
                // A JSON null for a non-null field fails at once and reports the reader path.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}"
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'title' was null at ${reader.path}"
                )
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the input {"Title":"x"} the loop sets only title, so the Elvis check on id throws
        // here.
        return ChargingType(
            id
                ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"), title
                ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargingType?) {
        // Callers that may pass null must use nullSafe(), which handles null before this method is
        // reached.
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

    override fun toString(): String = "GeneratedJsonAdapter(ChargingType)"
}
