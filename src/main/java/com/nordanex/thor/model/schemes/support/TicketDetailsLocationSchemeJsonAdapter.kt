/*
 * Reads and writes a TicketDetailsLocationScheme as a JSON object with the keys Id, FriendlyName,
 * FriendlyCode and Address, and all four are required and non-null. The constructor fetches one
 * adapter per field type from the given Moshi instance. fromJson and toJson hand each value to
 * those adapters, and the single string adapter serves both FriendlyName and FriendlyCode.
 * fromJson collects values into local nullables while it walks the object and builds the scheme
 * only after the object closes, so the order of keys in the input does not matter.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class can turn JSON into instances of [TicketDetailsLocationScheme] and back. This class is
 * immutable.
 */
internal class TicketDetailsLocationSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketDetailsLocationScheme>() {

    /**
     * The position of each key here is the index that selectName returns and that the when
     * branches in fromJson match on, so reordering this list means renumbering those branches.
     * Matching is exact, so a key spelled "id" counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "FriendlyName", "FriendlyCode",
        "Address"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "friendlyName"
    )

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter<Address>(
        Address::class.java, emptySet(),
        "address"
    )

    override fun fromJson(reader: JsonReader): TicketDetailsLocationScheme {
        var id: Int? = null
        var friendlyName: String? = null
        var friendlyCode: String? = null
        var address: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the four keys is rejected here, while an absent
                // key is only caught after the loop. A repeated key overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}"
                )
                1 -> friendlyName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'friendlyName' was null at ${reader.path}"
                )
                2 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'friendlyCode' was null at ${reader.path}"
                )
                3 -> address = addressAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'address' was null at ${reader.path}"
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value. For example, "Extra" in {"Id":1,"Extra":[2]} is dropped
                    // together with its whole array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen throws here. For example, an object holding only Id, FriendlyName and
        // Address fails on friendlyCode, and the reader path in the message is taken after the
        // object closed.
        return TicketDetailsLocationScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            friendlyName = friendlyName ?: throw JsonDataException(
                "Required property 'friendlyName' missing at ${reader.path}"
            ),
            friendlyCode = friendlyCode ?: throw JsonDataException(
                "Required property 'friendlyCode' missing at ${reader.path}"
            ),
            address = address ?: throw JsonDataException("Required property 'address' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketDetailsLocationScheme?) {
        if (value == null) {
            // Only a non-null scheme can be written, so a nullable slot needs the nullSafe wrapper
            // the message names.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, with the same spellings that options
        // matches when reading.
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("FriendlyName")
        stringAdapter.toJson(writer, value.friendlyName)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value.friendlyCode)
        writer.name("Address")
        addressAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketDetailsLocationScheme)"
    }
}
