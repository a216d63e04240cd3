/*
 * Converts ChargingCommandBody to and from a JSON object keyed by the @Json names. fromJson reads
 * the object in one pass, keeping each matched value in a local and marking it as seen. After
 * endObject it builds the body, throwing JsonDataException if the evse code is absent or any
 * non-null field holds null. toJson writes all nine keys in a fixed order through the same
 * per-type adapters built in the constructor.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargingCommandBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingCommandBody>() {

    /**
     * selectName returns the position of a matched key in this list, so 0 is EvseCode and 8 is
     * SocLimits. The when branches below must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "EvseCode",
        "PreauthorizationId",
        "CouponId",
        "ChargePointId",
        "ConnectorId",
        "EnableLimits",
        "EnergyLimits",
        "TimeLimits",
        "SocLimits"
    )

    /**
     * These adapters are resolved once from the given Moshi and reused on every call. One adapter
     * per type serves all fields of that type; for example, nullableLongAdapter handles all four
     * Long? ids.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "evse")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "preauthorizationId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enableLimits")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "energyLimits")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "timeLimits")
    /**
     * This adapter uses the primitive Boolean type, unlike the boxed nullable adapters, because
     * socLimits is a non-null property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "socLimits")

    override fun toString(): String = "GeneratedJsonAdapter(ChargingCommandBody)"

    override fun fromJson(reader: JsonReader): ChargingCommandBody {
        reader.beginObject()

        var evse: String? = null
        var preauthorizationId: Long? = null
        var couponId: Long? = null
        var chargePointId: Long? = null
        var connectorId: Long? = null
        var enableLimits: Boolean? = null
        var energyLimits: Int? = null
        var timeLimits: Float? = null
        // These locals start at the constructor defaults, so keys missing from the JSON leave
        // null, or false for socLimits.
        var socLimits: Boolean = false

        // Each flag records that its key appeared, even with an explicit null. For example,
        // {"EvseCode":"A1","CouponId":null} sets couponIdSet while couponId stays null, and
        // chargePointId keeps its unset default.
        var preauthorizationIdSet = false
        var couponIdSet = false
        var chargePointIdSet = false
        var connectorIdSet = false
        var enableLimitsSet = false
        var energyLimitsSet = false
        var timeLimitsSet = false
        var socLimitsSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for EvseCode fails here. A missing EvseCode key fails later,
                // when the body is built.
                0 -> evse = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'evse' was null at ${reader.path}")
                1 -> {
                    preauthorizationId = nullableLongAdapter.fromJson(reader)
                    preauthorizationIdSet = true
                }
                2 -> {
                    couponId = nullableLongAdapter.fromJson(reader)
                    couponIdSet = true
                }
                3 -> {
                    chargePointId = nullableLongAdapter.fromJson(reader)
                    chargePointIdSet = true
                }
                4 -> {
                    connectorId = nullableLongAdapter.fromJson(reader)
                    connectorIdSet = true
                }
                5 -> {
                    enableLimits = nullableBooleanAdapter.fromJson(reader)
                    enableLimitsSet = true
                }
                6 -> {
                    energyLimits = nullableIntAdapter.fromJson(reader)
                    energyLimitsSet = true
                }
                7 -> {
                    timeLimits = nullableFloatAdapter.fromJson(reader)
                    timeLimitsSet = true
                }
                8 -> {
                    socLimits = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'socLimits' was null at ${reader.path}")
                    socLimitsSet = true
                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it. Both the name
                    // and its whole value, nested content included, must be skipped so the reader
                    // is aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The whole object is consumed before a body is built and returned.
        reader.endObject()
        return ChargingCommandBody(
            evse = evse ?: throw JsonDataException("Required property 'evse' missing at ${reader.path}"),
            preauthorizationId = if (preauthorizationIdSet) preauthorizationId else null,
            couponId = if (couponIdSet) couponId else null,
            chargePointId = if (chargePointIdSet) chargePointId else null,
            connectorId = if (connectorIdSet) connectorId else null,
            enableLimits = if (enableLimitsSet) enableLimits else null,
            energyLimits = if (energyLimitsSet) energyLimits else null,
            timeLimits = if (timeLimitsSet) timeLimits else null,
            socLimits = if (socLimitsSet) socLimits else false
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargingCommandBody?) {
        // Callers that may pass null must wrap this adapter with nullSafe(), which handles null
        // before this method is reached.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("EvseCode")
        stringAdapter.toJson(writer, value.evse)
        // Null nullable fields reach the writer as JSON null, so whether their keys appear depends
        // on the writer's serializeNulls setting.
        writer.name("PreauthorizationId")
        nullableLongAdapter.toJson(writer, value.preauthorizationId)
        writer.name("CouponId")
        nullableLongAdapter.toJson(writer, value.couponId)
        writer.name("ChargePointId")
        nullableLongAdapter.toJson(writer, value.chargePointId)
        writer.name("ConnectorId")
        nullableLongAdapter.toJson(writer, value.connectorId)
        writer.name("EnableLimits")
        nullableBooleanAdapter.toJson(writer, value.enableLimits)
        writer.name("EnergyLimits")
        nullableIntAdapter.toJson(writer, value.energyLimits)
        writer.name("TimeLimits")
        nullableFloatAdapter.toJson(writer, value.timeLimits)
        writer.name("SocLimits")
        booleanAdapter.toJson(writer, value.socLimits)
        writer.endObject()
    }
}
