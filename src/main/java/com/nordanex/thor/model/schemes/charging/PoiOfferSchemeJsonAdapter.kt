/*
 * Converts PoiOfferScheme to and from a JSON object keyed Id, Image, ImageFileId, Pois, Title,
 * ValidFrom and Link, reading the Pois array through the adapter Moshi returns for List<Poi>.
 * fromJson gathers values in local nullables during one pass over the keys and builds the scheme
 * after the object closes. toJson writes every key in a fixed order. Title, ValidFrom and Link
 * share one String adapter.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PoiOfferSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PoiOfferScheme>() {
    /**
     * Positions here are the branch numbers in fromJson's when, so Link is branch 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Image", "ImageFileId",
        "Pois", "Title", "ValidFrom", "Link"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "imageFileId")

    /**
     * The parameterized List<Poi> type lets Moshi read a JSON array of Poi objects: an empty array
     * gives an empty list, while null fails in fromJson.
     */
    private val listOfPoiAdapter: JsonAdapter<List<Poi>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Poi::class.java), emptySet(), "pois")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): PoiOfferScheme {
        var id: Int? = null
        var image: String? = null
        var imageFileId: Int? = null
        var pois: List<Poi>? = null
        var title: String? = null
        var validFrom: String? = null
        // link stays null when the key is absent, and the return step reads that null as "keep the
        // constructor default".
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> imageFileId = nullableIntAdapter.fromJson(reader)
                3 -> pois = listOfPoiAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'pois' was null at ${reader.path}")
                4 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'title' was null at ${reader.path}")
                5 -> validFrom = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'validFrom' was null at ${reader.path}")
                // Link may be omitted but not sent as null, so {"Link":null} throws here instead
                // of falling back to the empty default.
                6  -> link = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'link' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The scheme is built first with link at its constructor default, and copy then replaces
        // link only if the JSON had Link. For example, no Link key gives link == "", while
        // "Link":"x" gives "x". A missing Id, Pois, Title or ValidFrom throws before the copy is
        // made.
        return PoiOfferScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            image = image,
            imageFileId = imageFileId,
            pois = pois ?: throw JsonDataException(
                "Required property 'pois' missing at ${reader.path}"),
            title = title ?: throw JsonDataException(
                "Required property 'title' missing at ${reader.path}"),
            validFrom = validFrom ?: throw JsonDataException(
                "Required property 'validFrom' missing at ${reader.path}")
        ).run { copy(link = link ?: this.link) }
    }

    override fun toJson(writer: JsonWriter, value: PoiOfferScheme?) {
        // Null schemes are refused, so writing null needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("ImageFileId")
        nullableIntAdapter.toJson(writer, value.imageFileId)
        writer.name("Pois")
        listOfPoiAdapter.toJson(writer, value.pois)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("ValidFrom")
        stringAdapter.toJson(writer, value.validFrom)
        writer.name("Link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    /**
     * The capacity of 37 covers the 36-character label "GeneratedJsonAdapter(PoiOfferScheme)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PoiOfferScheme").append(')')
    }
}
