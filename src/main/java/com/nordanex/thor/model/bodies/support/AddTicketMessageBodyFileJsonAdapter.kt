/*
 * Converts AddTicketMessageBodyFile to and from a JSON object with the keys TmpFileId, Filename
 * and FileExtension, which map to fileId, fileName and extension. fromJson matches each key by its
 * position in options, rejects explicit nulls, skips unknown keys, and checks that all three
 * fields were present only after the object closes. toJson writes the same three keys in a fixed
 * order and refuses a null value.
 */
package com.nordanex.thor.model.bodies.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddTicketMessageBodyFileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddTicketMessageBodyFile>() {
    /**
     * fromJson's branches 0, 1 and 2 depend on this order, so reordering these names without
     * changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TmpFileId", "Filename",
        "FileExtension")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "fileId")

    /**
     * This one String adapter serves both fileName and extension.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fileName")

    override fun fromJson(reader: JsonReader): AddTicketMessageBodyFile {
        var fileId: Long? = null
        var fileName: String? = null
        var extension: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, so {"TmpFileId": null} throws the 'fileId' was
                // null error. A repeated key simply overwrites the earlier value.
                0 -> fileId = longAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'fileId' was null at ${reader.path}")
                1 -> fileName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'fileName' was null at ${reader.path}")
                2 -> extension = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'extension' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is caught only here, so an object with only Filename and FileExtension fails on
        // fileId.
        return AddTicketMessageBodyFile(
            fileId = fileId ?: throw JsonDataException(
                "Required property 'fileId' missing at ${reader.path}"),
            fileName = fileName ?: throw JsonDataException(
                "Required property 'fileName' missing at ${reader.path}"),
            extension = extension ?: throw JsonDataException(
                "Required property 'extension' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: AddTicketMessageBodyFile?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TmpFileId")
        longAdapter.toJson(writer, value.fileId)
        writer.name("Filename")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("FileExtension")
        stringAdapter.toJson(writer, value.extension)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddTicketMessageBodyFile)"
}
