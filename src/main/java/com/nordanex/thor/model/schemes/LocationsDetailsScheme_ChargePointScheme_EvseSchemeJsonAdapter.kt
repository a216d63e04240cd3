/*
 * Converts one EVSE entry between its JSON object form, with capitalised keys such as "Id" and
 * "Connectors", and the EvseScheme model. Each per-type adapter is fetched from the Moshi instance
 * once, at construction, and both directions reuse it; the connector list goes through whatever
 * adapter Moshi returns for List<ConnectorScheme>. fromJson stores each field in a nullable local
 * and checks required fields only after the whole object has been read. toJson writes all nine
 * names in one fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocationsDetailsScheme_ChargePointScheme_EvseSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on, so adding or reordering a name means renumbering those branches; a key
     * such as "id" in lower case does not match and falls into the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "FriendlyCode",
            "NumPhases",
            "LidLocking",
            "MaxPower",
            "MaxCurrent",
            "ReservationMgmEnabled",
            "RemoteStartEnabled",
            "Connectors")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "friendlyCode")

    /**
     * Shared by numPhases and maxCurrent even though it is requested under the numPhases name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "numPhases")

    /**
     * Requested with the boxed Boolean type to match the nullable lidLocking field, so a JSON null
     * is stored as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lidLocking")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "maxPower")

    /**
     * Shared by reservationMgmEnabled and remoteStartEnabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "reservationMgmEnabled")

    private val listOfConnectorSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme>> = moshi.adapter(
            Types.newParameterizedType(List::class.java,
            LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme::class.java),
            emptySet(), "connectors")

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme)"

    /**
     * Reads exactly one object; a repeated key overwrites the earlier value because each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader):
            LocationsDetailsScheme.ChargePointScheme.EvseScheme {
        var id: Long? = null
        var friendlyCode: String? = null
        var numPhases: Int? = null
        var lidLocking: Boolean? = null
        var maxPower: Float? = null
        var maxCurrent: Int? = null
        var reservationMgmEnabled: Boolean? = null
        var remoteStartEnabled: Boolean? = null
        var connectors: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null field fails here, while the value is
                    // read, which is separate from the key being absent; absence is only reported
                    // once the object has ended.
                    id = longAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    friendlyCode = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'friendlyCode' was null at ${reader.path}")
                }
                2 -> {
                    numPhases = intAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'numPhases' was null at ${reader.path}")
                }
                // lidLocking and maxPower treat null and absence alike, and both leave the local
                // null.
                3 -> lidLocking = nullableBooleanAdapter.fromJson(reader)
                4 -> maxPower = nullableFloatAdapter.fromJson(reader)
                5 -> {
                    maxCurrent = intAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'maxCurrent' was null at ${reader.path}")
                }
                6 -> {
                    reservationMgmEnabled = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'reservationMgmEnabled' was null at ${reader.path}")
                }
                7 -> {
                    remoteStartEnabled  = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'remoteStartEnabled' was null at ${reader.path}")
                }
                8 -> {
                    connectors = listOfConnectorSchemeAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'connectors' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, even when the
                    // unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // reservationMgmEnabled is left out of this call so the constructor default applies.
        // Example: an object with only Id, FriendlyCode, NumPhases, MaxCurrent, RemoteStartEnabled
        // and Connectors gives lidLocking = null, maxPower = null and the default
        // reservationMgmEnabled. Leaving out Connectors instead throws the 'Required property'
        // error.
        return LocationsDetailsScheme.ChargePointScheme.EvseScheme(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                friendlyCode = friendlyCode ?: throw JsonDataException("Required property 'friendlyCode' missing at ${reader.path}"),
                numPhases = numPhases ?: throw JsonDataException("Required property 'numPhases' missing at ${reader.path}"),
                lidLocking = lidLocking,
                maxPower = maxPower,
                maxCurrent = maxCurrent ?: throw JsonDataException("Required property 'maxCurrent' missing at ${reader.path}"),
                remoteStartEnabled = remoteStartEnabled ?: throw JsonDataException("Required property 'remoteStartEnabled' missing at ${reader.path}"),
                connectors = connectors ?: throw JsonDataException("Required property 'connectors' missing at ${reader.path}")
        ).let {
            // Fall back to the constructor's default when the value was absent.
            it.copy(reservationMgmEnabled = reservationMgmEnabled ?: it.reservationMgmEnabled)
        }
    }

    override fun toJson(writer: JsonWriter,
            value: LocationsDetailsScheme.ChargePointScheme.EvseScheme?) {
        // A null value can be written only through a nullSafe() wrapper of this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether a null LidLocking or MaxPower
        // pair shows up in the text depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value.friendlyCode)
        writer.name("NumPhases")
        intAdapter.toJson(writer, value.numPhases)
        writer.name("LidLocking")
        nullableBooleanAdapter.toJson(writer, value.lidLocking)
        writer.name("MaxPower")
        nullableFloatAdapter.toJson(writer, value.maxPower)
        writer.name("MaxCurrent")
        intAdapter.toJson(writer, value.maxCurrent)
        writer.name("ReservationMgmEnabled")
        // Always written, so a value that came from the constructor default on read appears
        // explicitly in the output.
        booleanAdapter.toJson(writer, value.reservationMgmEnabled)
        writer.name("RemoteStartEnabled")
        booleanAdapter.toJson(writer, value.remoteStartEnabled)
        writer.name("Connectors")
        listOfConnectorSchemeAdapter.toJson(writer, value.connectors)
        writer.endObject()
    }
}
