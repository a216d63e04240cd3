/*
 * Reads and writes a RoamingPlatform as a one-key JSON object, like the sample below, using a
 * Moshi adapter for nullable Long values.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/*
{
    "Id":null
}
*/

class RoamingPlatformJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoamingPlatform>() {
    companion object {
        /**
         * The single entry gives index 0 from selectName; any other key, including a differently
         * cased "id", yields -1.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("Id")
    }

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(RoamingPlatform)"

    override fun fromJson(reader: JsonReader): RoamingPlatform {
        var resultId: Long? = null

        // Id
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys have both name and value skipped so the reader stays aligned;
            // {"Id":12,"x":[1]} gives id 12, and an empty object gives a null id.
            when (reader.selectName(options)) {
                0 ->
                    resultId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RoamingPlatform(id = resultId)
    }

    override fun toJson(
        writer: JsonWriter,
        value: RoamingPlatform?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
