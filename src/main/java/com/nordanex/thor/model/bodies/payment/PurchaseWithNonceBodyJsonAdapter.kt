/*
 * Reads and writes PurchaseWithNonceBody as a JSON object with six capitalized keys. fromJson
 * gathers values into locals selected by their index in options and requires the four non-null
 * properties. It then copies in Type only when that key was present, so the NoncePayType.CHARGING
 * default survives when it is absent. toJson emits all six keys in the same order.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseWithNonceBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseWithNonceBody>() {

    /**
     * The when in fromJson relies on this index order, with Amount at 0 and Type at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Amount", "PayInNonce", "Description", "PaymentProviderType", "PayInMethodId", "Type"
    )
    /**
     * One string adapter serves Amount, PayInNonce and Description; its amount label only appears
     * in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "paymentProviderType")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "payInMethodId")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "payType")

    override fun fromJson(reader: JsonReader): PurchaseWithNonceBody {
        var amount: String? = null
        var payInNonce: String? = null
        var description: String? = null
        var paymentProviderType: Long? = null
        var payInMethodId: Long? = null
        var payType: Int? = null
        // This flag separates "Type": null, which yields a null payType, from a missing Type,
        // which yields NoncePayType.CHARGING.value through the copy below.
        var payTypeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'amount' was null at ${reader.path}")
                1 -> payInNonce = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'payInNonce' was null at ${reader.path}")
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
                3 -> paymentProviderType = longAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'paymentProviderType' was null at ${reader.path}")
                // PayInMethodId is nullable with no default, so a JSON null and a missing key both
                // leave it null without an error.
                4 -> payInMethodId = nullableLongAdapter.fromJson(reader)
                5 -> {
                    payType = nullableIntAdapter.fromJson(reader)
                    payTypeSet = true
                }
                -1 -> {
                    // Unknown keys are discarded together with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required property that never appeared throws here after the whole object has been
        // consumed; one that was present but null has already thrown inside the loop.
        val result = PurchaseWithNonceBody(
            amount = amount ?: throw JsonDataException("Required property 'amount' missing at ${reader.path}"),
            payInNonce = payInNonce ?: throw JsonDataException("Required property 'payInNonce' missing at ${reader.path}"),
            description = description ?: throw JsonDataException("Required property 'description' missing at ${reader.path}"),
            paymentProviderType = paymentProviderType ?: throw JsonDataException("Required property 'paymentProviderType' missing at ${reader.path}"),
            payInMethodId = payInMethodId
        )
        // An absent "Type" keeps the constructor default
        return result.copy(
            payType = if (payTypeSet) payType else result.payType
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseWithNonceBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; a null payInMethodId or payType is written as null or
        // dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("PayInNonce")
        stringAdapter.toJson(writer, value.payInNonce)
        writer.name("Description")
        stringAdapter.toJson(writer, value.description)
        writer.name("PaymentProviderType")
        longAdapter.toJson(writer, value.paymentProviderType)
        writer.name("PayInMethodId")
        nullableLongAdapter.toJson(writer, value.payInMethodId)
        writer.name("Type")
        nullableIntAdapter.toJson(writer, value.payType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseWithNonceBody)"
}
