/*
 * Reads and writes SamlLoginResponseScheme as a JSON object whose only kept key is RedirectUrl.
 * fromJson keeps the last RedirectUrl string seen, skips other keys, and builds the scheme after
 * the object closes.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SamlLoginResponseSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<SamlLoginResponseScheme>() {
    /**
     * selectName returns index 0 for RedirectUrl and -1 for any other name, which the when
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RedirectUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "redirectUrl")

    override fun fromJson(reader: JsonReader): SamlLoginResponseScheme {
        var redirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once with JsonDataException naming the reader path,
                    // e.g. {"RedirectUrl":null}.
                    redirectUrl = stringAdapter.fromJson(reader) ?: throw throw
                            JsonDataException("Non-null value 'redirectUrl' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with redirectUrl still null only when the key never appeared, e.g. {} or
        // {"Other":1}, which fails with JsonDataException.
        return SamlLoginResponseScheme(
                redirectUrl = redirectUrl ?: throw throw
                JsonDataException("Required property 'redirectUrl' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: SamlLoginResponseScheme?) {
        // Null values are refused; callers needing null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RedirectUrl")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SamlLoginResponseScheme)"
}
