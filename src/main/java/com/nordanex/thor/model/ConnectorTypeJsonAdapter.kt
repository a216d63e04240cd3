/*
 * Converts a ConnectorType to and from a JSON object with the keys id, plugName, chargingType,
 * maxPhasesAC and isImportant. The constructor asks Moshi once for one delegate adapter per value
 * type. fromJson reads the object key by key, sends each value to a delegate chosen by the key's
 * index in options, and keeps the values in locals until the object closes. toJson writes the same
 * five keys in a fixed order. id, plugName and isImportant must be present and non-null, while
 * chargingType and maxPhasesAC may be absent or null.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectorTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectorType>() {
    /**
     * selectName returns a key's index in this list, and the when branches 0 to 4 in fromJson
     * depend on that index, so reordering the names without the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "plugName", "chargingType",
        "maxPhasesAC", "isImportant")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "plugName")

    private val nullableChargingTypeEnumAdapter: JsonAdapter<ChargingTypeEnum?> =
            moshi.adapter(ChargingTypeEnum::class.java, emptySet(), "chargingType")

    /**
     * Built from the boxed Int type so that a JSON null can come back as null, unlike intAdapter,
     * which uses the primitive type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "maxPhasesAC")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isImportant")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectorType)"

    override fun fromJson(reader: JsonReader): ConnectorType {
        // Every local starts as null, so after the loop a null means the key never appeared (or,
        // for the optional fields, was null); required fields are checked only after endObject.
        var id: Int? = null
        var plugName: String? = null
        var chargingType: ChargingTypeEnum? = null
        var maxPhasesAC: Int? = null
        var isImportant: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null here fails at once with the value's path, which is a different error from
                // the "missing" one raised after the loop; if a key appears twice, the later value
                // overwrites the earlier one.
                0 -> id = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")

                1 -> plugName = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'plugName' was null at ${reader.path}")

                // An explicit null and a missing key both leave chargingType null, so the result
                // cannot tell the two apart.
                2 -> chargingType = this.nullableChargingTypeEnumAdapter.fromJson(reader)

                3 -> maxPhasesAC = this.nullableIntAdapter.fromJson(reader)

                4 -> isImportant = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'isImportant' was null at ${reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array as a whole, so the loop
                    // carries on at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":3,"plugName":"X","isImportant":false} gives null chargingType and
        // maxPhasesAC, and removing isImportant from it throws "Required property 'isImportant'
        // missing".
        return ConnectorType(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            plugName = plugName ?: throw JsonDataException("Required property 'plugName' missing at ${reader.path}"),
            chargingType = chargingType,
            maxPhasesAC = maxPhasesAC,
            isImportant = isImportant ?: throw JsonDataException("Required property 'isImportant' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ConnectorType?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The write order matches the options list, but readers match keys by name, so this order
        // only shapes the output text.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("plugName")
        this.stringAdapter.toJson(writer, value.plugName)
        writer.name("chargingType")
        this.nullableChargingTypeEnumAdapter.toJson(writer, value.chargingType)
        writer.name("maxPhasesAC")
        this.nullableIntAdapter.toJson(writer, value.maxPhasesAC)
        writer.name("isImportant")
        this.booleanAdapter.toJson(writer, value.isImportant)
        writer.endObject()
    }
}
