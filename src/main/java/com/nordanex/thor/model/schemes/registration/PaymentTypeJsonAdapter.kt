/*
 * Reads and writes PaymentType as a JSON object with the keys "Id" and "Title", both required.
 * fromJson collects each value into a nullable local, skips unknown keys, and throws
 * JsonDataException for a null or missing property. toJson writes both keys in order and refuses a
 * null value.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentType>() {
    /**
     * Index 0 maps to id and 1 to title in the when below, so this order must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
        "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): PaymentType {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value; a JSON null fails immediately.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")

                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'title' was null at ${reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject; an object like {"Id":3} fails here because title is still
        // null.
        return PaymentType(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    /**
     * Throws instead of writing null; wrap with nullSafe() where a null payment type must be
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentType?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentType)"
}
