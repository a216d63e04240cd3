/*
 * Reads and writes Access as a JSON object with keys GPSLongitude, GPSLatitude and Instructions,
 * using Moshi's Double and String adapters. fromJson collects each field into a nullable local
 * while scanning keys and skips unknown keys, then builds the object. toJson writes all three keys
 * in a fixed order.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccessJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Access>() {

    /**
     * The key indexes here are the numbers selectName returns in fromJson, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "GPSLongitude",
            "GPSLatitude",
            "Instructions")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "lng")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "instructions")

    override fun fromJson(reader: JsonReader): Access {
        var lng: Double? = null
        var lat: Double? = null
        var instructions: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key given twice keeps its last value, and an explicit JSON null for any known key
            // throws instead of being ignored.
            when (reader.selectName(options)) {
                0 -> lng = doubleAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'lng' was null at ${reader.path}")
                1 -> lat = doubleAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'lat' was null at ${reader.path}")
                2 -> instructions = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'instructions' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both coordinates are required, so a missing one throws. Instructions is left out here so
        // that Access's empty default applies, and copy replaces it only when the key was present.
        val result = Access(
                lng = lng ?: throw JsonDataException("Required property 'lng' missing at ${reader.path}"),
                lat = lat ?: throw JsonDataException("Required property 'lat' missing at ${reader.path}")
                )
        return result.copy(
                instructions = instructions ?: result.instructions)
    }

    override fun toJson(writer: JsonWriter, value: Access?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GPSLongitude")
        doubleAdapter.toJson(writer, value.lng)
        writer.name("GPSLatitude")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("Instructions")
        stringAdapter.toJson(writer, value.instructions)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "Access" + ")")
}
