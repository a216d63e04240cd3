/*
 * Converts LoginErrorScheme to and from a JSON object with Moshi. Both fields share one String
 * adapter. Names are matched by index against the options table, and unknown names are skipped
 * together with their values. Each field must be present and non-null, or a JsonDataException
 * naming the reader path is thrown. Writing emits error and then error_description.
 */
package com.nordanex.thor.model.schemes.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LoginErrorSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LoginErrorScheme>() {
    /**
     * Index 0 fills error and index 1 fills errorDescription, so this order must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "error"
    )

    override fun fromJson(reader: JsonReader): LoginErrorScheme {
        var error: String? = null
        var errorDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> error = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'error' was null at " + reader.path
                )
                // A JSON null fails immediately here, unlike a missing key, which is only caught
                // after the loop.
                1 -> errorDescription = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'errorDescription' was null at " + reader.path
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is read, so {"error":"keycloak"} on its
        // own fails here on errorDescription.
        return LoginErrorScheme(error = error ?: throw JsonDataException("Required property 'error' missing at " + reader.path),
            errorDescription = errorDescription ?: throw JsonDataException(
                "Required property 'errorDescription' missing at " + reader.path
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginErrorScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        stringAdapter.toJson(writer, value.errorDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginErrorScheme)"
}
