/*
 * Converts a ValueConditionsSchemeItem to and from a flat JSON object of four string keys:
 * conditionOperator, conditionReference, conditionValue and setValue. fromJson makes one pass over
 * the object, storing each recognised key in a nullable local. It builds the item only after
 * endObject, so a missing key is reported only once the whole object has been read. toJson writes
 * the four keys in the same order as the options list, using one shared String adapter for every
 * field.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationFormRowScheme_RegistrationFormColumn_ValueConditionsSchemeItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem>() {
    /**
     * Indexes 0 to 3 in this list are the when branches in fromJson. Adding a key here needs a
     * matching branch, or its index falls through the when unread.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conditionOperator",
            "conditionReference", "conditionValue", "setValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "conditionOperator")

    override fun fromJson(reader: JsonReader): RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem {
        var conditionOperator: String? = null
        var conditionReference: String? = null
        var conditionValue: String? = null
        var setValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped, name then value, so extra server
            // fields are ignored. If a key is repeated, the last occurrence wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    // Present but null fails immediately with the current path. For example,
                    // {"conditionOperator": null} is rejected at $.conditionOperator, even if the
                    // other three keys are valid.
                    conditionOperator = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'conditionOperator' was null at ${reader.path}")
                }
                1 -> {
                    conditionReference = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'conditionReference' was null at ${reader.path}")
                }
                2 -> {
                    conditionValue = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'conditionValue' was null at ${reader.path}")
                }
                3 -> {
                    setValue = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'setValue' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here. For example, an object holding only conditionOperator and
        // setValue fails on conditionReference first, because the checks run in argument order.
        return RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem(
                conditionOperator ?: throw JsonDataException("Required property 'conditionOperator' missing at ${reader.path}"),
                conditionReference ?: throw JsonDataException("Required property 'conditionReference' missing at ${reader.path}"),
                conditionValue ?: throw JsonDataException("Required property 'conditionValue' missing at ${reader.path}"),
                setValue ?: throw JsonDataException("Required property 'setValue' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem?) {
        // Only non-null items can be written. Wrapping the adapter with nullSafe() lets a null
        // become JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conditionOperator")
        this.stringAdapter.toJson(writer, value.conditionOperator)
        writer.name("conditionReference")
        this.stringAdapter.toJson(writer, value.conditionReference)
        writer.name("conditionValue")
        this.stringAdapter.toJson(writer, value.conditionValue)
        writer.name("setValue")
        this.stringAdapter.toJson(writer, value.setValue)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem)"
}
