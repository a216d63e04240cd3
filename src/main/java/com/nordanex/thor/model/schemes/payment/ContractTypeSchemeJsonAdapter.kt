/*
 * Reads and writes ContractTypeScheme as a JSON object with keys Id and Title. Each value is
 * handed to an adapter obtained from the given Moshi. Both fields are optional, so an absent or
 * null key leaves its field null, and unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContractTypeSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContractTypeScheme>() {
    /**
     * Order matters: selectName returns 0 for Id and 1 for Title, which matches the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ContractTypeScheme {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here leaves id null, the same as when the key never appears; no
                // error is raised.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContractTypeScheme(
            id = id,
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value: ContractTypeScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        // Id is written before Title, the same order as the options table.
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContractTypeScheme").append(')')
    }
}
