/*
 * Reads and writes RecaptchaResponseScheme as JSON with Moshi. It matches the success key by index
 * and hands its value to a Boolean adapter taken from the Moshi instance. Unknown keys are
 * skipped. A missing or null success fails with JsonDataException, so a parse that returns always
 * carries an explicit flag.
 */
package com.nordanex.thor.model.schemes.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecaptchaResponseSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecaptchaResponseScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")

    override fun fromJson(reader: JsonReader): RecaptchaResponseScheme {
        // success stays null until its key is read, which lets the check after the loop report a
        // missing key.
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> success = this.booleanAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'success' was null at ${reader.path}")

                -1 -> {
                    // Any other field in the response is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecaptchaResponseScheme(
            success = success ?: throw JsonDataException("Required property 'success' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: RecaptchaResponseScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key written here is the same name that options matches when reading.
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    /**
     * The capacity of 52 is only an initial size hint for the builder.
     */
    override fun toString(): String =buildString(52) {
        append("GeneratedJsonAdapter(").append("RecaptchaResponseScheme")
        append(')') } }
