/*
 * Reads and writes a ConnectorStatusScheme as a JSON object with the keys Id and Title. fromJson
 * walks the object key by key and matches each name against a fixed option list. It collects the
 * values in nullable locals and builds the data class only after the object closes. A missing or
 * null key therefore fails with a JsonDataException that names the reader path. toJson writes both
 * keys in the same fixed order.
 */
package com.nordanex.thor.model.schemes.connector

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectorStatusSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectorStatusScheme>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is Id and 1 is Title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): ConnectorStatusScheme {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value, so extra fields do
            // not break parsing. A repeated key overwrites the earlier value, so the last one
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'title' was null at ${reader.path}")
                }
            }
        }
        reader.endObject()

        val result = ConnectorStatusScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: ConnectorStatusScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConnectorStatusScheme)"
}
