/*
 * Converts between a JSON object with the keys Id and Title and
 * LocationsDetailsScheme.AuthenticationType. Both fields are required and non-null. fromJson
 * collects both values, skips any other keys, and then checks for absence after closing the
 * object. toJson writes both keys in a fixed order and refuses a null value.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationsDetailsScheme_AuthenticationTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.AuthenticationType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.AuthenticationType {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        // Duplicate keys keep the last value read, and keys that match neither name are consumed
        // whole by skipName and skipValue.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")
                // Unlike the access type, Title is required here, so both a JSON null and an
                // absent key end in JsonDataException.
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
        // For example, {"Title":"PIN"} throws because Id is missing, while {"Id":2,"Title":"PIN"}
        // gives id 2 and title "PIN".
        return LocationsDetailsScheme.AuthenticationType(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationsDetailsScheme.AuthenticationType?) {
        // Callers that may pass null must wrap the adapter with nullSafe() first.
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

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.AuthenticationType")
        append(')')
    }
}
