/*
 * Reads and writes VehicleBrand as a JSON object with the keys "Id", "Title" and "VehicleModels",
 * all of them required and non-null. fromJson accepts the keys in any order and skips unknown
 * ones. It validates only after the object closes and throws JsonDataException for a missing or
 * null field. toJson writes the three keys in a fixed order.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleBrandJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleBrand>() {

    /**
     * selectName returns an index into this list, so the when branches 0–2 in fromJson must follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "VehicleModels")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * A parameterized type is needed because List::class.java alone carries no element type at
     * runtime. Without it, Moshi could not pick the VehicleModel adapter for each element.
     */
    private val listOfVehicleModelAdapter: JsonAdapter<List<VehicleModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VehicleModel::class.java), emptySet(), "vehicleModels")

    override fun fromJson(reader: JsonReader): VehicleBrand {
        var id: Long? = null
        var title: String? = null
        var vehicleModels: List<VehicleModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    id = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                    title = value
                }
                // An empty JSON array is accepted and yields an empty list; only null or a missing
                // key fails.
                2 -> vehicleModels = listOfVehicleModelAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'vehicleModels' was null at ${reader.path}")
                -1 -> { // Unknown name, skip it.
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"Id":3,"Title":"X"} gets through the loop but then throws "Required
        // property 'vehicleModels' missing".
        return VehicleBrand(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
            vehicleModels = vehicleModels ?: throw JsonDataException("Required property 'vehicleModels' missing at ${reader.path}")
        )
    }

    /**
     * The internal id is readable here because the adapter sits in the same module as
     * VehicleBrand.
     */
    override fun toJson(writer: JsonWriter, value: VehicleBrand?) {
        if (value != null) {
            writer.beginObject()
            writer.name("Id")
            longAdapter.toJson(writer, value.id)

            writer.name("Title")
            stringAdapter.toJson(writer, value.title)

            writer.name("VehicleModels")
            listOfVehicleModelAdapter.toJson(writer, value.vehicleModels)

            writer.endObject()
        } else {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(VehicleBrand)"
}
