/*
 * Converts between a JSON object with the keys Id, Title and IsPrivate and
 * LocationsDetailsScheme.AccessTypeScheme. The adapters for each field come from the Moshi
 * instance passed to the constructor. fromJson reads the object's keys in any order into local
 * variables and builds the scheme only after endObject, so a required key that never appears is
 * caught at that point. toJson writes the same three keys back in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationsDetailsScheme_AccessTypeSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.AccessTypeScheme>() {
    /**
     * selectName returns the index of a name in this list, and that index picks the branch in
     * fromJson, so the order here must match the when branches. Names must match exactly, so a key
     * spelled "id" is treated as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "IsPrivate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isPrivate")

    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.AccessTypeScheme {
        var id: Int? = null
        var title: String? = null
        var isPrivate: Boolean? = null
        reader.beginObject()
        // When a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")
                // Title is optional, so a JSON null and an absent key both leave title null.
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> isPrivate = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'isPrivate' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"Id":3,"IsPrivate":true,"X":1} gives id 3, title null and isPrivate true.
        // Removing IsPrivate from that input throws JsonDataException here.
        return LocationsDetailsScheme.AccessTypeScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title,
            isPrivate = isPrivate ?: throw JsonDataException(
                "Required property 'isPrivate' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationsDetailsScheme.AccessTypeScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)

        writer.name("Title")
        // If title is null, the writer's serializeNulls setting decides whether the Title key is
        // written at all.
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("IsPrivate")
        booleanAdapter.toJson(writer, value.isPrivate)

        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.AccessTypeScheme")
        append(')')
    }
}
