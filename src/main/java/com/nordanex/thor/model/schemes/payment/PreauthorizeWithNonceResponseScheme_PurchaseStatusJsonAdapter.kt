/*
 * Converts the PurchaseStatus object nested in the preauthorization response to and from JSON with
 * a single required integer key, Status. Reading skips other keys and fails if Status is absent or
 * null, and writing emits Status alone.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreauthorizeWithNonceResponseScheme_PurchaseStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreauthorizeWithNonceResponseScheme.PurchaseStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Status")

    /**
     * This adapter is for the primitive int, so JSON numbers that are not whole or fall outside
     * int range fail here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "status")

    override fun fromJson(reader: JsonReader): PreauthorizeWithNonceResponseScheme.PurchaseStatus {
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'status' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence of the key is only known after the loop, so the check sits here; for example,
        // {"Other":1} fails with the required-property message.
        return PreauthorizeWithNonceResponseScheme.PurchaseStatus(
                status = status ?: throw JsonDataException(
                        "Required property 'status' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter,
            value: PreauthorizeWithNonceResponseScheme.PurchaseStatus?) {
        // Null values are refused, so an optional status needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("PreauthorizeWithNonceResponseScheme.PurchaseStatus")
        append(')')
    }
}
