/*
 * Converts Authorize.Vehicle to and from a JSON object with Moshi. fromJson matches each name
 * against the options table, decodes brand and model through adapters for their nested types and
 * requires id, vehicleBrand and vehicleModel. isDefaultVehicle may be absent, in which case the
 * class default is kept through copy. toJson writes all four names back in a fixed order, matching
 * what fromJson accepts.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [Authorize.Vehicle].
 */
class Authorize_VehicleJsonAdapter(moshi: Moshi) : JsonAdapter<Authorize.Vehicle>() {
    /**
     * selectName returns the position in this list, so the branch numbers 0 to 3 in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "VehicleBrand",
            "VehicleModel", "IsDefaultVehicle")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "id")
    private val vehicleBrandAdapter: JsonAdapter<Authorize.Vehicle.VehicleBrand> =
            moshi.adapter<Authorize.Vehicle.VehicleBrand>(Authorize.Vehicle.VehicleBrand::class.java,
            emptySet(), "vehicleBrand")
    private val vehicleModelAdapter: JsonAdapter<Authorize.Vehicle.VehicleModel> =
            moshi.adapter<Authorize.Vehicle.VehicleModel>(Authorize.Vehicle.VehicleModel::class.java,
            emptySet(), "vehicleModel")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isDefaultVehicle")

    /**
     * Each local starts as null, meaning not seen yet; a repeated name overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): Authorize.Vehicle {
        var id: Int? = null
        var vehicleBrand: Authorize.Vehicle.VehicleBrand? = null
        var vehicleModel: Authorize.Vehicle.VehicleModel? = null
        var isDefaultVehicle: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")
                1 -> vehicleBrand = vehicleBrandAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'vehicleBrand' was null at ${reader.path}")
                2 -> vehicleModel = vehicleModelAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'vehicleModel' was null at ${reader.path}")
                // An explicit null for IsDefaultVehicle throws here, but an absent key is allowed
                // and is not among the required checks below.
                3 -> isDefaultVehicle = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'isDefaultVehicle' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject in declaration order, so an object missing both
        // VehicleBrand and VehicleModel reports only 'vehicleBrand'.
        if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        }
        if (vehicleBrand == null) {
            throw JsonDataException("Required property 'vehicleBrand' missing at ${reader.path}")
        }
        if (vehicleModel == null) {
            throw JsonDataException("Required property 'vehicleModel' missing at ${reader.path}")
        }
        // isDefaultVehicle is omitted here so that the declared default of Vehicle applies; the
        // class must keep such a default.
        val result = Authorize.Vehicle(
                id = id,
                vehicleBrand = vehicleBrand,
                vehicleModel = vehicleModel
        )
        // Given "IsDefaultVehicle": true, the copy holds true. Without the key, the elvis returns
        // result.isDefaultVehicle, so the copy equals result.
        return result.copy(
                isDefaultVehicle = isDefaultVehicle ?: result.isDefaultVehicle
        )
    }

    /**
     * Names are written in options order; a null value throws rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Authorize.Vehicle?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("VehicleBrand")
        vehicleBrandAdapter.toJson(writer, value.vehicleBrand)
        writer.name("VehicleModel")
        vehicleModelAdapter.toJson(writer, value.vehicleModel)
        writer.name("IsDefaultVehicle")
        booleanAdapter.toJson(writer, value.isDefaultVehicle)
        writer.endObject()
    }

    /**
     * 61 is only the builder's initial capacity; the text is
     * "GeneratedJsonAdapter(Authorize.Vehicle)".
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("Authorize.Vehicle")
        append(')')
    }
}
