/*
 * Converts the PayU Russia preauthorization body to and from a JSON object with capitalized keys.
 * fromJson reads the object once and stores each recognized key's value in a local. It then builds
 * the body from the required and plain nullable fields, and applies the remaining four through
 * copy so that absent keys fall back to the constructor's defaults. toJson writes the same twelve
 * keys in a fixed order, using the same per-type adapters that are created once when the adapter
 * is constructed.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreauthorizeWithNonceBodyPayuRussiaJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreauthorizeWithNonceBodyPayuRussia>() {

    /**
     * The when branches in fromJson match on these indexes, so inserting or reordering a key
     * shifts every branch after it; the PurchaseTypeId key feeds the purchaseType property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ConnectorId", "ChargePointId", "PayInNonce", "Description",
        "PaymentProviderType", "PayInMethodId", "PurchaseTypeId", "Currency", "IsReservation",
        "ProviderCardId", "MaskedCardNumber", "Amount"
    )
    /**
     * Each adapter is resolved from Moshi once and shared by fromJson and toJson; the string
     * argument only labels the lookup in Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "connectorId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "payInNonce")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "paymentProviderType")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "payInMethodId")
    /**
     * This adapter is primitive-typed, so IsReservation cannot carry null, and fromJson rejects a
     * JSON null for it instead of treating it as absent.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isReservation")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "providerCardId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): PreauthorizeWithNonceBodyPayuRussia {
        var connectorId: Long? = null
        var chargePointId: Long? = null
        var payInNonce: String? = null
        var description: String? = null
        var paymentProviderType: Long? = null
        var payInMethodId: Int? = null
        var purchaseType: Int? = null
        var currency: String? = null
        var isReservation: Boolean? = null
        var providerCardId: String? = null
        var maskedCardNumber: String? = null
        var amount: Double? = null

        // These flags tell an explicit JSON null apart from a missing key: "ProviderCardId": null
        // sets the flag and overrides the default with null, while a missing key leaves the flag
        // false and keeps the default.
        var providerCardIdSet = false
        var maskedCardNumberSet = false
        var amountSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key; keys may
            // arrive in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> connectorId = nullableLongAdapter.fromJson(reader)
                1 -> chargePointId = nullableLongAdapter.fromJson(reader)
                // A JSON null for a required value is rejected here with the reader path, before
                // the missing-property checks that run after the loop.
                2 -> payInNonce = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'payInNonce' was null at ${reader.path}")
                3 -> description = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
                4 -> paymentProviderType = longAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'paymentProviderType' was null at ${reader.path}")
                5 -> payInMethodId = nullableIntAdapter.fromJson(reader)
                6 -> purchaseType = nullableIntAdapter.fromJson(reader)
                7 -> currency = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'currency' was null at ${reader.path}")
                // isReservation needs no flag, because a value stored here is never null, so null
                // after the loop means the key was absent.
                8 -> isReservation = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'isReservation' was null at ${reader.path}")
                9 -> {
                    providerCardId = nullableStringAdapter.fromJson(reader)
                    providerCardIdSet = true
                }
                10 -> {
                    maskedCardNumber = nullableStringAdapter.fromJson(reader)
                    maskedCardNumberSet = true
                }
                11 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    amountSet = true
                }
                -1 -> {
                    // Both the unknown name and its value must be consumed, otherwise the next
                    // hasNext or selectName would land on the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only properties without a fallback are passed here: JSON lacking Currency throws
        // "Required property 'currency' missing", while JSON lacking Amount still succeeds.
        val result = PreauthorizeWithNonceBodyPayuRussia(
            connectorId = connectorId,
            chargePointId = chargePointId,
            payInNonce = payInNonce ?: throw JsonDataException("Required property 'payInNonce' missing at ${reader.path}"),
            description = description ?: throw JsonDataException("Required property 'description' missing at ${reader.path}"),
            paymentProviderType = paymentProviderType ?: throw JsonDataException("Required property 'paymentProviderType' missing at ${reader.path}"),
            payInMethodId = payInMethodId,
            purchaseType = purchaseType,
            currency = currency ?: throw JsonDataException("Required property 'currency' missing at ${reader.path}")
        )

        // Properties absent from the JSON keep their constructor defaults
        return result.copy(
            isReservation = isReservation ?: result.isReservation,
            providerCardId = if (providerCardIdSet) providerCardId else result.providerCardId,
            maskedCardNumber = if (maskedCardNumberSet) maskedCardNumber else result.maskedCardNumber,
            amount = if (amountSet) amount else result.amount
        )
    }

    override fun toJson(writer: JsonWriter, value: PreauthorizeWithNonceBodyPayuRussia?) {
        if (value == null) {
            // Callers that may hold null must wrap this adapter with nullSafe(), which writes a
            // JSON null instead of reaching this check.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All twelve keys are written on every call, in options order; whether the nullable ones
        // appear when null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ConnectorId")
        nullableLongAdapter.toJson(writer, value.connectorId)
        writer.name("ChargePointId")
        nullableLongAdapter.toJson(writer, value.chargePointId)
        writer.name("PayInNonce")
        stringAdapter.toJson(writer, value.payInNonce)
        writer.name("Description")
        stringAdapter.toJson(writer, value.description)
        writer.name("PaymentProviderType")
        longAdapter.toJson(writer, value.paymentProviderType)
        writer.name("PayInMethodId")
        nullableIntAdapter.toJson(writer, value.payInMethodId)
        writer.name("PurchaseTypeId")
        nullableIntAdapter.toJson(writer, value.purchaseType)
        writer.name("Currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("IsReservation")
        booleanAdapter.toJson(writer, value.isReservation)
        writer.name("ProviderCardId")
        nullableStringAdapter.toJson(writer, value.providerCardId)
        writer.name("MaskedCardNumber")
        nullableStringAdapter.toJson(writer, value.maskedCardNumber)
        writer.name("Amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * This label is returned when the adapter is printed, for example in Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PreauthorizeWithNonceBodyPayuRussia)"
}
