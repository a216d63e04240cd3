/*
 * Reads and writes GdprConsentTypeX as a JSON object whose only mapped key is Id, parsed with
 * Moshi's primitive long adapter.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GdprConsentTypeXJsonAdapter(moshi: Moshi) : JsonAdapter<GdprConsentTypeX>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): GdprConsentTypeX {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every other key gets -1 and is skipped, so {"Id":5,"Title":"x"} yields
            // GdprConsentTypeX(5).
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Id is required. {} throws JsonDataException for a missing property, while {"Id":null}
        // has already thrown the non-null error inside the loop.
        return GdprConsentTypeX(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: GdprConsentTypeX?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output holds only Id, so any extra keys read earlier are lost on a round trip.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GdprConsentTypeX)"
    }
}
