/*
 * Reads and writes UiCulture as a JSON object keyed by Title and Id, with one shared String
 * adapter for both values. fromJson walks the object's names and fills two nullable locals. It
 * builds the model only after endObject, so an explicit null and a missing key both end in
 * JsonDataException. toJson writes the same two names in a fixed order.
 */
package com.nordanex.thor.model.translations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UiCultureJsonAdapter(moshi: Moshi) : JsonAdapter<UiCulture>() {
    /**
     * selectName returns the index into this list: 0 for Title and 1 for Id, which the when
     * branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Title", "Id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "languageName")

    override fun fromJson(reader: JsonReader): UiCulture {
        var languageName: String? = null
        var culture: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If Title appears twice, the later value replaces the earlier one. An
                    // explicit null throws here at once, not after the loop.
                    languageName = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'languageName' was null at " +
                                    reader.path)
                }
                1 -> {
                    culture = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'culture' was null at " +
                                    reader.path)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unlisted names are dropped with their whole value, nested objects included,
                    // so extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported here, with the reader's path taken after the
        // object has closed.
        return UiCulture(
            languageName = languageName
                    ?: throw JsonDataException("Required property 'languageName' missing at " + reader.path),
            culture = culture
                    ?: throw JsonDataException("Required property 'culture' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: UiCulture?) {
        if (value == null) {
            // Only non-null values are written. A nullable result needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Title")
        stringAdapter.toJson(writer, value.languageName)
        writer.name("Id")
        stringAdapter.toJson(writer, value.culture)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
			append("GeneratedJsonAdapter(").append("UiCulture").append(')') }
}
