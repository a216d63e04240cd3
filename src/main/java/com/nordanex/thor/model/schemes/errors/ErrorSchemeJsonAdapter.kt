/*
 * Converts ErrorScheme to and from a JSON object with Moshi. Reading matches each name against a
 * fixed options table by index and skips unknown names together with their values. Both fields
 * must end up present and non-null, or a JsonDataException naming the reader path is thrown.
 * Writing emits both keys in a fixed order through the same delegate adapters.
 */
package com.nordanex.thor.model.schemes.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ErrorSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorScheme>() {
    /**
     * The order here defines the indexes that selectName returns, so reordering these names would
     * swap which branch fills which field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ResultCode", "ErrorDescription")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
        "resultCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "errorDescription"
    )

    override fun fromJson(reader: JsonReader): ErrorScheme {
        var resultCode: Long? = null
        var errorDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, separately from a missing key, which is
                // only caught after the loop.
                0 -> resultCode = longAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'resultCode' was null at " + reader.path
                )

                1 -> errorDescription = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'errorDescription' was null at " + reader.path
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only now, after the whole object is consumed; for example,
        // {"ResultCode":5} fails here on errorDescription.
        return ErrorScheme(
            resultCode = resultCode ?: throw JsonDataException("Required property 'resultCode' missing at " + reader.path),
            errorDescription = errorDescription ?: throw JsonDataException(
                "Required property 'errorDescription' missing at " + reader.path
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ResultCode")
        longAdapter.toJson(writer, value.resultCode)
        writer.name("ErrorDescription")
        stringAdapter.toJson(writer, value.errorDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorScheme)"
}
