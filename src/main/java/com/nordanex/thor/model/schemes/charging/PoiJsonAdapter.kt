/*
 * Converts a Poi to and from a JSON object with capitalized keys, passing each property to a child
 * adapter taken from the Moshi instance at construction. fromJson collects values into local
 * nullables while it scans the keys, then builds the Poi once the object closes, throwing
 * JsonDataException when a required property is null or absent. Image and ImageFileId may be null
 * or missing. toJson writes all six keys in a fixed order and refuses a null Poi.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PoiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Poi>() {
    /**
     * The position of each name here is the branch number matched in fromJson, so reordering or
     * inserting names must be mirrored in the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Coordinates", "Distance", "Id",
        "Image", "ImageFileId", "Title")

    private val coordinatesAdapter: JsonAdapter<Coordinates> =
        moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "distance")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "imageFileId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Keys may arrive in any order, and if a key repeats, the later value overwrites the earlier
     * one. A required key sent as JSON null fails at once inside the loop, while one never sent
     * fails only after endObject, when the Poi is built.
     */
    override fun fromJson(reader: JsonReader): Poi {
        var coordinates: Coordinates? = null
        var distance: Double? = null
        var id: Int? = null
        var image: String? = null
        var imageFileId: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'coordinates' was null at ${reader.path}")
                1 -> distance = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'distance' was null at ${reader.path}")
                2 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")
                // Image and ImageFileId accept null and stay null when absent, so an object with
                // only Coordinates, Distance, Id and Title still yields a Poi.
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> imageFileId = nullableIntAdapter.fromJson(reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'title' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Poi(
            coordinates = coordinates ?: throw JsonDataException(
                "Required property 'coordinates' missing at ${reader.path}"),
            distance = distance ?: throw JsonDataException(
                "Required property 'distance' missing at ${reader.path}"),
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            image = image,
            imageFileId = imageFileId,
            title = title ?: throw JsonDataException(
                "Required property 'title' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: Poi?) {
        // A null Poi is refused here, so callers that need to write null must use the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Coordinates")
        coordinatesAdapter.toJson(writer, value.coordinates)
        writer.name("Distance")
        doubleAdapter.toJson(writer, value.distance)
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("ImageFileId")
        nullableIntAdapter.toJson(writer, value.imageFileId)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * The capacity of 30 covers the 25-character label "GeneratedJsonAdapter(Poi)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Poi").append(')')
    }
}
