/*
 * Reads and writes SupportSubCategoryScheme as a JSON object with the keys Id and Title. fromJson
 * walks the object's names once, matching each against options, and builds the scheme only after
 * the closing brace, so both values must have been seen by then. toJson writes the same two keys
 * in a fixed order, so its output reads back to an equal scheme.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SupportSubCategorySchemeJsonAdapter(moshi: Moshi) : JsonAdapter<SupportSubCategoryScheme>() {
    /**
     * The indices are what selectName returns: 0 for Id, 1 for Title and -1 for any other name.
     * Matching is exact, so a key spelled "id" counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): SupportSubCategoryScheme {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key seen twice keeps its last value. A JSON null here fails with
                // JsonDataException instead of leaving id unset.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SupportSubCategoryScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportSubCategoryScheme?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(SupportSubCategoryScheme)"
}
