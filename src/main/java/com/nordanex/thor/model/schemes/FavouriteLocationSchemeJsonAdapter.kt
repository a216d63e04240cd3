/*
 * Converts FavouriteLocationScheme to and from a JSON object whose keys are capitalised names such
 * as "Id" and "FavouritesSource". fromJson walks the object once, matches each key against a fixed
 * option list and stores the decoded value in a local variable. It builds the scheme only after
 * the object closes, so that missing required keys can be reported. toJson writes all nine keys in
 * a fixed order. Both directions share per-type adapters that are looked up once from the Moshi
 * instance when the adapter is constructed.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavouriteLocationSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<FavouriteLocationScheme>() {
    /**
     * The position of each name here is the index that selectName returns and fromJson switches
     * on, so reordering or inserting a name means renumbering the when branches.
     * "FavouritesSource" maps to the property favouriteSource.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode",
            "FriendlyName", "AvailableEvses", "Address", "Access", "LastSessionStarted",
            "NumberOfSessionsInRunningYear", "FavouritesSource")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "id")

    /**
     * Shared by friendlyCode, lastSessionStarted and favouriteSource, which are all non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "friendlyCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "friendlyName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "availableEvses")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
            emptySet(), "address")

    private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(),
            "access")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numberOfSessionsInRunningYear")


    /**
     * Every field starts as null so that absence can be detected after the loop. A required key
     * that is present but JSON null fails at once with "was null", while one never seen fails at
     * construction with "missing". friendlyName and numberOfSessionsInRunningYear end up null
     * whether they are absent or explicitly null. If a key repeats, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): FavouriteLocationScheme {
        var id: Long? = null
        var friendlyCode: String? = null
        var friendlyName: String? = null
        var availableEvses: Int? = null
        var address: Address? = null
        var access: Access? = null
        var lastSessionStarted: String? = null
        var numberOfSessionsInRunningYear: Int? = null
        var favouriteSource: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    friendlyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'friendlyCode' was null at ${reader.path}")
                }
                2 -> {
                    friendlyName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    availableEvses = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'availableEvses' was null at ${reader.path}")
                }
                4 -> {
                    address = addressAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'address' was null at ${reader.path}")
                }
                5 -> {
                    access = accessAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'access' was null at ${reader.path}")
                }
                6 -> {
                    lastSessionStarted = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lastSessionStarted' was null at ${reader.path}")
                }
                7 -> {
                    numberOfSessionsInRunningYear = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    favouriteSource = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'favouriteSource' was null at ${reader.path}")
                }
                -1 -> {
                    // Keys not in options (selectName returns -1) are skipped together with their
                    // values, so extra fields in the input are ignored rather than causing a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader sits past this object before the scheme is
        // returned, letting a caller that is reading an enclosing array or object continue.
        reader.endObject()
        return FavouriteLocationScheme(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                friendlyCode = friendlyCode ?: throw JsonDataException("Required property 'friendlyCode' missing at ${reader.path}"),
                friendlyName = friendlyName,
                availableEvses = availableEvses ?: throw JsonDataException("Required property 'availableEvses' missing at ${reader.path}"),
                address = address ?: throw JsonDataException("Required property 'address' missing at ${reader.path}"),
                access = access ?: throw JsonDataException("Required property 'access' missing at ${reader.path}"),
                lastSessionStarted = lastSessionStarted ?: throw JsonDataException("Required property 'lastSessionStarted' missing at ${reader.path}"),
                numberOfSessionsInRunningYear = numberOfSessionsInRunningYear,
                favouriteSource = favouriteSource ?: throw JsonDataException("Required property 'favouriteSource' missing at ${reader.path}")
        )
    }

    /**
     * A null value is rejected outright, so writing an absent scheme requires this adapter's
     * nullSafe() wrapper. Nullable fields are passed to their adapters as null, and whether that
     * key then appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FavouriteLocationScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value.friendlyCode)
        writer.name("FriendlyName")
        nullableStringAdapter.toJson(writer, value.friendlyName)
        writer.name("AvailableEvses")
        intAdapter.toJson(writer, value.availableEvses)
        writer.name("Address")
        addressAdapter.toJson(writer, value.address)
        writer.name("Access")
        accessAdapter.toJson(writer, value.access)
        writer.name("LastSessionStarted")
        stringAdapter.toJson(writer, value.lastSessionStarted)
        writer.name("NumberOfSessionsInRunningYear")
        nullableIntAdapter.toJson(writer, value.numberOfSessionsInRunningYear)
        writer.name("FavouritesSource")
        stringAdapter.toJson(writer, value.favouriteSource)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FavouriteLocationScheme)"
    }
}
