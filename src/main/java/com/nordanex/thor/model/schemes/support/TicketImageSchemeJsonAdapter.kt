/*
 * Converts TicketImageScheme to and from a JSON object keyed by ImageUrl, Filename, FileExtension
 * and Description. fromJson walks the object once and stores each matched value in a local. It
 * builds the scheme only after endObject, so the order of keys in the input does not matter.
 * toJson writes all four keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TicketImageSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketImageScheme>() {
    /**
     * The order here fixes the indexes selectName returns: 0 is ImageUrl, 1 Filename, 2
     * FileExtension and 3 Description, while -1 means no match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ImageUrl",
            "Filename",
            "FileExtension",
            "Description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    override fun fromJson(reader: JsonReader): TicketImageScheme {
        var imageUrl: String? = null
        var filename: String? = null
        var fileExtension: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'imageUrl' was null at ${reader.path}")
                1 -> filename = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'filename' was null at ${reader.path}")
                2 -> fileExtension = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'fileExtension' was null at ${reader.path}")
                // Description accepts an explicit JSON null, and stays null if the key never
                // appears.
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value pending, so skipValue must follow to keep
                    // the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here, after the whole object has been consumed.
        return TicketImageScheme(
                imageUrl ?: throw JsonDataException("Required property 'imageUrl' missing at ${reader.path}"),
                filename ?: throw JsonDataException("Required property 'filename' missing at ${reader.path}"),
                fileExtension ?: throw JsonDataException("Required property 'fileExtension' missing at ${reader.path}"),
                description
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketImageScheme?) {
        // A null scheme is rejected rather than written; callers that need null output must use
        // the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ImageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("Filename")
        stringAdapter.toJson(writer, value.filename)
        writer.name("FileExtension")
        stringAdapter.toJson(writer, value.fileExtension)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TicketImageScheme)"
}
