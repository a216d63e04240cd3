/*
 * Reads and writes CouponSaveBody as a JSON object with the single key Code, using a String
 * adapter obtained from Moshi.
 */
package com.nordanex.thor.model.bodies.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CouponSaveBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CouponSaveBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    override fun toString(): String = "GeneratedJsonAdapter(CouponSaveBody)"

    override fun fromJson(reader: JsonReader): CouponSaveBody {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for Code and -1 for any other key. For example,
            // {"Code":"AB12","X":1} skips X and yields CouponSaveBody("AB12"), and a repeated Code
            // keeps the last value.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'code' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is read, so {} or any object without Code throws
        // JsonDataException here. An explicit null for Code has already thrown inside the loop.
        return CouponSaveBody(
                code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponSaveBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
