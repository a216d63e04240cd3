/*
 * Reads and writes Coordinates as a JSON object with "GPSLatitude" and "GPSLongitude". Unlike the
 * other adapters shown, this one requires no key. An absent key, a JSON null or an empty object {}
 * all produce a Coordinates with null in that slot, and unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("GPSLatitude", "GPSLongitude")
    /**
     * One adapter serves both fields; it takes the boxed Double type so that a JSON null reads as
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, setOf(), "gPSLatitude")

    override fun fromJson(reader: JsonReader): Coordinates {
        var gPSLatitude: Double? = null
        var gPSLongitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gPSLatitude = nullableDoubleAdapter.fromJson(reader)
                1 -> gPSLongitude = nullableDoubleAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Coordinates(
            gPSLatitude,
            gPSLongitude
        )
    }

    /**
     * Null coordinates are still written as their name plus null; the writer's serializeNulls
     * setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: Coordinates?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GPSLatitude")
        nullableDoubleAdapter.toJson(writer, value.gPSLatitude)
        writer.name("GPSLongitude")
        nullableDoubleAdapter.toJson(writer, value.gPSLongitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Coordinates)"
}
