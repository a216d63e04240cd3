/*
 * Converts a ValidationTestBody to and from a JSON object that has two string keys, "UiCulture"
 * and "Value". Reading matches each key against a prebuilt options table and keeps the last string
 * seen for each key. It skips unknown keys and builds the body only after the object closes with
 * both values present. Writing emits the two keys in a fixed order through one shared string
 * adapter. A null body, a JSON null, or a missing key each raises an exception.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ValidationTestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationTestBody>() {
    /**
     * Position in this list is the index selectName returns: 0 for "UiCulture" and 1 for "Value".
     * The when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UiCulture", "Value")

    /**
     * A single string adapter serves both properties, for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uiCulture")

    override fun fromJson(reader: JsonReader): ValidationTestBody {
        var uiCulture: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here straight away. A repeated key overwrites the earlier
                // value, so {"Value":"a","Value":"b"} yields "b".
                0 -> uiCulture = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'uiCulture' was null at ${reader.path}")
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so an object lacking "Value" fails here with
        // the path after the object, not partway through.
        return ValidationTestBody(
            uiCulture = uiCulture ?: throw JsonDataException(
                    "Required property 'uiCulture' missing at ${reader.path}"),
            value = value_ ?: throw JsonDataException(
                    "Required property 'value_' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidationTestBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UiCulture")
        stringAdapter.toJson(writer, value.uiCulture)
        writer.name("Value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ValidationTestBody)"
}
