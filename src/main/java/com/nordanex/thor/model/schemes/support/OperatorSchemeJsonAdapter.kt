/*
 * Reads and writes OperatorScheme as a JSON object with one mapped key, Title, using Moshi's
 * String adapter.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OperatorSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<OperatorScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): OperatorScheme {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only Title gets index 0; every other key of the operator object gets -1 and is
            // skipped. So {"Id":9,"Title":"Desk"} yields OperatorScheme("Desk").
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Title is required: an object without it throws JsonDataException for a missing property,
        // and {"Title":null} has already thrown inside the loop.
        return OperatorScheme(
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: OperatorScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes only Title, so keys skipped on reading are not written back.
        writer.beginObject()
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OperatorScheme)"
}
