/*
 * Parses a JSON object into a RoamingStopResponseScheme and writes it back, treating both keys as
 * mandatory. Values are collected into nullable locals while scanning, unknown keys are skipped,
 * and only after endObject does the constructor call check that each was seen, so a missing key
 * and an explicit null yield different JsonDataException messages.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoamingStopResponseSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoamingStopResponseScheme>() {
    companion object {
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "ErrorDescription",
                "ResultCode",
            )
    }

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "errorDescription"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "resultCode"
        )

    override fun toString(): String = "GeneratedJsonAdapter(RoamingStopResponseScheme)"

    override fun fromJson(reader: JsonReader): RoamingStopResponseScheme {
        var resultErrorDescription: String? = null
        var resultResultCode: Int? = null

        // ErrorDescription
        // ResultCode
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis throws as soon as the adapter returns null for this key, reporting the
                // reader's current path.
                0 ->
                    resultErrorDescription =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                "Non-null value 'errorDescription' was null at " + reader.path
                            )

                1 ->
                    resultResultCode =
                        intAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'resultCode' was null at " + reader.path)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"ResultCode":0} the loop ends with a null description, so construction throws
        // "Required property 'errorDescription' missing"; arguments are evaluated in order, so if
        // both keys are absent the description error is the one reported.
        return RoamingStopResponseScheme(
            errorDescription = resultErrorDescription ?: throw JsonDataException("Required property 'errorDescription' missing at " + reader.path),
            resultCode = resultResultCode ?: throw JsonDataException("Required property 'resultCode' missing at " + reader.path)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RoamingStopResponseScheme?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ErrorDescription")
        stringAdapter.toJson(writer, value.errorDescription)
        writer.name("ResultCode")
        intAdapter.toJson(writer, value.resultCode)
        writer.endObject()
    }
}
