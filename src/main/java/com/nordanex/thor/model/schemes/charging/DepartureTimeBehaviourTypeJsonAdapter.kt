package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class purpose is to convert json to object [DepartureTimeBehaviourType] and vice-versa. This
 * is auto-generated class by [Moshi] code-generator.
 *
 * It will parse json as format specified in
 * [DepartureTimeBehaviourType] if there was any discrepancies [JsonDataException] will be thrown
 * describing the issue.
 */
class DepartureTimeBehaviourTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepartureTimeBehaviourType>() {

    /**
     * There is only one known key, so selectName yields 0 for "Id" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("Id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Id is required. An absent key and an explicit null both raise JsonDataException, but with
     * different messages.
     */
    override fun fromJson(reader: JsonReader): DepartureTimeBehaviourType? {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Id
                    id = intAdapter.fromJson(reader)
                    // This catches "Id": null at the value's own path, before the end-of-object
                    // check runs.
                    if (id == null) {
                        throw JsonDataException(
                            "Non-null value 'id' was null at " + reader.path
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, nested or not, are discarded so that extra
                    // server fields don't break parsing.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required check, so the missing-Id message reports the object's
        // path.
        reader.endObject()
        return DepartureTimeBehaviourType(
            id = id ?: throw JsonDataException(
                "Required property 'id' missing at " + reader.path
            )
        )
    }

    /**
     * Writing always emits exactly {"Id": n}, and a null value throws unless the adapter is
     * wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DepartureTimeBehaviourType?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DepartureTimeBehaviourType)"
}
