/*
 * Converts IdWrappingObject to and from a JSON object whose only recognised key is Id. Reading
 * walks every key, keeps the last Id seen, and skips unknown keys together with their values. It
 * fails with JsonDataException when Id is absent. Writing emits exactly one Id entry.
 */
package com.nordanex.thor.model.bodies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdWrappingObjectJsonAdapter(
        moshi: Moshi
) : JsonAdapter<IdWrappingObject>() {

    private val options = JsonReader.Options.of("Id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): IdWrappingObject {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of Id in options, or -1 for any other key without
            // consuming it.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}"
                )
                -1 -> {
                    // Both the name and its value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return IdWrappingObject(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: IdWrappingObject?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(IdWrappingObject)"
}
