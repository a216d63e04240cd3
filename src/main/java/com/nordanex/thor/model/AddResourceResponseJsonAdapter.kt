/*
 * Reads and writes AddResourceResponse as a JSON object with keys ResultCode and Id through
 * Moshi's Int and Long adapters. fromJson scans keys into nullable locals, ignoring unknown ones,
 * and builds the result only after the object closes. toJson emits both keys in a fixed order.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddResourceResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AddResourceResponse>() {

    /**
     * selectName returns indexes 0 and 1 in this order, so reordering these keys means changing
     * the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "ResultCode",
            "Id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "resultCode")

    /**
     * Id is read as a Long, so values beyond Int range are kept.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "resourceId")

    override fun fromJson(reader: JsonReader): AddResourceResponse {
        var resultCode: Int? = null
        var resourceId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, and an explicit null throws JsonDataException
            // rather than falling back.
            when (reader.selectName(options)) {
                0 -> resultCode = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'resultCode' was null at ${reader.path}")
                1 -> resourceId = longAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'resourceId' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field has a default, so both keys must appear; for example, {"Id": 5} alone
        // throws for resultCode.
        return AddResourceResponse(resultCode = resultCode ?: throw JsonDataException("Required property 'resultCode' missing at ${reader.path}"),
                resourceId = resourceId ?: throw JsonDataException("Required property 'resourceId' missing at ${reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value: AddResourceResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ResultCode")
        intAdapter.toJson(writer, value.resultCode)
        writer.name("Id")
        longAdapter.toJson(writer, value.resourceId)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "AddResourceResponse" + ")")
}
