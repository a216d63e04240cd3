/*
 * Converts AddTicketMessageBody to and from a JSON object with the keys UserRequestId, Message and
 * Files, which map to userRequestId, message and files. Each element of Files is read and written
 * through the adapter that Moshi supplies for List<AddTicketMessageBodyFile>, so nested entries
 * follow that element type's own rules. fromJson selects keys by their index in options, throws on
 * explicit nulls, and skips unknown keys with their values. After the object closes it throws for
 * any property that never appeared. toJson emits the three keys in a fixed order and rejects a
 * null body.
 */
package com.nordanex.thor.model.bodies.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddTicketMessageBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddTicketMessageBody>() {
    /**
     * The indices 0, 1 and 2 of these names are the when branches in fromJson, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UserRequestId", "Message",
        "Files")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "userRequestId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * The name argument only labels the field in Moshi's error messages; it does not affect how
     * the list is read.
     */
    private val listOfAddTicketMessageBodyFileAdapter: JsonAdapter<List<AddTicketMessageBodyFile>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AddTicketMessageBodyFile::class.java), emptySet(), "files")

    override fun fromJson(reader: JsonReader): AddTicketMessageBody {
        var userRequestId: Long? = null
        var message: String? = null
        var files: List<AddTicketMessageBodyFile>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userRequestId = longAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'userRequestId' was null at ${reader.path}")
                1 -> message = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'message' was null at ${reader.path}")
                // An empty array is accepted and gives an empty list. Only a JSON null or a
                // missing key is rejected.
                2 -> files = listOfAddTicketMessageBodyFileAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'files' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested value, so unknown keys holding arrays or
                    // objects are skipped completely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only at this point. For example,
        // {"UserRequestId":1,"Message":"x"} parses fully and then fails with 'files' missing.
        return AddTicketMessageBody(
            userRequestId = userRequestId ?: throw JsonDataException(
                "Required property 'userRequestId' missing at ${reader.path}"),
            message = message ?: throw JsonDataException(
                "Required property 'message' missing at ${reader.path}"),
            files = files ?: throw JsonDataException(
                "Required property 'files' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: AddTicketMessageBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UserRequestId")
        longAdapter.toJson(writer, value.userRequestId)
        writer.name("Message")
        stringAdapter.toJson(writer, value.message)
        writer.name("Files")
        listOfAddTicketMessageBodyFileAdapter.toJson(writer, value.files)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddTicketMessageBody)"
}
