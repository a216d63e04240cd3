/*
 * Converts UiCultureWrapper to and from a JSON object with a single UICulture key, and hands the
 * inner object to the UiCulture adapter taken from Moshi. fromJson loops over the names, keeps the
 * last UICulture value seen and skips the others. It throws JsonDataException if that key is
 * absent or null. toJson writes the key and delegates the value.
 */
package com.nordanex.thor.model.translations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UiCultureWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<UiCultureWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("UICulture")

    /**
     * The adapter is looked up once, when this adapter is built. Parse errors inside the inner
     * object come out of this call unchanged.
     */
    private val uiCultureAdapter: JsonAdapter<UiCulture> = moshi.adapter(UiCulture::class.java,
        emptySet(), "language")

    override fun fromJson(reader: JsonReader): UiCultureWrapper {
        var language: UiCulture? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null UICulture value throws here, while a key that is missing is caught
                    // only after the loop ends.
                    language = uiCultureAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'language' was null at " +
                                    reader.path)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value keeps the reader aligned for the next
                    // hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UiCultureWrapper(
            language = language
                    ?: throw JsonDataException("Required property 'language' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: UiCultureWrapper?) {
        // Only non-null values are written. A nullable result needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UICulture")
        uiCultureAdapter.toJson(writer, value.language)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
			append("GeneratedJsonAdapter(").append("UiCultureWrapper").append(')') }
}
