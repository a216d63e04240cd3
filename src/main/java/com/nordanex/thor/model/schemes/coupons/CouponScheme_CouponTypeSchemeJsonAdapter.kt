/*
 * Reads and writes the nested coupon type object with the keys Id, Title, Link, Description and
 * Image. Id, Title and Image are required and may not be JSON null, while Link and Description may
 * be null or absent and pass through unchanged. fromJson fills nullable locals key by key through
 * three adapters looked up once from Moshi. It then checks the required ones after endObject and
 * builds the CouponTypeScheme, and toJson writes all five keys in the list's order.
 */
package com.nordanex.thor.model.schemes.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CouponScheme_CouponTypeSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<CouponScheme.CouponTypeScheme>() {

    /**
     * Index order here drives the when in fromJson: 0 Id, 1 Title, 2 Link, 3 Description, 4 Image.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "Title", "Link", "Description", "Image")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by Title and Image, while nullableStringAdapter below serves both Link and
     * Description.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): CouponScheme.CouponTypeScheme {
        var id: Long? = null
        var title: String? = null
        var link: String? = null
        var description: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // E.g. {"Id":7,"Title":"Ten off","Link":null,"Extra":1} gives 0, 1, 2 and -1. Link is
            // left null and Extra is skipped, and the object then fails after the loop because
            // Image never appeared.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                    }
                }
                2 -> {
                    link = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // No null check here: a null Description is kept and only later replaced by an
                    // empty string in CouponScheme.toModel.
                    description = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw JsonDataException("Non-null value 'image' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only once the object is closed, so the path in the message is the
        // object's position, not a field's.
        if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        }
        if (title == null) {
            throw JsonDataException("Required property 'title' missing at ${reader.path}")
        }
        if (image == null) {
            throw JsonDataException("Required property 'image' missing at ${reader.path}")
        }
        return CouponScheme.CouponTypeScheme(
        id = id as kotlin.Long,
        title = title as kotlin.String,
        link = link,
        description = description,
        image = image as kotlin.String
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponScheme.CouponTypeScheme?) {
        if (value == null)
        {
            // Only non-null values are written; a type that may be null must go through
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("Link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("Image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CouponScheme.CouponTypeScheme)"
}
