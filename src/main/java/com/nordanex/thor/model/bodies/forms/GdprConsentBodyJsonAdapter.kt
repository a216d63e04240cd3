/*
 * Converts GdprConsentBody to and from a JSON object with the keys GdprConsent and Accepted.
 * Moshi's adapter for IdWrappingObject handles the nested consent object, and its primitive
 * boolean adapter handles the flag.
 */
package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GdprConsentBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GdprConsentBody>() {
    /**
     * Indexes follow this order, with GdprConsent as 0 and Accepted as 1. Reordering the names
     * here means reordering the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("GdprConsent", "Accepted")

    private val idWrappingObjectAdapter: JsonAdapter<IdWrappingObject> =
            moshi.adapter(IdWrappingObject::class.java, emptySet(), "gdprConsent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "accepted")

    override fun toString(): String = "GeneratedJsonAdapter(GdprConsentBody)"

    override fun fromJson(reader: JsonReader): GdprConsentBody {
        var gdprConsent: IdWrappingObject? = null
        var accepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order and unknown ones are skipped. For
            // {"Accepted":true,"Other":0,"GdprConsent":{...}}, both fields are set and Other is
            // ignored.
            when (reader.selectName(options)) {
                0 -> gdprConsent = idWrappingObjectAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'gdprConsent' was null at ${reader.path}")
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
        // Both fields are required: a missing key throws JsonDataException naming the property and
        // reader.path. So {"Accepted":false} on its own fails on gdprConsent.
        return GdprConsentBody(
                gdprConsent = gdprConsent ?: throw JsonDataException("Required property 'gdprConsent' missing at ${reader.path}"),
                accepted = accepted ?: throw JsonDataException(
                        "Required property 'accepted' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: GdprConsentBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes GdprConsent before Accepted, whatever order the input had.
        writer.beginObject()
        writer.name("GdprConsent")
        idWrappingObjectAdapter.toJson(writer, value.gdprConsent)
        writer.name("Accepted")
        booleanAdapter.toJson(writer, value.accepted)
        writer.endObject()
    }
}
