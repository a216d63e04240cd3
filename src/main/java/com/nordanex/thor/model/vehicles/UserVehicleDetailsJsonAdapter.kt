/*
 * Converts UserVehicleDetails to and from a JSON object with capitalized keys, using Moshi. The
 * constructor fetches one delegate adapter per value type from the given Moshi, and properties of
 * the same type share one delegate. fromJson streams the object into nullable locals and checks
 * the required ones only after the whole object is read. toJson writes every property in a fixed
 * order that mirrors the options list.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserVehicleDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<UserVehicleDetails>() {

    /**
     * The key order fixes the indices that selectName returns, so the when branches in fromJson
     * depend on it; inserting a name shifts every later index. Matching is exact and
     * case-sensitive: "AcConnectorType" would not match index 5, would be skipped, and would leave
     * acConnectorType null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "VehicleBrand",
            "VehicleModel", "MaximumRange", "BatteryCapacity", "ACconnectorType", "DCconnectorType",
            "MinChargingCurrentAC", "MaxChargingCurrentAC", "NumberOfPhases", "StandardsCompatibility",
            "MinChargingPowerDC", "MaxChargingPowerDC", "VoltageDCCharging")

    /**
     * The last argument only names the property for Moshi's lookup messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val shortVehicleBrandAdapter: JsonAdapter<ShortVehicleBrand> = moshi.adapter(ShortVehicleBrand::class.java, emptySet(), "vehicleBrand")

    private val vehicleModelAdapter: JsonAdapter<VehicleModel> = moshi.adapter(VehicleModel::class.java, emptySet(), "vehicleModel")

    /**
     * The same adapter is used for both maximumRange and numberOfPhases, although only the first
     * is named here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maximumRange")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "batteryCapacity")

    /**
     * This adapter is shared by the AC and DC connector types and is declared nullable, because
     * either type may be null or absent.
     */
    private val nullableIdWrappingObjectAdapter: JsonAdapter<IdWrappingObject?> = moshi.adapter(IdWrappingObject::class.java, emptySet(), "acConnectorType")

    /**
     * javaObjectType asks for the boxed Float rather than the primitive that floatAdapter uses, so
     * this adapter can return null. It serves all five optional current, power and voltage values.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "minChargingCurrentAC")

    private val standardsCompatibilityAdapter: JsonAdapter<StandardsCompatibility> = moshi.adapter(StandardsCompatibility::class.java, emptySet(), "standardsCompatibility")

    /**
     * Duplicate keys overwrite earlier ones, so the last occurrence wins. A required value throws
     * JsonDataException when it is present as null, or when it never appears by the end of the
     * object. An optional value stays null in both of those cases.
     */
    override fun fromJson(reader: JsonReader): UserVehicleDetails {
        var id: Long? = null
        var vehicleBrand: ShortVehicleBrand? = null
        var vehicleModel: VehicleModel? = null
        var maximumRange: Int? = null
        var batteryCapacity: Float? = null
        var acConnectorType: IdWrappingObject? = null
        var dcConnectorType: IdWrappingObject? = null
        var minChargingCurrentAC: Float? = null
        var maxChargingCurrentAC: Float? = null
        var numberOfPhases: Int? = null
        var standardsCompatibility: StandardsCompatibility? = null
        var minChargingPowerDC: Float? = null
        var maxChargingPowerDC: Float? = null
        var voltageDCCharging: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index. For an unknown name it returns -1
            // without consuming the name, which is why that branch skips the name and then its
            // value to keep the reader aligned.
            when (reader.selectName(options)) {
                // A JSON null on a required key fails at once and reports the current path, before
                // the rest of the object is read.
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> vehicleBrand = shortVehicleBrandAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'vehicleBrand' was null at ${reader.path}")
                2 -> vehicleModel = vehicleModelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'vehicleModel' was null at ${reader.path}")
                3 -> maximumRange = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'maximumRange' was null at ${reader.path}")
                4 -> batteryCapacity = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'batteryCapacity' was null at ${reader.path}")
                // There is no null check here, so an explicit null leaves the connector null just
                // as a missing key would.
                5 -> acConnectorType = nullableIdWrappingObjectAdapter.fromJson(reader)
                6 -> dcConnectorType = nullableIdWrappingObjectAdapter.fromJson(reader)
                7 -> minChargingCurrentAC = nullableFloatAdapter.fromJson(reader)
                8 -> maxChargingCurrentAC = nullableFloatAdapter.fromJson(reader)
                9 -> numberOfPhases = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'numberOfPhases' was null at ${reader.path}")
                10 -> standardsCompatibility = standardsCompatibilityAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'standardsCompatibility' was null at ${reader.path}")
                11 -> minChargingPowerDC = nullableFloatAdapter.fromJson(reader)
                12 -> maxChargingPowerDC = nullableFloatAdapter.fromJson(reader)
                13 -> voltageDCCharging = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-property checks below run only after endObject, so a missing key is
        // reported once the whole object has been consumed.
        reader.endObject()
        // For example, {"Id":7} gets through the loop but fails here with "Required property
        // 'vehicleBrand' missing", because that is the first unmet required check in argument
        // order.
        return UserVehicleDetails(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                vehicleBrand = vehicleBrand ?: throw JsonDataException("Required property 'vehicleBrand' missing at ${reader.path}"),
                vehicleModel = vehicleModel ?: throw JsonDataException("Required property 'vehicleModel' missing at ${reader.path}"),
                maximumRange = maximumRange ?: throw JsonDataException("Required property 'maximumRange' missing at ${reader.path}"),
                batteryCapacity = batteryCapacity ?: throw JsonDataException("Required property 'batteryCapacity' missing at ${reader.path}"),
                acConnectorType = acConnectorType,
                dcConnectorType = dcConnectorType,
                minChargingCurrentAC = minChargingCurrentAC,
                maxChargingCurrentAC = maxChargingCurrentAC,
                numberOfPhases = numberOfPhases ?: throw JsonDataException("Required property 'numberOfPhases' missing at ${reader.path}"),
                standardsCompatibility = standardsCompatibility ?: throw JsonDataException("Required property 'standardsCompatibility' missing at ${reader.path}"),
                minChargingPowerDC = minChargingPowerDC,
                maxChargingPowerDC = maxChargingPowerDC,
                voltageDCCharging = voltageDCCharging
        )
    }

    /**
     * All fourteen keys are written in options order. Null optional values pass through the
     * nullable adapters as JSON null, and whether those pairs appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: UserVehicleDetails?) {
        if (value == null) {
            // Callers that need to write a null value should use adapter.nullSafe(), which writes
            // JSON null instead of reaching this throw.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("VehicleBrand")
        shortVehicleBrandAdapter.toJson(writer, value.vehicleBrand)
        writer.name("VehicleModel")
        vehicleModelAdapter.toJson(writer, value.vehicleModel)
        writer.name("MaximumRange")
        intAdapter.toJson(writer, value.maximumRange)
        writer.name("BatteryCapacity")
        floatAdapter.toJson(writer, value.batteryCapacity)
        writer.name("ACconnectorType")
        nullableIdWrappingObjectAdapter.toJson(writer, value.acConnectorType)
        writer.name("DCconnectorType")
        nullableIdWrappingObjectAdapter.toJson(writer, value.dcConnectorType)
        writer.name("MinChargingCurrentAC")
        nullableFloatAdapter.toJson(writer, value.minChargingCurrentAC)
        writer.name("MaxChargingCurrentAC")
        nullableFloatAdapter.toJson(writer, value.maxChargingCurrentAC)
        writer.name("NumberOfPhases")
        intAdapter.toJson(writer, value.numberOfPhases)
        writer.name("StandardsCompatibility")
        standardsCompatibilityAdapter.toJson(writer, value.standardsCompatibility)
        writer.name("MinChargingPowerDC")
        nullableFloatAdapter.toJson(writer, value.minChargingPowerDC)
        writer.name("MaxChargingPowerDC")
        nullableFloatAdapter.toJson(writer, value.maxChargingPowerDC)
        writer.name("VoltageDCCharging")
        nullableFloatAdapter.toJson(writer, value.voltageDCCharging)
        writer.endObject()
    }

    /**
     * This label identifies the adapter and its target type when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserVehicleDetails)"
    }
}
