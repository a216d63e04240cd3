/*
 * Converts UpsertVehicleBody to and from a JSON object with the keys "Id", "Version" and
 * "IsDefaultVehicle", using one value adapter per key taken from the given Moshi. fromJson walks
 * the object and stores each known key in a nullable local. It rejects explicit nulls and a
 * missing Id or Version, then builds the body and overlays isDefault only when the key was
 * present. toJson refuses a null body and writes all three keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpsertVehicleBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpsertVehicleBody>() {
    /**
     * selectName returns the index in this list, so 0 is "Id", 1 is "Version" and 2 is
     * "IsDefaultVehicle", matching the branches in fromJson; reordering one without the other
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Version", "IsDefaultVehicle")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "vehicleId",
    )

    private val userVehicleDetailsAdapter: JsonAdapter<UserVehicleDetails> = moshi.adapter(
        UserVehicleDetails::class.java,
        emptySet(),
        "version",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isDefault",
    )

    override fun toString(): String = "GeneratedJsonAdapter(UpsertVehicleBody)"

    override fun fromJson(reader: JsonReader): UpsertVehicleBody {
        var vehicleId: Long? = null
        var version: UserVehicleDetails? = null
        var isDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present but holds JSON null throws in its branch, so only an absent
            // IsDefaultVehicle falls back to a default; a null one fails.
            when (reader.selectName(options)) {
                0 -> vehicleId =
                    longAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'vehicleId' was null at ${reader.path}",
                    )

                1 -> version =
                    userVehicleDetailsAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'version' was null at ${reader.path}",
                    )

                2 -> isDefault =
                    booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isDefault' was null at ${reader.path}",
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After endObject, reader.path points past the object, and the missing-property errors
        // below report that path.
        reader.endObject()
        // Example: {"Id":5,"Version":{...}} gives vehicleId 5 and the constructor's isDefault,
        // while {"Version":{...}} alone throws for the missing vehicleId.
        val result = UpsertVehicleBody(
            vehicleId = vehicleId ?: throw JsonDataException(
                "Required property 'vehicleId' missing at ${reader.path}",
            ),
            version = version ?: throw JsonDataException(
                "Required property 'version' missing at ${reader.path}",
            ),
        )
        // A missing isDefault keeps the constructor's default value.
        return result.copy(
            isDefault = isDefault ?: result.isDefault,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UpsertVehicleBody?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // The written key names are the same strings the options match, so toJson output can be
        // read back by fromJson.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(
            writer,
            value.vehicleId,
        )
        writer.name("Version")
        userVehicleDetailsAdapter.toJson(
            writer,
            value.version,
        )
        writer.name("IsDefaultVehicle")
        booleanAdapter.toJson(
            writer,
            value.isDefault,
        )
        writer.endObject()
    }
}
