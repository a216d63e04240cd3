/*
 * Converts between a JSON object that describes a charge point and
 * LocationsDetailsScheme.ChargePointScheme. It holds one adapter per field type, including a list
 * adapter for the nested Evses array. fromJson fills local variables key by key. It then requires
 * Id, FriendlyCode, ChargePointIdentificationRequired and Evses, and leaves FloorLevel as the only
 * optional field. toJson writes all five keys in the order of options, and each EvseScheme element
 * is handled by whatever adapter Moshi resolves for that type.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocationsDetailsScheme_ChargePointSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme>() {
    /**
     * Each name's position here, from 0 to 4, is the branch number it takes in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode",
        "FloorLevel", "ChargePointIdentificationRequired", "Evses")

    /**
     * Id is read as a Long, so values beyond the Int range are accepted.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "friendlyCode")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null. That is why
     * FloorLevel can be null or missing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "floorLevel")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "chargePointIdentificationRequired")

    /**
     * Types.newParameterizedType builds the type List<EvseScheme>, so Moshi returns a list adapter
     * that converts each array element with the EvseScheme adapter.
     */
    private val listOfEvseSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LocationsDetailsScheme.ChargePointScheme.EvseScheme::class.java), emptySet(), "evses")

    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme {
        var id: Long? = null
        var friendlyCode: String? = null
        var floorLevel: Int? = null
        var chargePointIdentificationRequired: Boolean? = null
        var evses: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme>? = null
        reader.beginObject()
        // Unknown keys are skipped, and a repeated key overwrites its earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")
                1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'friendlyCode' was null at ${reader.path}")
                2 -> floorLevel = nullableIntAdapter.fromJson(reader)
                3 -> chargePointIdentificationRequired = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'chargePointIdentificationRequired' was null at ${reader.path}")
                // An empty array is accepted and gives an empty list; only a null or absent Evses
                // fails.
                4 -> evses = listOfEvseSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'evses' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example,
        // {"Id":10,"FriendlyCode":"A1","ChargePointIdentificationRequired":false,"Evses":[]} gives
        // floorLevel null and an empty evses list. Without Evses, this step throws
        // JsonDataException.
        return LocationsDetailsScheme.ChargePointScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            friendlyCode = friendlyCode ?: throw JsonDataException(
                "Required property 'friendlyCode' missing at ${reader.path}"),
            floorLevel = floorLevel,
            chargePointIdentificationRequired =
            chargePointIdentificationRequired ?: throw JsonDataException(
                "Required property 'chargePointIdentificationRequired' missing at ${reader.path}"),
            evses = evses ?: throw JsonDataException("Required property 'evses' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationsDetailsScheme.ChargePointScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)

        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value.friendlyCode)

        writer.name("FloorLevel")
        // If floorLevel is null, the writer's serializeNulls setting decides whether the
        // FloorLevel key is emitted.
        nullableIntAdapter.toJson(writer, value.floorLevel)

        writer.name("ChargePointIdentificationRequired")
        booleanAdapter.toJson(writer, value.chargePointIdentificationRequired)

        writer.name("Evses")
        // Each element is written through the adapter Moshi supplies for EvseScheme.
        listOfEvseSchemeAdapter.toJson(writer, value.evses)

        writer.endObject()
    }

    /**
     * The number passed to buildString only sizes the initial buffer, and the returned text is the
     * same fixed label for every instance.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ChargePointScheme")
        append(')')
    }
}
