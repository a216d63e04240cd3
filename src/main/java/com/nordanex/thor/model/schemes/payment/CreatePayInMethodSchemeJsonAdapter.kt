/*
 * Converts CreatePayInMethodScheme to and from a JSON object with keys PayInMethodId and
 * SourceUrl. Unlike the optional-field adapters, both properties are required. fromJson collects
 * them into nullable locals while it scans the object. It then rejects the object with
 * JsonDataException if either value is null or never appeared. Unknown keys are skipped, and
 * toJson writes both keys in the order of the options table.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreatePayInMethodSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePayInMethodScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("PayInMethodId", "SourceUrl")

    /**
     * This adapter is looked up for the primitive long type, which matches the non-null Long
     * property.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "payInMethodId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sourceUrl")

    override fun fromJson(reader: JsonReader): CreatePayInMethodScheme {
        // Nullable locals let the loop tell a key that never appeared from one that did; the
        // checks after endObject turn a remaining null into an error.
        var payInMethodId: Long? = null
        var sourceUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payInMethodId = longAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'payInMethodId' was null at ${reader.path}")
                1 -> sourceUrl = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'sourceUrl' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"SourceUrl": "x"} reaches this point with payInMethodId still null, so it
        // fails with "Required property 'payInMethodId' missing".
        return CreatePayInMethodScheme(
            payInMethodId = payInMethodId ?: throw JsonDataException("Required property 'payInMethodId' missing at ${reader.path}"),
            sourceUrl = sourceUrl ?: throw JsonDataException("Required property 'sourceUrl' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value: CreatePayInMethodScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PayInMethodId")
        longAdapter.toJson(writer, value.payInMethodId)
        writer.name("SourceUrl")
        stringAdapter.toJson(writer, value.sourceUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CreatePayInMethodScheme").append(')')
    }
}
