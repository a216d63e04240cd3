/*
 * Converts UserVehicleDetailsResponse to and from JSON with Moshi, handing the nested "Version"
 * object to whatever adapter Moshi supplies for UserVehicleDetails. fromJson streams the three
 * keys into nullable locals and skips unknown keys. It throws JsonDataException if any of the
 * three values is null or missing. toJson writes all three keys in a fixed order.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserVehicleDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserVehicleDetailsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Version",
            "IsDefaultVehicle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Any JsonDataException raised inside the Version object comes out of this delegate and aborts
     * the whole response.
     */
    private val userVehicleDetailsAdapter: JsonAdapter<UserVehicleDetails> = moshi.adapter(UserVehicleDetails::class.java, emptySet(), "version")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDefaultVehicle")

    override fun fromJson(reader: JsonReader): UserVehicleDetailsResponse {
        var id: Int? = null
        var version: UserVehicleDetails? = null
        var isDefaultVehicle: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 2 follow the options order. An unmatched name returns -1 and must be
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> version = userVehicleDetailsAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'version' was null at ${reader.path}")
                2 -> isDefaultVehicle = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isDefaultVehicle' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"Id":3,"Version":{...}} without IsDefaultVehicle reads through the loop
        // and then throws here for the missing isDefaultVehicle.
        return UserVehicleDetailsResponse(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                version = version ?: throw JsonDataException("Required property 'version' missing at ${reader.path}"),
                isDefaultVehicle = isDefaultVehicle ?: throw JsonDataException("Required property 'isDefaultVehicle' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: UserVehicleDetailsResponse?) {
        if (value == null) {
            // Wrap the adapter with nullSafe() to write JSON null instead of throwing here.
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
        return "GeneratedJsonAdapter(UserVehicleDetailsResponse)"
    }
}
