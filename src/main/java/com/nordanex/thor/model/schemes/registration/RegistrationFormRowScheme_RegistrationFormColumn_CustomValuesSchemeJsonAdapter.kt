/*
 * Converts a CustomValuesScheme to and from a JSON object whose "title" key holds the label and
 * whose "value" key holds the value. fromJson reads each known key into a local and builds the
 * object only after the closing brace, so both keys must be present and non-null. toJson writes
 * the same two keys in a fixed order, using one shared String adapter for both.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationFormRowScheme_RegistrationFormColumn_CustomValuesSchemeJsonAdapter(moshi: Moshi) :
        JsonAdapter<RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme>() {
    /**
     * Positions here must match the when branches in fromJson: 0 is "title" and 1 is "value".
     * Reordering the list without changing the branches would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "label")

    override fun fromJson(reader: JsonReader): RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme {
        var label: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any other key without consuming it, which is why skipName
            // runs before skipValue. A repeated key overwrites its earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null fails at once, with the key's path, for example
                    // $.title.
                    label = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'label' was null at ${reader.path}")
                }
                1 -> {
                    value_ = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'value_' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so it fails here, after endObject.
        return RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme(
                label ?: throw JsonDataException("Required property 'label' missing at ${reader.path}"),
                value_ ?: throw JsonDataException("Required property 'value_' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.label)
        writer.name("value")
        this.stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme)"
}
