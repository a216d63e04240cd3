/*
 * Converts ConfirmPreauthorizationBody to and from JSON, passing each value to Moshi's Long or
 * String adapter. fromJson gathers fields into nullable locals, skips unknown keys, then builds
 * the body, throwing JsonDataException on any null or absent value. toJson writes both keys in a
 * fixed order and rejects a null body.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfirmPreauthorizationBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmPreauthorizationBody>() {
    /**
     * selectName maps a key to its index here, 0 or 1, which the when in fromJson relies on, so
     * reordering these names would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PreauthorizationId",
        "ProviderPreauthorizationId")

    /**
     * The last argument only labels the property in Moshi's error messages, and emptySet means no
     * qualifier annotations apply.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "preauthorizationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "providerPreauthorizationId")

    override fun fromJson(reader: JsonReader): ConfirmPreauthorizationBody {
        // A local that is still null after the loop means its key never appeared.
        var preauthorizationId: Long? = null
        var providerPreauthorizationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once, and a repeated key simply overwrites the
                // earlier value.
                0 -> preauthorizationId = this.longAdapter.fromJson(reader) ?: throw
						JsonDataException("Non-null value 'preauthorizationId' was null at " + reader.path)
                1 -> providerPreauthorizationId = this.stringAdapter.fromJson(reader) ?: throw
						JsonDataException("Non-null value 'providerPreauthorizationId' was null at " +
                    reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are non-null and have no defaults, so an absent key fails here instead
        // of falling back to a value.
        return ConfirmPreauthorizationBody(
            preauthorizationId = preauthorizationId ?: throw JsonDataException("Required property 'preauthorizationId' missing at " + reader.path),
            providerPreauthorizationId = providerPreauthorizationId ?: throw JsonDataException("Required property 'providerPreauthorizationId' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfirmPreauthorizationBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in the same order as the names in options.
        writer.beginObject()
        writer.name("PreauthorizationId")
        this.longAdapter.toJson(writer, value.preauthorizationId)
        writer.name("ProviderPreauthorizationId")
        this.stringAdapter.toJson(writer, value.providerPreauthorizationId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmPreauthorizationBody)"
}
