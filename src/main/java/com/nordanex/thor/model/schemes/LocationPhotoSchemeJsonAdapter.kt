/*
 * Converts a LocationPhotoScheme to and from a JSON object whose only key, "ImageUrl", holds the
 * uri property. fromJson matches each key against options and skips unknown ones, then builds the
 * object. toJson writes that single key back, so a round trip keeps only the uri.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationPhotoSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationPhotoScheme>() {
    /**
     * Index 0 from selectName means "ImageUrl", which is the when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ImageUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "uri")

    override fun fromJson(reader: JsonReader): LocationPhotoScheme {
        // Stays null until "ImageUrl" is read; if the key repeats, the last value wins.
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uri = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'uri' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks "ImageUrl" fails here instead of yielding an empty uri.
        return LocationPhotoScheme(
            uri = uri ?: throw JsonDataException(
                    "Required property 'uri' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationPhotoScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ImageUrl")
        stringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LocationPhotoScheme")
        append(')')
    }
}
