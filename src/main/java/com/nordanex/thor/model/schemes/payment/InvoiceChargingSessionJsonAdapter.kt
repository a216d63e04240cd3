/*
 * Reads and writes InvoiceChargingSession as a JSON object with a single Id key. The value goes
 * through a nullable Long adapter obtained from the given Moshi. A missing or null Id yields a
 * null id, and unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvoiceChargingSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoiceChargingSession>() {
    /**
     * This is a single-entry table, so selectName yields 0 for Id and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): InvoiceChargingSession {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvoiceChargingSession(
            id = id,
        )
    }

    override fun toJson(writer: JsonWriter, value: InvoiceChargingSession?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        // A null id is passed to the nullable adapter rather than causing a failure.
        nullableLongAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InvoiceChargingSession").append(')')
    }
}
