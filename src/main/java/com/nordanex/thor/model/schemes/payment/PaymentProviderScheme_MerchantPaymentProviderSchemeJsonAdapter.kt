/*
 * Converts the merchant payment provider scheme to and from a JSON object whose only recognised
 * key is UserId, holding a nullable string. Reading skips every other key, and writing emits
 * UserId alone. Both directions share the options table and the string adapter, which are built
 * once in the constructor.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentProviderScheme_MerchantPaymentProviderSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentProviderScheme.MerchantPaymentProviderScheme>() {
    /**
     * Key matching is exact and case-sensitive, so a lower-case userId key falls through to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UserId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): PaymentProviderScheme.MerchantPaymentProviderScheme {
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave userId null; if the key repeats, the
                // last value wins.
                0 -> userId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentProviderScheme.MerchantPaymentProviderScheme(
                userId = userId
        )
    }

    override fun toJson(writer: JsonWriter,
            value: PaymentProviderScheme.MerchantPaymentProviderScheme?) {
        // Null objects are refused here, so callers that need null support must wrap the adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UserId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PaymentProviderScheme.MerchantPaymentProviderScheme")
        append(')')
    }
}
