/*
 * Converts ChargingCommandResponseScheme to and from a JSON object keyed ChargingAuthorizationId,
 * ResultCode and ErrorDescription. Reading matches each key against the options table, parses its
 * value with a per-type adapter taken from Moshi, and keeps it in a nullable local. The object is
 * built only after the closing brace, so a null or absent field raises JsonDataException. Writing
 * emits the three keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargingCommandResponseSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingCommandResponseScheme>() {
    /**
     * selectName returns the index of the key in this list, so the 0, 1 and 2 branches in fromJson
     * must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ChargingAuthorizationId",
        "ResultCode",
        "ErrorDescription")

    /**
     * The trailing string names the property for Moshi's error reporting.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "chargingAuthorizationId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "resultCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "errorDescription")

    override fun fromJson(reader: JsonReader): ChargingCommandResponseScheme {
        // Null here means the key has not been read yet; a key that appears twice keeps its last
        // value.
        var chargingAuthorizationId: Long? = null
        var resultCode: Int? = null
        var errorDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once, reporting the path of that value.
                    chargingAuthorizationId =
                            longAdapter.fromJson(reader) ?: throw JsonDataException(
                                "Non-null value 'chargingAuthorizationId' was null at " +
                                        reader.path)
                }
                1 -> {
                    resultCode = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'resultCode' was null at " + reader.path)
                }
                2 -> {
                    errorDescription =
                            stringAdapter
                                .fromJson(reader) ?: throw JsonDataException(
                                "Non-null value 'errorDescription' was null at " + reader.path)
                }
            }
        }
        reader.endObject()
        // A key absent from the object is only caught here, after endObject, so the reported path
        // is the enclosing object's.
        return ChargingCommandResponseScheme(
            chargingAuthorizationId = chargingAuthorizationId ?: throw JsonDataException(
                "Required property 'chargingAuthorizationId' missing at " + reader.path),
            resultCode = resultCode ?: throw JsonDataException("Required property " +
                    "'resultCode' missing at " + reader.path),
            errorDescription = errorDescription ?: throw JsonDataException(
                "Required property 'errorDescription' missing at "
                        + reader.path))
    }

    override fun toJson(writer: JsonWriter, value: ChargingCommandResponseScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key spelling matches options, so written output reads back through fromJson unchanged.
        writer.beginObject()
        writer.name("ChargingAuthorizationId")
        longAdapter.toJson(writer, value.chargingAuthorizationId)
        writer.name("ResultCode")
        intAdapter.toJson(writer, value.resultCode)
        writer.name("ErrorDescription")
        stringAdapter.toJson(writer, value.errorDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChargingCommandResponseScheme)"
}
