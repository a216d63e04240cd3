/*
 * Converts GdprConsentType to and from a JSON object with the keys Id and Title, using a Long
 * adapter for Id. Reading takes the keys in any order and ignores unknown ones. An explicit null
 * or a missing key throws JsonDataException. Writing always emits Id and then Title and throws on
 * a null value.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GdprConsentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<GdprConsentType>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * match.
     */
    private val options = JsonReader.Options.of("Id", "Title")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): GdprConsentType {
        var id: Long? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value replaces the earlier one.
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                -1 -> {
                    // An unrecognised key is passed over together with its value, whatever nesting
                    // that value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the object is closed, so the error path points past the
        // object.
        return GdprConsentType(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: GdprConsentType?) {
        // Writing null requires wrapping this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GdprConsentType)"
    }
}
