/*
 * Converts a ConnectorTypesScheme to and from a JSON object with the keys Id, Title, ChargingType,
 * MaxNumPhasesAC and Important. It uses one Moshi adapter per property type, each built once from
 * the Moshi passed in. fromJson reads the keys in any order into local variables and skips unknown
 * keys, then builds the object and throws if a required key is absent. toJson writes all five keys
 * back in a fixed order. The options table and the when branches in fromJson share index
 * positions, so adding or reordering a key means changing both.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectorTypesSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectorTypesScheme>() {
    /**
     * Positions 0 to 4 here are the values selectName returns, and the when branches in fromJson
     * match on them; names must match exactly, case included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "ChargingType", "MaxNumPhasesAC",
        "Important")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "Id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "Title")

    private val connectorChargingTypeSchemeAdapter: JsonAdapter<ConnectorChargingTypeScheme> =
        moshi.adapter(ConnectorChargingTypeScheme::class.java, emptySet(), "ChargingType")

    /**
     * The boxed type is used so that a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "MaxNumPhasesAC")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "Important")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectorTypesScheme)"

    override fun fromJson(reader: JsonReader): ConnectorTypesScheme {
        var id: Int? = null
        var title: String? = null
        var chargingType: ConnectorChargingTypeScheme? = null
        var maxNumPhasesAC: Int? = null
        var important: Boolean? = null
        // Records whether the Important key appeared at all, apart from its value, because an
        // explicit null and an absent key are handled differently when the object is built.
        var important_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Id, Title and ChargingType throw at once on an explicit JSON null; an absent key
                // is only caught after the object has ended.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null " +
                        "value 'Id' was null at ${reader.path}")
                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'Title' was null at ${reader.path}")
                2 -> chargingType = connectorChargingTypeSchemeAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'ChargingType' was null at " +
                                reader.path)
                // An absent key and a null value both leave maxNumPhasesAC null.
                3 -> maxNumPhasesAC = nullableIntAdapter.fromJson(reader)
                4 -> {
                    important = nullableBooleanAdapter.fromJson(reader)
                    important_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Important is left out of the constructor call so that its own default applies when the
        // key is absent; when the key was present, even as null, copy replaces that default with
        // the value read.
        return ConnectorTypesScheme(
                id = id ?: throw JsonDataException("Required property 'Id' missing at ${reader.path}"),
                title = title ?: throw JsonDataException("Required property 'Title' missing at ${reader.path}"),
                chargingType = chargingType ?: throw JsonDataException(
                    "Required property 'ChargingType' missing at ${reader.path}"),
            maxNumPhasesAC = maxNumPhasesAC).let {
                if (important_set) it.copy(important = important) else it
            }
    }

    override fun toJson(writer: JsonWriter, value: ConnectorTypesScheme?) {
        // A null top-level value is refused here; wrapping this adapter with nullSafe handles
        // nulls before this point.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("ChargingType")
        connectorChargingTypeSchemeAdapter.toJson(writer, value.chargingType)
        writer.name("MaxNumPhasesAC")
        nullableIntAdapter.toJson(writer, value.maxNumPhasesAC)
        writer.name("Important")
        nullableBooleanAdapter.toJson(writer, value.important)
        writer.endObject()
    }
}
