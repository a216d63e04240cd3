/*
 * Converts TicketLocationScheme to and from a JSON object with FriendlyName and Address keys.
 * fromJson gathers matched values into locals while scanning the object. It constructs the scheme
 * only after endObject and fails if either key was absent. Reading and writing Address is handed
 * to whatever adapter the supplied Moshi instance resolves for Address, so the format of the
 * nested object is decided there.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TicketLocationSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketLocationScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("FriendlyName", "Address")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "friendlyName")

    /**
     * Looked up once when this adapter is built, so a Moshi instance that cannot supply an Address
     * adapter fails at construction rather than on each call.
     */
    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
            emptySet(), "address")

    override fun fromJson(reader: JsonReader): TicketLocationScheme {
        var friendlyName: String? = null
        var address: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> friendlyName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'friendlyName' was null at ${reader.path}")
                // An explicit null for either key is rejected at once, unlike a missing key, which
                // is caught only after the scan.
                1 -> address = addressAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'address' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched keys, including ones that differ only in case such as
                    // friendlyName, are skipped together with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TicketLocationScheme(
                friendlyName ?: throw JsonDataException("Required property 'friendlyName' missing at ${reader.path}"),
                address ?: throw JsonDataException("Required property 'address' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketLocationScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FriendlyName")
        stringAdapter.toJson(writer, value.friendlyName)
        writer.name("Address")
        addressAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TicketLocationScheme)"
}
