/*
 * Converts RoamingChargingCommandBody to and from a JSON object, using a String adapter and a Long
 * adapter taken from Moshi at construction. Reading gathers the fields into nullable locals and
 * builds the body only after the object closes. Writing emits the three keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [RoamingChargingCommandBody] that reads and writes
 * `{EvseCode, RoamingActorId, RoamingPlatformId}`.
 */
class RoamingChargingCommandBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RoamingChargingCommandBody>() {

    /**
     * The position in this list is what selectName returns: 0, 1 and 2 pick the branches in
     * fromJson, so this order must match the when below.
     */
    private val options =
        JsonReader.Options.of("EvseCode", "RoamingActorId", "RoamingPlatformId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "evseCode")
    /**
     * Serves both RoamingActorId and RoamingPlatformId.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "roamingActorId")

    override fun fromJson(reader: JsonReader): RoamingChargingCommandBody {
        var evseCode: String? = null
        var roamingActorId: Long? = null
        var roamingPlatformId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key not in options yields -1 and
            // falls to else.
            when (reader.selectName(options)) {
                0 -> evseCode = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'evseCode' was null at ${reader.path}")
                1 -> roamingActorId = longAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'roamingActorId' was null at ${reader.path}")
                2 -> roamingPlatformId = longAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'roamingPlatformId' was null at ${reader.path}")
                else -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the input leaves its local null, so
        // {"EvseCode":"A","RoamingActorId":1} fails here on roamingPlatformId.
        return RoamingChargingCommandBody(
            evseCode = evseCode ?: throw JsonDataException("Required property 'evseCode' missing at ${reader.path}"),
            roamingActorId = roamingActorId ?: throw JsonDataException("Required property 'roamingActorId' missing at ${reader.path}"),
            roamingPlatformId = roamingPlatformId ?: throw JsonDataException("Required property 'roamingPlatformId' missing at ${reader.path}"),
        )
    }

    /**
     * Throws on a null body instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RoamingChargingCommandBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EvseCode"); stringAdapter.toJson(writer, value.evseCode)
        writer.name("RoamingActorId"); longAdapter.toJson(writer, value.roamingActorId)
        writer.name("RoamingPlatformId"); longAdapter.toJson(writer, value.roamingPlatformId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoamingChargingCommandBody)"
}
