/*
 * Converts a ConnectorTypeRecyclerItem to and from JSON with the same flow as the ConnectorType
 * adapter, plus a sixth key, isCompatible. Moshi finds this class by name because
 * ConnectorTypeRecyclerItem carries @JsonClass(generateAdapter = true). fromJson collects values
 * into locals, then builds the item after endObject. toJson writes all six keys in order. The
 * property numericId is stored under the JSON key "id" in both directions, so the JSON names are
 * fixed here and do not follow the Kotlin property names.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectorTypeRecyclerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectorTypeRecyclerItem>() {
    /**
     * Index 5 belongs to isCompatible; the when in fromJson matches these positions exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "plugName", "chargingType",
        "maxPhasesAC", "isImportant", "isCompatible")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "plugName")

    private val nullableChargingTypeEnumAdapter: JsonAdapter<ChargingTypeEnum?> =
            moshi.adapter(ChargingTypeEnum::class.java, emptySet(), "chargingType")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "maxPhasesAC")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isImportant")

    /**
     * Unlike chargingType, this enum field has no nullable Kotlin type, so the adapter's result is
     * null-checked when it is read.
     */
    private val compatibleConnectorEnumAdapter: JsonAdapter<CompatibleConnectorEnum> =
            moshi.adapter(CompatibleConnectorEnum::class.java, emptySet(), "isCompatible")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectorTypeRecyclerItem)"

    override fun fromJson(reader: JsonReader): ConnectorTypeRecyclerItem {
        var id: Int? = null
        var plugName: String? = null
        var chargingType: ChargingTypeEnum? = null
        var maxPhasesAC: Int? = null
        var isImportant: Boolean? = null
        // Stays null if the key is absent, which the constructor call later turns into an error.
        var isCompatible: CompatibleConnectorEnum? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")

                1 -> plugName = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'plugName' was null at ${reader.path}")

                2 -> chargingType = this.nullableChargingTypeEnumAdapter.fromJson(reader)

                3 -> maxPhasesAC = this.nullableIntAdapter.fromJson(reader)

                4 -> isImportant = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'isImportant' was null at ${reader.path}")

                // A JSON null for isCompatible stops parsing here, while a null chargingType is
                // simply kept.
                5 -> isCompatible = this.compatibleConnectorEnumAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isCompatible' was null at ${reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value read from "id" fills numericId. Example:
        // {"id":7,"plugName":"A","isImportant":true} without isCompatible throws "Required
        // property 'isCompatible' missing", even though every other required key is present.
        return ConnectorTypeRecyclerItem(
            numericId = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            plugName = plugName ?: throw JsonDataException("Required property 'plugName' missing at ${reader.path}"),
            chargingType = chargingType,
            maxPhasesAC = maxPhasesAC,
            isImportant = isImportant ?: throw JsonDataException("Required property 'isImportant' missing at ${reader.path}"),
            isCompatible = isCompatible ?: throw JsonDataException("Required property 'isCompatible' missing at ${reader.path}"),

        )
    }

    /**
     * A null item throws instead of writing a JSON null; callers that need nulls wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ConnectorTypeRecyclerItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Written under "id", not "numericId", so fromJson can read the output back; renaming the
        // Kotlin property does not change the JSON.
        this.intAdapter.toJson(writer, value.numericId)
        writer.name("plugName")
        this.stringAdapter.toJson(writer, value.plugName)
        writer.name("chargingType")
        this.nullableChargingTypeEnumAdapter.toJson(writer, value.chargingType)
        writer.name("maxPhasesAC")
        this.nullableIntAdapter.toJson(writer, value.maxPhasesAC)
        writer.name("isImportant")
        this.booleanAdapter.toJson(writer, value.isImportant)
        // Always written because the field is non-null, so the output always holds the key
        // fromJson requires.
        writer.name("isCompatible")
        this.compatibleConnectorEnumAdapter.toJson(writer, value.isCompatible)
        writer.endObject()
    }
}
