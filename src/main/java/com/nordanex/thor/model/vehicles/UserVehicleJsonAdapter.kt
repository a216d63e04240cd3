/*
 * Converts a UserVehicle to and from a JSON object with the keys "Id", "VehicleBrand",
 * "VehicleModel" and "IsDefaultVehicle". Each field's value goes through an adapter that is
 * resolved once from the Moshi instance when the adapter is built. fromJson collects the fields
 * into nullable locals while it walks the object, so keys may come in any order. It then builds
 * the UserVehicle and throws JsonDataException if the id, brand or model is absent or null. toJson
 * writes the same four keys in a fixed order and rejects a null value.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserVehicleJsonAdapter(moshi: Moshi) : JsonAdapter<UserVehicle>() {

    /**
     * selectName returns an index into this list, so the when branches 0–3 in fromJson depend on
     * this order. Any reordering here must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "VehicleBrand", "VehicleModel", "IsDefaultVehicle")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val shortVehicleBrandAdapter: JsonAdapter<ShortVehicleBrand> =
        moshi.adapter(ShortVehicleBrand::class.java, emptySet(), "vehicleBrand")
    private val vehicleModelAdapter: JsonAdapter<VehicleModel> =
        moshi.adapter(VehicleModel::class.java, emptySet(), "vehicleModel")
    /**
     * Uses the boxed Boolean type so that a JSON null decodes to a Kotlin null instead of failing.
     * This makes IsDefaultVehicle the only field that accepts null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefaultVehicle")

    override fun fromJson(reader: JsonReader): UserVehicle {
        var id: Long? = null
        var vehicleBrand: ShortVehicleBrand? = null
        var vehicleModel: VehicleModel? = null
        var isDefaultVehicle: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns -1 when nothing matches.
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    id = value
                }
                1 -> vehicleBrand = shortVehicleBrandAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'vehicleBrand' was null at ${reader.path}")
                2 -> vehicleModel = vehicleModelAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'vehicleModel' was null at ${reader.path}")
                // An explicit null and a missing key both leave this null, and either way the
                // result has isDefaultVehicle = null.
                3 -> isDefaultVehicle = nullableBooleanAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    // On a miss, selectName does not consume the name. Both skips are needed to
                    // keep the reader aligned; otherwise the next pass would read the value as a
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appears twice, the later value wins because each branch simply reassigns. The
        // required-field checks run only after endObject, so reader.path points past the object.
        return UserVehicle(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            vehicleBrand = vehicleBrand ?: throw JsonDataException("Required property 'vehicleBrand' missing at ${reader.path}"),
            vehicleModel = vehicleModel ?: throw JsonDataException("Required property 'vehicleModel' missing at ${reader.path}"),
            isDefaultVehicle = isDefaultVehicle
        )
    }

    /**
     * Whether a null IsDefaultVehicle keeps its key depends on the writer's serializeNulls
     * setting. The other three keys always carry a value.
     */
    override fun toJson(writer: JsonWriter, value: UserVehicle?) {
        if (value != null) {
            writer.beginObject()
            writer.name("Id")
            longAdapter.toJson(writer, value.id)

            writer.name("VehicleBrand")
            shortVehicleBrandAdapter.toJson(writer, value.vehicleBrand)

            writer.name("VehicleModel")
            vehicleModelAdapter.toJson(writer, value.vehicleModel)

            writer.name("IsDefaultVehicle")
            nullableBooleanAdapter.toJson(writer, value.isDefaultVehicle)

            writer.endObject()
        } else {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserVehicle)"
}
