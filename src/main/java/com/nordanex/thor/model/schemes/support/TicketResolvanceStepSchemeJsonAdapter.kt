/*
 * Reads and writes TicketResolvanceStepScheme as a JSON object with five keys. Moshi supplies an
 * adapter for each property type once, when this adapter is built. fromJson fills five nullable
 * locals while it walks the object and skips unknown names. Only after endObject does it check
 * that all five were present. Metadata and Files are read by the adapters Moshi supplies for
 * TicketMetadataScheme and List<TicketImageScheme>, so those adapters' rules apply inside these
 * values.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TicketResolvanceStepSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketResolvanceStepScheme>() {
    /**
     * The positions match the when branches in fromJson: Id is 0, Message 1, IsUserMessage 2,
     * Metadata 3 and Files 4. Any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Message", "IsUserMessage", "Metadata", "Files")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isUserMessage")

    private val ticketMetadataSchemeAdapter: JsonAdapter<TicketMetadataScheme> =
        moshi.adapter(TicketMetadataScheme::class.java, emptySet(), "metadata")

    /**
     * Builds the List<TicketImageScheme> type at runtime, so Moshi returns a list adapter that
     * reads each element through the TicketImageScheme adapter.
     */
    private val listOfTicketImageSchemeAdapter: JsonAdapter<List<TicketImageScheme>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TicketImageScheme::class.java), emptySet(), "files")

    override fun fromJson(reader: JsonReader): TicketResolvanceStepScheme {
        // Every property is required and non-null. A JSON null for any key throws inside the loop,
        // and a key that never appears throws after the object closes.
        var id: Long? = null
        var message: String? = null
        var isUserMessage: Boolean? = null
        var metadata: TicketMetadataScheme? = null
        var files: List<TicketImageScheme>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'message' was null at ${reader.path}")
                2 -> isUserMessage = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'isUserMessage' was null at ${reader.path}")
                3 -> metadata = ticketMetadataSchemeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'metadata' was null at ${reader.path}")
                // An empty Files array is accepted and yields an empty list; only null or a
                // missing key is rejected.
                4 -> files = listOfTicketImageSchemeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'files' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips a nested object or array whole, so an unknown key of any
                    // shape leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TicketResolvanceStepScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            message = message ?: throw JsonDataException("Required property 'message' missing at ${reader.path}"),
            isUserMessage = isUserMessage ?: throw JsonDataException("Required property 'isUserMessage' missing at ${reader.path}"),
            metadata = metadata ?: throw JsonDataException("Required property 'metadata' missing at ${reader.path}"),
            files = files ?: throw JsonDataException("Required property 'files' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketResolvanceStepScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and spelling as in options, so output from toJson
        // reads back through fromJson unchanged.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Message")
        stringAdapter.toJson(writer, value.message)
        writer.name("IsUserMessage")
        booleanAdapter.toJson(writer, value.isUserMessage)
        writer.name("Metadata")
        ticketMetadataSchemeAdapter.toJson(writer, value.metadata)
        writer.name("Files")
        listOfTicketImageSchemeAdapter.toJson(writer, value.files)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TicketResolvanceStepScheme)"
}
