/*
 * Reads and writes the Connection part of a payment provider as a JSON object with Moshi's
 * streaming API. All three properties are optional strings handled by one shared nullable string
 * adapter. Because of this, fromJson never throws for absent or null keys and leaves them null.
 * toJson writes all three keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentProviderScheme_ConnectionSchemeJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaymentProviderScheme.ConnectionScheme>() {
    /**
     * Indices 0 to 2 in this list match the branches of the when in fromJson, so the two must
     * change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("Username", "BackEndAddressPrimary",
            "BackEndAddressSecondary")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "username")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentProviderScheme.ConnectionScheme)"

    override fun fromJson(reader: JsonReader): PaymentProviderScheme.ConnectionScheme {
        var username: String? = null
        var backEndAddressPrimary: String? = null
        var backEndAddressSecondary: String? = null
        reader.beginObject()
        // Unknown keys are skipped together with their values, and a repeated key keeps its last
        // value. An empty object {} yields a ConnectionScheme with all three fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> backEndAddressPrimary = nullableStringAdapter.fromJson(reader)
                2 -> backEndAddressSecondary = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentProviderScheme.ConnectionScheme(
                username = username,
                backEndAddressPrimary = backEndAddressPrimary,
                backEndAddressSecondary = backEndAddressSecondary)
    }

    /**
     * A null value throws instead of being written as JSON null; wrap the adapter with nullSafe to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value: PaymentProviderScheme.ConnectionScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("BackEndAddressPrimary")
        nullableStringAdapter.toJson(writer, value.backEndAddressPrimary)
        writer.name("BackEndAddressSecondary")
        nullableStringAdapter.toJson(writer, value.backEndAddressSecondary)
        writer.endObject()
    }
}
