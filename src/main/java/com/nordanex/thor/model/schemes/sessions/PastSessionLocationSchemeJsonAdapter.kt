/*
 * Moshi adapter that reads and writes PastSessionLocationScheme by hand against the capitalised
 * JSON keys, with every field nullable. Each property is decoded by a delegate adapter obtained
 * once from the supplied Moshi instance, and the String and Long delegates are each reused for
 * several fields. fromJson accepts keys in any order and leaves any key that is absent as null.
 * toJson always emits all seven keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PastSessionLocationSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PastSessionLocationScheme>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order; for example, "Address" is at index 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Id",
            "FriendlyCode",
            "FriendlyName",
            "IsFavouriteLocation",
            "UserFriendlyName",
            "AvailableEvses",
            "Address"
        )

    /**
     * A single Long delegate serves both Id and AvailableEvses, and the String delegate below
     * serves all three name fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "friendlyCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavouriteLocation")

    private val nullableAddressAdapter: JsonAdapter<Address?> =
        moshi.adapter(Address::class.java, emptySet(), "address")

    override fun toString(): String = "GeneratedJsonAdapter(PastSessionLocationScheme)"

    /**
     * Nothing is checked for presence, so an empty object yields a scheme whose fields are all
     * null. If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): PastSessionLocationScheme {
        var id: Long? = null
        var friendlyCode: String? = null
        var friendlyName: String? = null
        var isFavouriteLocation: Boolean? = null
        var userFriendlyName: String? = null
        var availableEvses: Long? = null
        var address: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key matching is exact, so a lower-case key such as "id" returns -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> friendlyCode = nullableStringAdapter.fromJson(reader)
                2 -> friendlyName = nullableStringAdapter.fromJson(reader)
                3 -> isFavouriteLocation = nullableBooleanAdapter.fromJson(reader)
                4 -> userFriendlyName = nullableStringAdapter.fromJson(reader)
                5 -> availableEvses = nullableLongAdapter.fromJson(reader)
                6 -> address = nullableAddressAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must match beginObject so the reader is left positioned after the object for any
        // enclosing adapter.
        reader.endObject()
        return PastSessionLocationScheme(
            id = id,
            friendlyCode = friendlyCode,
            friendlyName = friendlyName,
            isFavouriteLocation = isFavouriteLocation,
            userFriendlyName = userFriendlyName,
            availableEvses = availableEvses,
            address = address
        )
    }

    override fun toJson(writer: JsonWriter, value: PastSessionLocationScheme?) {
        // A null value is rejected here rather than written as JSON null; callers that need null
        // support wrap the adapter as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("FriendlyCode")
        nullableStringAdapter.toJson(writer, value.friendlyCode)
        writer.name("FriendlyName")
        nullableStringAdapter.toJson(writer, value.friendlyName)
        writer.name("IsFavouriteLocation")
        nullableBooleanAdapter.toJson(writer, value.isFavouriteLocation)
        writer.name("UserFriendlyName")
        nullableStringAdapter.toJson(writer, value.userFriendlyName)
        writer.name("AvailableEvses")
        nullableLongAdapter.toJson(writer, value.availableEvses)
        writer.name("Address")
        nullableAddressAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
