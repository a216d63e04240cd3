/*
 * Converts Authorize.UserDataScheme.UICulture to and from a JSON object with the two names "Id"
 * and "Title". Both are required strings and share one string adapter. fromJson collects them in
 * any order, skips unknown names and throws if either is null or missing. toJson writes them back
 * under the same names.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [Authorize.UserDataScheme.UICulture].
 */
class Authorize_UserDataScheme_UICultureJsonAdapter(moshi: Moshi) : JsonAdapter<Authorize.UserDataScheme.UICulture>() {
    /**
     * Index 0 is "Id" and index 1 is "Title"; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): Authorize.UserDataScheme.UICulture {
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // {"Id":"x","Title":"y","Extra":1} yields id "x" and title "y", with Extra skipped
            // through the -1 branch. A repeated name keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")
                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'title' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is checked first, so {} reports 'id' and never reaches the title check.
        if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        }
        if (title == null) {
            throw JsonDataException("Required property 'title' missing at ${reader.path}")
        }
        return Authorize.UserDataScheme.UICulture(
                id = id,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: Authorize.UserDataScheme.UICulture?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        stringAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * 69 is just an initial capacity and has no effect on the returned text.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("Authorize.UserDataScheme.UICulture")
        append(')')
    }
}
