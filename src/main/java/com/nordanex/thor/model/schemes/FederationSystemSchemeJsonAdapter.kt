/*
 * Reads and writes FederationSystemScheme as a JSON object with the keys "Id",
 * "InstanceFederationSystemId" and "Title". fromJson collects values into local variables while
 * looping over the keys and skips unknown ones. It checks for missing required properties only
 * after the object ends. toJson writes the three keys in a fixed order, and a single int adapter
 * serves both numeric fields.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FederationSystemSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<FederationSystemScheme>() {
    /**
     * The index of each name is the branch number used in fromJson's when, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "InstanceFederationSystemId", "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * All three properties are required. An explicit JSON null throws "was null" at that key, an
     * absent key throws "missing" once the object is closed, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): FederationSystemScheme {
        var id: Int? = null
        var instanceFederationSystemId: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    instanceFederationSystemId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'instanceFederationSystemId' was null at ${reader.path}")
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FederationSystemScheme(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                instanceFederationSystemId = instanceFederationSystemId
                        ?: throw JsonDataException("Required property 'instanceFederationSystemId' missing at ${reader.path}"),
                title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    /**
     * A null value throws instead of being written as JSON null, so callers that need null output
     * must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FederationSystemScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("InstanceFederationSystemId")
        intAdapter.toJson(writer, value.instanceFederationSystemId)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FederationSystemScheme)"
    }
}
