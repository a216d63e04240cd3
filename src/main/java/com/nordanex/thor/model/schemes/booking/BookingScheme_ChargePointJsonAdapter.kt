/*
 * Converts the charge point JSON object, keyed "Id" and "FriendlyCode", to and from
 * BookingScheme.ChargePoint. fromJson fills two nullable locals while walking the keys and builds
 * the object only once both are present after the object closes. toJson writes both keys in the
 * same spelling, so its output reads back through fromJson.
 */
package com.nordanex.thor.model.schemes.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BookingScheme_ChargePointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingScheme.ChargePoint>() {
    /**
     * Positions here are the branch numbers in fromJson: 0 for "Id", 1 for "FriendlyCode";
     * matching is case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "friendlyCode")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BookingScheme.ChargePoint").append(')')
    }

    /**
     * Unknown keys are skipped. An explicit null for either key throws at once, while an absent
     * key throws after endObject; for example {"Id":3} fails naming 'friendlyCode'.
     */
    public override fun fromJson(reader: JsonReader): BookingScheme.ChargePoint {
        var id: Long? = null
        var friendlyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.longAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> friendlyCode = this.stringAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'friendlyCode' was null at ${reader.path}")
            }
        }
        reader.endObject()
        return BookingScheme.ChargePoint(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            friendlyCode = friendlyCode ?:
                throw JsonDataException("Required property 'friendlyCode' missing at ${reader.path}")
        )
    }

    /**
     * Needs a non-null value; wrap with nullSafe() to write null.
     */
    public override fun toJson(writer: JsonWriter, value: BookingScheme.ChargePoint?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("FriendlyCode")
        this.stringAdapter.toJson(writer, value.friendlyCode)
        writer.endObject()
    }
}
