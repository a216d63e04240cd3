/*
 * Converts a RegistrationFormScheme to and from JSON with capitalised keys such as "FormContent".
 * fromJson collects each recognised key into a nullable local, then requires formContent and
 * automaticallyLogin while accepting a missing or null title and message. toJson emits all four
 * keys in a fixed order. Three field adapters split the work by whether a value is a required
 * string, a required boolean or an optional string.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationFormSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationFormScheme>() {
    /**
     * Positions 0 to 3 match the when branches below and the order that toJson writes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FormContent",
            "AutomaticallyLogin", "SuccessResponseTitle", "SuccessResponseMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "formContent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "automaticallyLogin")

    /**
     * Unlike stringAdapter, this adapter turns a JSON null into Kotlin null instead of failing, so
     * it backs only the two optional texts.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "successTitle")

    override fun fromJson(reader: JsonReader): RegistrationFormScheme {
        var formContent: String? = null
        var automaticallyLogin: Boolean? = null
        var successTitle: String? = null
        var successMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    formContent = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'formContent' was null at ${reader.path}")
                }
                1 -> {
                    // The boolean must be a JSON true or false. A null here fails at once with the
                    // current path.
                    automaticallyLogin = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'automaticallyLogin' was null at ${reader.path}")
                }
                2 -> {
                    // No null check is needed, and a missing key simply leaves successTitle null,
                    // so {"FormContent":"x","AutomaticallyLogin":false} still yields an object.
                    successTitle = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    successMessage = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two required fields are checked after endObject. The optional ones pass through
        // as read.
        return RegistrationFormScheme(
            formContent = formContent ?: throw JsonDataException(
                "Required property 'formContent' missing at ${reader.path}"),
            automaticallyLogin = automaticallyLogin ?: throw JsonDataException(
                "Required property 'automaticallyLogin' missing at ${reader.path}"),
            successTitle = successTitle,
            successMessage = successMessage
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationFormScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FormContent")
        this.stringAdapter.toJson(writer, value.formContent)
        writer.name("AutomaticallyLogin")
        this.booleanAdapter.toJson(writer, value.automaticallyLogin)
        writer.name("SuccessResponseTitle")
        // A null title goes to writer.nullValue(). Unless the writer has serializeNulls enabled,
        // Moshi then drops the whole "SuccessResponseTitle" pair, so the output can hold fewer
        // than four keys.
        this.nullableStringAdapter.toJson(writer, value.successTitle)
        writer.name("SuccessResponseMessage")
        this.nullableStringAdapter.toJson(writer, value.successMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegistrationFormScheme)"
}
