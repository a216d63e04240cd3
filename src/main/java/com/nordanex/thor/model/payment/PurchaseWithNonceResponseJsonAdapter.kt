/*
 * Converts PurchaseWithNonceResponse to and from JSON with Moshi. fromJson walks the object's
 * keys, matches each against options by index and hands its value to one of three delegate
 * adapters created from the Moshi instance at construction. toJson writes the three keys in the
 * same order. The indices in options must stay aligned with the branches of the when in fromJson.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseWithNonceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseWithNonceResponse>() {
    /**
     * The order here sets the indices selectName returns: PurchaseId is 0, ProviderPurchaseId is 1
     * and PurchaseStatus is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PurchaseId",
            "ProviderPurchaseId", "PurchaseStatus")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "purchaseId")


    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "providerPurchaseId")


    private val purchaseStatusAdapter: JsonAdapter<PurchaseWithNonceResponse.PurchaseStatus> =
            moshi.adapter(PurchaseWithNonceResponse.PurchaseStatus::class.java, emptySet(),
            "purchaseStatus")

    override fun fromJson(reader: JsonReader): PurchaseWithNonceResponse {
        // A null here means the key has not been seen yet, and required fields are checked after
        // the loop.
        var purchaseId: Int? = null
        var providerPurchaseId: String? = null
        var purchaseStatus: PurchaseWithNonceResponse.PurchaseStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once, while an absent key
                // fails only after endObject.
                0 -> purchaseId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'purchaseId' was null at ${reader.path}")
                // A JSON null is accepted, and a missing key also leaves null.
                1 -> providerPurchaseId = nullableStringAdapter.fromJson(reader)
                2 -> purchaseStatus = purchaseStatusAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'purchaseStatus' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are skipped together with their values, so parsing
                    // continues.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins, since each branch overwrites the local
        // variable.
        return PurchaseWithNonceResponse(
            purchaseId = purchaseId ?: throw JsonDataException("Required property 'purchaseId' missing at ${reader.path}"),
            providerPurchaseId = providerPurchaseId,
            purchaseStatus = purchaseStatus ?: throw JsonDataException("Required property 'purchaseStatus' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseWithNonceResponse?) {
        // Nulls are refused here; an adapter wrapped with nullSafe() writes a JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("PurchaseId")
        intAdapter.toJson(writer, value.purchaseId)
        writer.name("ProviderPurchaseId")
        nullableStringAdapter.toJson(writer, value.providerPurchaseId)
        writer.name("PurchaseStatus")
        purchaseStatusAdapter.toJson(writer, value.purchaseStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PurchaseWithNonceResponse").append(')')
    }
}
