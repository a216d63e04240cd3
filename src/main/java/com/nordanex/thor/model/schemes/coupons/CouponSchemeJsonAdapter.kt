/*
 * Reads and writes CouponScheme as a JSON object with the keys Id, ExpiresAt and Type, all of them
 * required. The constructor looks up a Long, a ZonedDateTime and a CouponTypeScheme adapter from
 * Moshi once. fromJson routes each key to one of them by its index in the option list and skips
 * unknown keys. It rejects explicit nulls while reading and missing keys after endObject, and
 * toJson writes the three keys in the same order.
 */
package com.nordanex.thor.model.schemes.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.ZonedDateTime

class CouponSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<CouponScheme>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Id", "ExpiresAt", "Type")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * How ExpiresAt text becomes a ZonedDateTime is decided entirely by the adapter this Moshi
     * instance provides.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "expiresAt")

    private val couponTypeSchemeAdapter: JsonAdapter<CouponScheme.CouponTypeScheme> =
        moshi.adapter(CouponScheme.CouponTypeScheme::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): CouponScheme {
        var id: Long? = null
        var expiresAt: ZonedDateTime? = null
        var type: CouponScheme.CouponTypeScheme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example the key "ExpiresAt" yields 1, while a key such as "Note" yields -1 and
            // is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }
                }
                1 -> {
                    expiresAt = zonedDateTimeAdapter.fromJson(reader)
                    if (expiresAt == null) {
                        throw JsonDataException("Non-null value 'expiresAt' was null at ${reader.path}")
                    }
                }
                2 -> {
                    type = couponTypeSchemeAdapter.fromJson(reader)
                    if (type == null) {
                        throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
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
        // A null here means the key never appeared, since explicit nulls already threw inside the
        // loop.
        if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        }
        if (expiresAt == null) {
            throw JsonDataException("Required property 'expiresAt' missing at ${reader.path}")
        }
        if (type == null) {
            throw JsonDataException("Required property 'type' missing at ${reader.path}")
        }
        return CouponScheme(
        id = id as kotlin.Long,
        expiresAt = expiresAt as org.threeten.bp.ZonedDateTime,
        type = type as com.nordanex.thor.model.schemes.coupons.CouponScheme.CouponTypeScheme
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponScheme?) {
        if (value == null)
        {
            // Writing a null coupon is refused; wrap the adapter with nullSafe() to emit JSON null
            // instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("ExpiresAt")
        zonedDateTimeAdapter.toJson(writer, value.expiresAt)
        writer.name("Type")
        couponTypeSchemeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CouponScheme)"
}
