/*
 * Reads and writes a ConsentType as a JSON object holding one required integer under the key "Id".
 * fromJson skips any other keys and throws JsonDataException when Id is missing or null; toJson
 * writes only that key and rejects a null ConsentType.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.charging.Authorize.ConsentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Authorize_ConsentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<Authorize.ConsentType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id")

    @Suppress("deprecation")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): Authorize.ConsentType? {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException(
                            "Non-null value 'id' was null at ${reader.path}"
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Because unknown keys are skipped, {"Id":3,"Name":"x"} yields ConsentType(3), while {}
        // fails with the 'id' missing message.
        return if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        } else {
            ConsentType(
                id
            )
        }
    }

    /**
     * Throws instead of emitting JSON null, so nullable use requires wrapping with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Authorize.ConsentType?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Authorize.ConsentType)"
    }
}
