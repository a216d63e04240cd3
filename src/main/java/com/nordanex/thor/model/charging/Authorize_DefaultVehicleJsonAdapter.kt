/*
 * Converts the DefaultVehicle JSON object, with keys Id, Version and IsDefaultVehicle, to and from
 * the DefaultVehicle model. Version is a nested object parsed by the Moshi adapter for
 * UserVehicleDetails, while Id and IsDefaultVehicle use the integer and boolean adapters. All
 * three fields are required on reading. Each is recorded as it is met and unknown keys are
 * skipped. After the object closes, the first missing field triggers a JsonDataException. Writing
 * emits the three keys in the same fixed order.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.charging.Authorize.DefaultVehicle
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Authorize_DefaultVehicleJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultVehicle>() {
    /**
     * The indices 0, 1 and 2 that selectName returns for these keys are the branch numbers in
     * fromJson, so this order must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Version", "IsDefaultVehicle")

    @Suppress("deprecation")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "id"
    )

    @Suppress("deprecation")
    private val userVehicleDetailsAdapter: JsonAdapter<UserVehicleDetails?> = moshi.adapter(
        UserVehicleDetails::class.java,
        emptySet(), "version"
    )

    @Suppress("deprecation")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isDefaultVehicle")

    override fun fromJson(reader: JsonReader): DefaultVehicle? {
        var id: Int? = null
        var version: UserVehicleDetails? = null
        var isDefaultVehicle: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException(
                            "Non-null value 'id' was null at ${reader.path}"
                        )
                    }
                }
                1 -> {
                    // Version is read as a nested UserVehicleDetails through its own adapter. A
                    // JSON null here is rejected even though that adapter is typed as nullable.
                    version = userVehicleDetailsAdapter.fromJson(reader)
                    if (version == null) {
                        throw JsonDataException(
                            "Non-null value 'version' was null at ${reader.path}"
                        )
                    }
                }
                2 -> {
                    isDefaultVehicle = booleanAdapter.fromJson(reader)
                    if (isDefaultVehicle == null) {
                        throw JsonDataException(
                            "Non-null value 'isDefaultVehicle' was null at ${reader.path}"
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in the order id, version, isDefaultVehicle, so {"IsDefaultVehicle":true}
        // reports 'id' as missing first.
        return if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        } else if (version == null) {
            throw JsonDataException(
                "Required property 'version' missing at ${reader.path}"
            )
        } else if (isDefaultVehicle == null) {
            throw JsonDataException(
                "Required property 'isDefaultVehicle' missing at ${reader.path}"
            )
        } else {
            // Positional arguments must match the DefaultVehicle constructor's parameter order.
            DefaultVehicle(
                id,
                version,
                isDefaultVehicle
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null; wrap the adapter with nullSafe() where
     * null must be allowed.
     */
    override fun toJson(writer: JsonWriter, value: DefaultVehicle?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Version")
        userVehicleDetailsAdapter.toJson(writer, value.version)
        writer.name("IsDefaultVehicle")
        booleanAdapter.toJson(writer, value.isDefaultVehicle)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Authorize.DefaultVehicle)"
    }
}
