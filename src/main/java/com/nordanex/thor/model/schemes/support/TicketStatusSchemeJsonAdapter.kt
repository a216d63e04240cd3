/*
 * Reads and writes the JSON object behind TicketStatusScheme in the same way as the ticket
 * adapter. Keys are matched against a two-entry options table and their values are held in locals.
 * The required Id is checked only after the object closes. Title may be absent or null, and
 * unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TicketStatusSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketStatusScheme>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
    override fun fromJson(reader: JsonReader): TicketStatusScheme {
        var localInt: Int? = null
        var localNullableString: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for Id fails here at once, while a missing Id fails only after
                // endObject.
                0 -> localInt = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> localNullableString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"Title":"Open"} the loop ends normally and this throws for the missing 'id'; the
        // title is never checked.
        return TicketStatusScheme(
            id = localInt ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = localNullableString
        )
    }

    /**
     * A null scheme throws, so a caller that writes nullable statuses needs nullSafe. Otherwise Id
     * is written first and then Title.
     */
    override fun toJson(writer: JsonWriter, value: TicketStatusScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TicketStatusScheme)"

}
