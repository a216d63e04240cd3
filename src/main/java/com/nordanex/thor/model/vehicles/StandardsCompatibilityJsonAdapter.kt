/*
 * Reads and writes StandardsCompatibility as a flat JSON object of five booleans through one
 * shared Boolean adapter from Moshi. fromJson accepts the keys in any order and skips unknown
 * ones. It builds the object only once all five have been seen with non-null values, and otherwise
 * throws JsonDataException with the reader's path. toJson emits the keys in declaration order and
 * throws on a null value.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StandardsCompatibilityJsonAdapter(moshi: Moshi) : JsonAdapter<StandardsCompatibility>() {
    /**
     * selectName maps these keys to indexes 0 to 4 in this order, and the when branches in
     * fromJson depend on it, so reordering this list without the branches mixes up the flags.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("DCCharging", "IEC61851", "IEC15118AC", "IEC15118DC", "ACCharging")

    /**
     * One primitive Boolean adapter is shared by all five fields, even though it is requested
     * under the first field's name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
        emptySet(), "dCCharging")

    override fun fromJson(reader: JsonReader): StandardsCompatibility? {
        var dCCharging: Boolean? = null
        var iEC61851: Boolean? = null
        var iEC15118AC: Boolean? = null
        var iEC15118DC: Boolean? = null
        var aCCharging: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"DCCharging":null} throws here, before the required-field checks run.
                0 -> dCCharging = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'dCCharging' was null at ${reader.path}")
                1 -> iEC61851 = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'iEC61851' was null at ${reader.path}")
                2 -> iEC15118AC = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'iEC15118AC' was null at ${reader.path}")
                3 -> iEC15118DC = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'iEC15118DC' was null at ${reader.path}")
                4 -> aCCharging = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'aCCharging' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input {"DCCharging":true} leaves iEC61851 null, so construction fails with
        // "Required property 'iEC61851' missing". The checks run in argument order, so only the
        // first absent flag is reported.
        return StandardsCompatibility(
                dCCharging = dCCharging
                        ?: throw JsonDataException("Required property 'dCCharging' missing at ${reader.path}"),
                iEC61851 = iEC61851
                        ?: throw JsonDataException("Required property 'iEC61851' missing at ${reader.path}"),
                iEC15118AC = iEC15118AC
                        ?: throw JsonDataException("Required property 'iEC15118AC' missing at ${reader.path}"),
                iEC15118DC = iEC15118DC
                        ?: throw JsonDataException("Required property 'iEC15118DC' missing at ${reader.path}"),
                aCCharging = aCCharging
                        ?: throw JsonDataException("Required property 'aCCharging' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: StandardsCompatibility?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names here must match the options list so that the output reads back through
        // fromJson.
        writer.name("DCCharging")
        booleanAdapter.toJson(writer, value.dCCharging)
        writer.name("IEC61851")
        booleanAdapter.toJson(writer, value.iEC61851)
        writer.name("IEC15118AC")
        booleanAdapter.toJson(writer, value.iEC15118AC)
        writer.name("IEC15118DC")
        booleanAdapter.toJson(writer, value.iEC15118DC)
        writer.name("ACCharging")
        booleanAdapter.toJson(writer, value.aCCharging)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StandardsCompatibility").append(')')
    }
}
