/*
 * Converts between a JSON object with "Id" and "RoamingPlatform" keys and a RoamingActorScheme,
 * delegating each value to a Moshi adapter built once in the constructor. Reading fills two locals
 * from whichever keys appear, skips any other key, then builds the object; writing always emits
 * both keys, nulls included.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoamingActorSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoamingActorScheme>() {
    companion object {
        /**
         * Positions in this list are the indices selectName returns, so reordering the names means
         * changing the branches in fromJson too; matching is exact, so a lower-case "id" is
         * skipped as unknown.
         */
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "Id",
                "RoamingPlatform",
            )
    }

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "id"
        )
    private val nullableRoamingPlatformAdapter: JsonAdapter<RoamingPlatform?> =
        moshi.adapter<RoamingPlatform?>(
            RoamingPlatform::class.java,
            emptySet(),
            "roamingPlatform"
        )

    override fun toString(): String = "GeneratedJsonAdapter(RoamingActorScheme)"

    override fun fromJson(reader: JsonReader): RoamingActorScheme {
        var resultId: Int? = null
        var resultRoamingPlatform: RoamingPlatform? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Neither property is required: for {"Id":7,"Other":1} the result has id 7 and a null
            // roamingPlatform, and if a key repeats the last value read wins.
            when (reader.selectName(options)) {
                0 ->
                    resultId = nullableIntAdapter.fromJson(reader)
                1 ->
                    resultRoamingPlatform = nullableRoamingPlatformAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RoamingActorScheme(
            id = resultId,
            roamingPlatform = resultRoamingPlatform
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RoamingActorScheme?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("RoamingPlatform")
        nullableRoamingPlatformAdapter.toJson(writer, value.roamingPlatform)
        writer.endObject()
    }
}
