/*
 * Converts RoamingChargingCommandStopBody to and from a two-key JSON object, using String and Long
 * adapters from Moshi. fromJson fills nullable locals while walking the names, skips unknown ones,
 * and throws JsonDataException if either key is null or absent. toJson writes both keys in a fixed
 * order.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [RoamingChargingCommandStopBody] that reads and writes
 * `{EvseCode, RoamingPlatformId}`.
 */
class RoamingChargingCommandStopBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoamingChargingCommandStopBody>() {

    /**
     * Positions 0 and 1 are the indices selectName returns, and the when branches below rely on
     * them.
     */
    private val options = JsonReader.Options.of("EvseCode", "RoamingPlatformId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "evseCode")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "roamingPlatformId")

    override fun fromJson(reader: JsonReader): RoamingChargingCommandStopBody {
        var evseCode: String? = null
        var roamingPlatformId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys keep the last value, and unknown names give -1.
            when (reader.selectName(options)) {
                0 -> evseCode = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'evseCode' was null at ${reader.path}")
                1 -> roamingPlatformId = longAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'roamingPlatformId' was null at ${reader.path}")
                else -> {
                    // The unmatched name is still pending, so skipName must run before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked only after the loop, since the keys can arrive in any order;
        // {"RoamingPlatformId":5} alone fails on evseCode.
        return RoamingChargingCommandStopBody(
            evseCode = evseCode ?: throw JsonDataException("Required property 'evseCode' missing at ${reader.path}"),
            roamingPlatformId = roamingPlatformId
                ?: throw JsonDataException("Required property 'roamingPlatformId' missing at ${reader.path}"),
        )
    }

    /**
     * A null body throws, so the adapter must be wrapped with nullSafe() to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RoamingChargingCommandStopBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EvseCode"); stringAdapter.toJson(writer, value.evseCode)
        writer.name("RoamingPlatformId"); longAdapter.toJson(writer, value.roamingPlatformId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoamingChargingCommandStopBody)"
}
