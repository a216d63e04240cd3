/*
 * Reads and writes ChangeLanguageBody as a JSON object with the single key "UiCulture", whose
 * value goes through the UiCultureShort adapter obtained from the given Moshi. fromJson skips
 * unknown keys and throws JsonDataException when UiCulture is null or absent. toJson throws on a
 * null body and otherwise writes that one key.
 */
package com.nordanex.thor.model.bodies.user

import com.nordanex.thor.model.UiCultureShort
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangeLanguageBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeLanguageBody>() {

    /**
     * Index 0 here is "UiCulture" and matches branch 0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UiCulture")

    private val uiCultureShortAdapter: JsonAdapter<UiCultureShort> = moshi.adapter(
        UiCultureShort::class.java, emptySet(), "uiCulture"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ChangeLanguageBody)"

    override fun fromJson(reader: JsonReader): ChangeLanguageBody {
        var _reader = reader
        var uiCulture: UiCultureShort? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit JSON null throws here, and an absent key is caught when the body is
                // built below.
                0 -> uiCulture = uiCultureShortAdapter.fromJson(_reader)
                    ?: throw JsonDataException("Non-null value 'uiCulture' was null at ${_reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Example: {"Other":1} skips the unknown key, leaves uiCulture null and throws the
        // missing-property error.
        return ChangeLanguageBody(uiCulture = uiCulture
            ?: throw JsonDataException("Required property 'uiCulture' missing at ${_reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value: ChangeLanguageBody?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("UiCulture")
        // The shape of the value is whatever the UiCultureShort adapter writes, which is also what
        // branch 0 expects to read.
        uiCultureShortAdapter.toJson(writer, value.uiCulture)
        writer.endObject()
    }
}
