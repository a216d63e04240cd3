/*
 * Converts the JSON object for an Authorize result to and from the Authorize model, field by
 * field. The options table maps the six capitalized JSON keys to indices. fromJson walks the
 * object and hands each value to a delegate adapter taken from the Moshi instance at construction,
 * then checks that every required field was seen before building the model. toJson writes the same
 * six keys back through the same delegates in a fixed order. Only DefaultVehicle may be missing or
 * null; any other missing or null field ends the read with a JsonDataException.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.charging.Authorize.DefaultVehicle
import com.nordanex.thor.model.charging.Authorize.GdprConsentScheme
import com.nordanex.thor.model.charging.Authorize.UserDataScheme
import com.nordanex.thor.model.charging.Authorize.Vehicle
import com.nordanex.thor.model.schemes.consent.TermScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuthorizeJsonAdapter(moshi: Moshi) : JsonAdapter<Authorize>() {
    /**
     * Key order here fixes the indices that selectName returns and that the when branches in
     * fromJson test, so inserting or reordering a key means renumbering those branches. Matching
     * is exact and case-sensitive: a key spelled "vehicles" returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Vehicles",
        "DefaultVehicle",
        "GdprConsentVersions",
        "TermsAndConditions",
        "ResultCode",
        "UserData"
    )

    /**
     * Delegate adapters are resolved once per instance from the Moshi passed in, so element types
     * such as Vehicle and TermScheme are parsed by whatever adapters that Moshi holds for them.
     */
    private val listOfVehicleAdapter: JsonAdapter<List<Vehicle>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Vehicle::class.java
        ),
        emptySet(), "vehicles"
    )

    private val nullableDefaultVehicleAdapter: JsonAdapter<DefaultVehicle?> =
        moshi.adapter(
            DefaultVehicle::class.java, emptySet(),
            "defaultVehicle"
        )

    private val listOfGdprConsentSchemeAdapter: JsonAdapter<List<GdprConsentScheme>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GdprConsentScheme::class.java
            ),
            emptySet(), "gdprConsentVersions"
        )

    private val listOfTermSchemeAdapter: JsonAdapter<List<TermScheme>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TermScheme::class.java),
            emptySet(), "termsAndConditions"
        )

    @Suppress("deprecation")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "resultCode"
    )

    private val userDataSchemeAdapter: JsonAdapter<UserDataScheme?> = moshi.adapter(
        UserDataScheme::class.java,
        emptySet(), "userData"
    )

    /**
     * Each field starts as null, so null means "not seen yet". Values are taken in whatever order
     * they appear, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Authorize? {
        var vehicles: List<Vehicle>? = null
        var defaultVehicle: DefaultVehicle? = null
        var gdprConsentVersions: List<GdprConsentScheme>? = null
        var termsAndConditions: List<TermScheme>? = null
        var resultCode: Int? = null
        var userData: UserDataScheme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vehicles = listOfVehicleAdapter.fromJson(reader)
                    if (vehicles == null) {
                        throw JsonDataException(
                            "Non-null value 'vehicles' was null at ${reader.path}"
                        )
                    }
                }
                // Unlike the other branches, a JSON null here is accepted and simply leaves
                // defaultVehicle null.
                1 -> defaultVehicle = nullableDefaultVehicleAdapter.fromJson(reader)
                2 -> {
                    gdprConsentVersions = listOfGdprConsentSchemeAdapter.fromJson(reader)
                    if (gdprConsentVersions == null) {
                        throw JsonDataException(
                            "Non-null value 'gdprConsentVersions' was null at ${reader.path}"
                        )
                    }
                }
                3 -> {
                    termsAndConditions = listOfTermSchemeAdapter.fromJson(reader)
                    if (termsAndConditions == null) {
                        throw JsonDataException(
                            "Non-null value 'termsAndConditions' was null at ${reader.path}"
                        )
                    }
                }
                4 -> {
                    resultCode = intAdapter.fromJson(reader)
                    if (resultCode == null) {
                        throw JsonDataException(
                            "Non-null value 'resultCode' was null at ${reader.path}"
                        )
                    }
                }
                5 -> {
                    userData = userDataSchemeAdapter.fromJson(reader)
                    if (userData == null) {
                        throw JsonDataException(
                            "Non-null value 'userData' was null at ${reader.path}"
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next selectName call would land on
                    // the unread value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in a fixed order, so only the first missing one is reported:
        // an object with just ResultCode and UserData fails on 'vehicles' even though two other
        // lists are also absent.
        return if (vehicles == null) {
            throw JsonDataException(
                "Required property 'vehicles' missing at ${reader.path}"
            )
        } else if (gdprConsentVersions == null) {
            throw JsonDataException(
                "Required property 'gdprConsentVersions' missing at ${reader.path}"
            )
        } else if (termsAndConditions == null) {
            throw JsonDataException(
                "Required property 'termsAndConditions' missing at ${reader.path}"
            )
        } else if (resultCode == null) {
            throw JsonDataException(
                "Required property 'resultCode' missing at ${reader.path}"
            )
        } else if (userData == null) {
            throw JsonDataException(
                "Required property 'userData' missing at ${reader.path}"
            )
        } else {
            // Arguments are positional, so their order must follow the Authorize constructor. With
            // three empty arrays, ResultCode 0, a UserData object and no DefaultVehicle, the
            // result holds three empty lists and a null defaultVehicle.
            Authorize(
                vehicles,
                defaultVehicle,
                gdprConsentVersions,
                termsAndConditions,
                resultCode,
                userData
            )
        }
    }

    /**
     * Rejects a null Authorize instead of writing JSON null, so callers needing null support must
     * wrap this adapter with nullSafe(). Every key, DefaultVehicle included, is written in the
     * options-table order.
     */
    override fun toJson(writer: JsonWriter, value: Authorize?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Vehicles")
        listOfVehicleAdapter.toJson(writer, value.vehicles)
        writer.name("DefaultVehicle")
        nullableDefaultVehicleAdapter.toJson(writer, value.defaultVehicle)
        writer.name("GdprConsentVersions")
        listOfGdprConsentSchemeAdapter.toJson(writer, value.gdprConsentVersions)
        writer.name("TermsAndConditions")
        listOfTermSchemeAdapter.toJson(writer, value.termsAndConditions)
        writer.name("ResultCode")
        intAdapter.toJson(writer, value.resultCode)
        writer.name("UserData")
        userDataSchemeAdapter.toJson(writer, value.userData)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type this adapter handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Authorize)"
    }
}
