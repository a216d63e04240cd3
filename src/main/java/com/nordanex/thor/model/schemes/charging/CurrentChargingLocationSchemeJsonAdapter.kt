/*
 * Converts CurrentChargingLocationScheme to and from a JSON object with Moshi. The constructor
 * gets one delegate adapter for each property type from the given Moshi instance. fromJson walks
 * the object's keys, matches each one against options by index and hands its value to the matching
 * delegate, while toJson writes the eight keys back in a fixed order. The options list and the
 * numbered branches in fromJson share one index numbering, so they must change together.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrentChargingLocationSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentChargingLocationScheme>() {
    /**
     * Positions here are the branch numbers in fromJson, with "Id" at 0 and "Access" at 7;
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "FriendlyCode", "FriendlyName", "IsFavouriteLocation", "DepartureTimeBehaviourType",
        "AvailableEvses", "Address", "Access")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Serves both friendlyCode and friendlyName, although its lookup is labelled with friendlyCode
     * alone.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "friendlyCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isFavouriteLocation")

    /**
     * The only delegate whose result may stay null, since departureTimeBehaviourType gets no null
     * check when read or written.
     */
    private val nullableDepartureTimeBehaviourTypeAdapter:
            JsonAdapter<DepartureTimeBehaviourType?> =
        moshi.adapter(DepartureTimeBehaviourType::class.java, emptySet(),
            "departureTimeBehaviourType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "availableEvses")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
        emptySet(), "address")

    private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java,
        emptySet(), "access")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CurrentChargingLocationScheme")
        append(')')
    }

    /**
     * Each local stays null until its key is read, which lets the end of the method tell a missing
     * key apart from one that was present. If a key repeats, the later value overwrites the
     * earlier one, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): CurrentChargingLocationScheme {
        var id: Long? = null
        var friendlyCode: String? = null
        var friendlyName: String? = null
        var isFavouriteLocation: Boolean? = null
        var departureTimeBehaviourType: DepartureTimeBehaviourType? = null
        var availableEvses: Int? = null
        var address: Address? = null
        var access: Access? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields in the input don't fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here, with a message that
                    // differs from the missing-key message below; for example, {"Id":null} reports
                    // that 'id' was null.
                    val value = longAdapter.fromJson(reader)
                    id = value ?:
                            throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                1 -> friendlyCode = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'friendlyCode' was null at ${reader.path}")
                2 -> friendlyName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'friendlyName' was null at ${reader.path}")
                3 -> {
                    val value = booleanAdapter.fromJson(reader)
                    isFavouriteLocation = value ?:
                            throw JsonDataException(
                                "Non-null value 'isFavouriteLocation' was null at ${reader.path}")
                }
                // A JSON null and an absent key both leave departureTimeBehaviourType null, which
                // the constructor accepts.
                4 -> departureTimeBehaviourType = nullableDepartureTimeBehaviourTypeAdapter
                        .fromJson(reader)
                5 -> {
                    val value = intAdapter.fromJson(reader)
                    availableEvses = value ?:
                            throw JsonDataException("Non-null value 'availableEvses' was null at ${reader.path}")
                }
                6 -> address = addressAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'address' was null at ${reader.path}")
                7 -> access = accessAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'access' was null at ${reader.path}")
            }
        }
        // Consumes the closing brace, so the reader stands after this object for whatever reads
        // next.
        reader.endObject()
        // Missing keys are checked in constructor argument order, so {"FriendlyName":"A"} fails
        // first on the missing 'id', not on 'friendlyCode'.
        return CurrentChargingLocationScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            friendlyCode = friendlyCode ?:
                    throw JsonDataException("Required property 'friendlyCode' missing at ${reader.path}"),
            friendlyName = friendlyName ?:
                    throw JsonDataException("Required property 'friendlyName' missing at ${reader.path}"),
            isFavouriteLocation = isFavouriteLocation ?:
                    throw JsonDataException(
                        "Required property 'isFavouriteLocation' missing at ${reader.path}"),
            departureTimeBehaviourType = departureTimeBehaviourType,
            availableEvses = availableEvses ?:
                    throw JsonDataException("Required property 'availableEvses' missing at ${reader.path}"),
            address = address ?: throw JsonDataException("Required property 'address' missing at ${reader.path}"),
            access = access ?: throw JsonDataException("Required property 'access' missing at ${reader.path}")
        )
    }

    /**
     * A null value is refused rather than written as JSON null; a caller that needs null output
     * wraps this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CurrentChargingLocationScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all eight keys in the same order as options. A null departure type is passed to
        // its delegate as null, and the writer's serializeNulls setting decides whether that name
        // appears.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value.friendlyCode)
        writer.name("FriendlyName")
        stringAdapter.toJson(writer, value.friendlyName)
        writer.name("IsFavouriteLocation")
        booleanAdapter.toJson(writer, value.isFavouriteLocation)
        writer.name("DepartureTimeBehaviourType")
        nullableDepartureTimeBehaviourTypeAdapter.toJson(writer, value.departureTimeBehaviourType)
        writer.name("AvailableEvses")
        intAdapter.toJson(writer, value.availableEvses)
        writer.name("Address")
        addressAdapter.toJson(writer, value.address)
        writer.name("Access")
        accessAdapter.toJson(writer, value.access)
        writer.endObject()
    }
}
