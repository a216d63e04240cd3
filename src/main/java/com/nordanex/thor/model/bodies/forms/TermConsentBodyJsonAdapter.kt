/*
 * Converts TermConsentBody to and from a JSON object with the keys Term and Accepted. The nested
 * Term object goes to Moshi's IdWrappingObject adapter and the flag to its primitive boolean
 * adapter.
 */
package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TermConsentBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TermConsentBody>() {
    /**
     * Position in this list is the index that selectName returns: Term is 0 and Accepted is 1, and
     * the when branches depend on this.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Term", "Accepted")

    private val idWrappingObjectAdapter: JsonAdapter<IdWrappingObject> =
            moshi.adapter(IdWrappingObject::class.java, emptySet(), "term")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "accepted")

    override fun toString(): String = "GeneratedJsonAdapter(TermConsentBody)"

    override fun fromJson(reader: JsonReader): TermConsentBody {
        var term: IdWrappingObject? = null
        var accepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that matches neither name gives -1, and both its name and its value are
            // skipped. A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> term = idWrappingObjectAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'term' was null at ${reader.path}")
                1 -> accepted = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'accepted' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Validation happens after endObject. {"Term":{...}} without Accepted throws
        // JsonDataException for accepted, while an explicit null has already thrown inside the
        // loop.
        return TermConsentBody(
                term = term ?: throw JsonDataException("Required property 'term' missing at ${reader.path}"),
                accepted = accepted ?: throw JsonDataException(
                        "Required property 'accepted' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: TermConsentBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed: Term, then Accepted.
        writer.beginObject()
        writer.name("Term")
        idWrappingObjectAdapter.toJson(writer, value.term)
        writer.name("Accepted")
        booleanAdapter.toJson(writer, value.accepted)
        writer.endObject()
    }
}
