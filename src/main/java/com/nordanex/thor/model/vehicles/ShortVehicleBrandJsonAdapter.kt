/*
 * Converts ShortVehicleBrand to and from a JSON object with Moshi, writing the keys "Id" and
 * "Title" and reading them in any order. fromJson collects each field into a nullable local and
 * builds the object only after endObject, so a null or absent key raises JsonDataException. toJson
 * refuses a null value.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShortVehicleBrandJsonAdapter(moshi: Moshi) : JsonAdapter<ShortVehicleBrand>() {
    /**
     * selectName returns a key's index in this list, 0 for Id and 1 for Title, or -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): ShortVehicleBrand? {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, nested objects included, are dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShortVehicleBrand(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ShortVehicleBrand?) {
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

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ShortVehicleBrand").append(')')
    }
}
