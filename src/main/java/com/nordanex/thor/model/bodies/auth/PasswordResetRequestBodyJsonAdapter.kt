/*
 * Maps PasswordResetRequestBody to and from a JSON object holding an Email string. fromJson keeps
 * the last Email value and skips every other key with its value. It throws JsonDataException if
 * Email is null or never appears. toJson writes only the Email entry.
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PasswordResetRequestBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PasswordResetRequestBody>() {

    private val options = JsonReader.Options.of("Email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): PasswordResetRequestBody {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means an unrecognised key; the name is still pending, so skipName and skipValue
            // both run before the loop continues.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no keys at all, {}, ends here with the missing-property error.
        return PasswordResetRequestBody(email ?: throw JsonDataException("Required property 'email' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: PasswordResetRequestBody?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("Email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PasswordResetRequestBody)"
}
