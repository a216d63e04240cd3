/*
 * Maps one connector JSON object, with eleven capitalised keys, to and from the ConnectorScheme
 * model nested under EvseScheme. The adapters for each value type, including the connector type,
 * the status and the tariff list, are obtained from Moshi once at construction, and both fromJson
 * and toJson share them. fromJson keeps every field in a nullable local, then builds the model and
 * throws JsonDataException for any required field that is missing or explicitly null. toJson
 * writes all eleven names in the same order as the options table.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.connector.ConnectorStatusScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme>() {
    /**
     * The index order here must stay in step with the numbered branches in fromJson; for example,
     * "Type" is 3 and "TariffComplexity" is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "LocationId",
            "ProtocolConnectorCode",
            "Type",
            "Status",
            "NumberOfPhases",
            "OutOfWorkingTime",
            "PaymentRequired",
            "RatingIndex",
            "Tariffs",
            "TariffComplexity")

    /**
     * Used for both id and locationId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "protocolConnectorCode")

    /**
     * How connector types are spelled in JSON is decided by the adapter Moshi supplies for
     * ConnectorTypesScheme, not by this class.
     */
    private val connectorTypesSchemeAdapter: JsonAdapter<ConnectorTypesScheme> = moshi.adapter(ConnectorTypesScheme::class.java,
        emptySet(), "type")

    private val connectorStatusSchemeAdapter: JsonAdapter<ConnectorStatusScheme> = moshi.adapter(ConnectorStatusScheme::class.java,
        emptySet(), "status")

    /**
     * Shared by numberOfPhases and ratingIndex.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "numberOfPhases")

    /**
     * Shared by outOfWorkingTime and paymentRequired.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "outOfWorkingTime")

    /**
     * This adapter is nullable, so a missing or null Tariffs key leaves tariffs null rather than
     * an empty list.
     */
    private val nullableListOfConnectorTariffSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme::class.java),
            emptySet(), "tariffs")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "tariffComplexity")

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme)"

    /**
     * Reads exactly one object; unknown keys are skipped, and a repeated key keeps its last value
     * because each branch reassigns its local.
     */
    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader):
            LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme {
        var id: Long? = null
        var locationId: Long? = null
        var protocolConnectorCode: String? = null
        var type: ConnectorTypesScheme? = null
        var status: ConnectorStatusScheme? = null
        var numberOfPhases: Int? = null
        var outOfWorkingTime: Boolean? = null
        var paymentRequired: Boolean? = null
        var ratingIndex: Int? = null
        var tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>? = null
        var tariffComplexity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    locationId = longAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'locationId' was null at ${reader.path}")
                }
                2 -> {
                    protocolConnectorCode = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'protocolConnectorCode' was null at ${reader.path}")
                }
                3 -> {
                    // A JSON null Type is rejected here, before the rest of the object is read, so
                    // reader.path in the message points at that value.
                    type = connectorTypesSchemeAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                }
                4 -> {
                    status = connectorStatusSchemeAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                }
                5 -> {
                    numberOfPhases = intAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'numberOfPhases' was null at ${reader.path}")
                }
                6 -> {
                    outOfWorkingTime = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'outOfWorkingTime' was null at ${reader.path}")
                }
                7 -> {
                    paymentRequired = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'paymentRequired' was null at ${reader.path}")
                }
                8 -> {
                    ratingIndex = intAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'ratingIndex' was null at ${reader.path}")
                }
                // Tariffs and TariffComplexity are the only keys whose null is kept as null, and
                // neither is required to be present.
                9 -> tariffs = nullableListOfConnectorTariffSchemeAdapter.fromJson(reader)
                10 -> tariffComplexity = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader aligned on the next name, even for
                    // nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // outOfWorkingTime is not passed here, so the constructor default applies and the copy
        // below overrides it only when the key was read. Example: an object with the eight
        // required keys but no OutOfWorkingTime, Tariffs or TariffComplexity gives that default,
        // tariffs = null and tariffComplexity = null. An object without RatingIndex throws
        // "Required property 'ratingIndex' missing".
        return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                locationId = locationId ?: throw JsonDataException("Required property 'locationId' missing at ${reader.path}"),
                protocolConnectorCode = protocolConnectorCode ?: throw JsonDataException("Required property 'protocolConnectorCode' missing at ${reader.path}"),
                type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
                status = status ?: throw JsonDataException("Required property 'status' missing at ${reader.path}"),
                numberOfPhases = numberOfPhases ?: throw JsonDataException("Required property 'numberOfPhases' missing at ${reader.path}"),
                paymentRequired = paymentRequired ?: throw JsonDataException("Required property 'paymentRequired' missing at ${reader.path}"),
                ratingIndex = ratingIndex ?: throw JsonDataException("Required property 'ratingIndex' missing at ${reader.path}"),
                tariffs = tariffs,
                tariffComplexity = tariffComplexity
        ).let {
            // Fall back to the constructor's default when the value was absent.
            it.copy(outOfWorkingTime = outOfWorkingTime ?: it.outOfWorkingTime)
        }
    }

    override fun toJson(writer: JsonWriter,
            value: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme?) {
        // Only non-null values are accepted; a nullSafe() wrapper is needed to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, and OutOfWorkingTime is always written, so a value
        // that came from the default on read becomes explicit in the output.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("LocationId")
        longAdapter.toJson(writer, value.locationId)
        writer.name("ProtocolConnectorCode")
        stringAdapter.toJson(writer, value.protocolConnectorCode)
        writer.name("Type")
        connectorTypesSchemeAdapter.toJson(writer, value.type)
        writer.name("Status")
        connectorStatusSchemeAdapter.toJson(writer, value.status)
        writer.name("NumberOfPhases")
        intAdapter.toJson(writer, value.numberOfPhases)
        writer.name("OutOfWorkingTime")
        booleanAdapter.toJson(writer, value.outOfWorkingTime)
        writer.name("PaymentRequired")
        booleanAdapter.toJson(writer, value.paymentRequired)
        writer.name("RatingIndex")
        intAdapter.toJson(writer, value.ratingIndex)
        writer.name("Tariffs")
        // Null tariffs and a null tariffComplexity still go through their nullable adapters rather
        // than being skipped here; whether they appear as JSON null depends on the writer's
        // serializeNulls setting.
        nullableListOfConnectorTariffSchemeAdapter.toJson(writer, value.tariffs)
        writer.name("TariffComplexity")
        nullableIntAdapter.toJson(writer, value.tariffComplexity)
        writer.endObject()
    }
}
