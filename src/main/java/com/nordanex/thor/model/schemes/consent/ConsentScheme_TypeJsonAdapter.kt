/*
 * Converts ConsentScheme.Type to and from a JSON object with the keys Id (an Int) and Title.
 * Reading accepts the keys in any order and skips unknown ones. An explicit null or an absent key
 * makes it throw JsonDataException once the object is closed. Writing emits Id and then Title, and
 * rejects a null value.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsentScheme_TypeJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentScheme.Type>() {
    /**
     * Index 0 is Id and index 1 is Title, matching the when branches below.
     */
    private val options = JsonReader.Options.of("Id", "Title")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ConsentScheme.Type {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If Id appears more than once, the last value is kept.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                -1 -> {
                    // Skipping both the name and the value keeps the reader on key boundaries.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing Id is caught here rather than during the loop, so an empty object {} fails on
        // id first.
        return ConsentScheme.Type(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsentScheme.Type?) {
        // Null values are only written through a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConsentScheme.Type)"
    }
}
