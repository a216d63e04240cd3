/*
 * Maps LinkFederationSystemBody to and from a two-key JSON object. Reading loops over the object's
 * keys, sends InstanceFederationSystemId to a long adapter and Key to a string adapter, and skips
 * any other key. It builds the body only after endObject and fails if either key is missing.
 * Writing always emits both keys in the same fixed order.
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkFederationSystemBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LinkFederationSystemBody>() {

    /**
     * Indexes 0 and 1 here are the case labels used in fromJson, so reordering these names would
     * swap the fields.
     */
    private val options = JsonReader.Options.of("InstanceFederationSystemId", "Key")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "instanceFederationSystemId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "keycloak")

    override fun fromJson(reader: JsonReader): LinkFederationSystemBody {
        var instanceFederationSystemId: Long? = null
        var keycloak: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> instanceFederationSystemId = longAdapter.fromJson(
                        reader
                ) ?: throw JsonDataException("Non-null value 'instanceFederationSystemId' was null at ${reader.path}"
                        )
                1 -> keycloak = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'keycloak' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order, so when both keys are missing the error names
        // instanceFederationSystemId.
        return LinkFederationSystemBody(instanceFederationSystemId
                ?: throw JsonDataException("Required property 'instanceFederationSystemId' missing at ${reader.path}"), keycloak
                ?: throw JsonDataException("Required property 'keycloak' missing at ${reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value: LinkFederationSystemBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("InstanceFederationSystemId")
        longAdapter.toJson(writer, value.instanceFederationSystemId)
        writer.name("Key")
        stringAdapter.toJson(writer, value.keycloak)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(LinkFederationSystemBody)"
}
