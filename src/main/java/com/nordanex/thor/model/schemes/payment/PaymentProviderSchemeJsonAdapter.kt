/*
 * Converts PaymentProviderScheme to and from JSON with Moshi's streaming reader and writer. On
 * construction it asks the Moshi instance for one adapter per property type and keeps them in
 * fields, so the nested Connection and MerchantPaymentProvider objects are handled by their own
 * adapters. fromJson collects each known key into a local nullable variable, in any order. It
 * builds the data class only after the object closes and fails on any required value that is
 * absent or null. toJson writes the seven keys back in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentProviderSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentProviderScheme>() {
    /**
     * The order of these keys sets the indices that selectName returns and that the when in
     * fromJson matches, from Connection at 0 and Id at 1 up to Title at 6. Reordering this list
     * without renumbering the branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Connection", "Id",
            "InstanceId", "MerchantPaymentProvider", "PayInMethodPaymentType", "PaymentOption",
            "Title")

    private val connectionSchemeAdapter: JsonAdapter<PaymentProviderScheme.ConnectionScheme> =
            moshi.adapter<PaymentProviderScheme.ConnectionScheme>(PaymentProviderScheme.ConnectionScheme::class.java,
            emptySet(), "connection")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "instanceId")

    private val merchantPaymentProviderSchemeAdapter: JsonAdapter<PaymentProviderScheme.MerchantPaymentProviderScheme> =
            moshi.adapter<PaymentProviderScheme.MerchantPaymentProviderScheme>(PaymentProviderScheme.MerchantPaymentProviderScheme::class.java,
            emptySet(), "merchantPaymentProvider")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "payInMethodPaymentType")

    /**
     * This adapter is shared by PaymentOption and Title, and the last argument names the field for
     * Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "paymentOption")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentProviderScheme)"

    override fun fromJson(reader: JsonReader): PaymentProviderScheme {
        // Each property starts as null so that, after the loop, null means the key never appeared.
        // A key repeated in the input overwrites the earlier value.
        var connection: PaymentProviderScheme.ConnectionScheme? = null
        var id: Long? = null
        var instanceId: Int? = null
        var merchantPaymentProvider: PaymentProviderScheme.MerchantPaymentProviderScheme? = null
        var payInMethodPaymentType: Int? = null
        var paymentOption: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "Id" returns 1 and its number is read as a Long. A key not in
            // options returns -1 and is skipped along with its value, nested objects included.
            when (reader.selectName(options)) {
                0 -> connection =
                        connectionSchemeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'connection' was null at ${reader.path}")
                1 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                // InstanceId is the only optional property. An explicit JSON null and a missing
                // key both leave it null without an error.
                2 -> instanceId = nullableIntAdapter.fromJson(reader)
                3 -> merchantPaymentProvider =
                        merchantPaymentProviderSchemeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'merchantPaymentProvider' was null at ${reader.path}")
                4 -> payInMethodPaymentType =
                        intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'payInMethodPaymentType' was null at ${reader.path}")
                5 -> paymentOption =
                        stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'paymentOption' was null at ${reader.path}")
                6 -> title =
                        stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required checks run only after the whole object has been consumed. A response
        // without Title, for instance, throws JsonDataException instead of producing a partial
        // object.
        reader.endObject()
        return PaymentProviderScheme(
                connection = connection ?: throw JsonDataException("Required property 'connection' missing at ${reader.path}"),
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                instanceId = instanceId,
                merchantPaymentProvider = merchantPaymentProvider ?: throw JsonDataException("Required property 'merchantPaymentProvider' missing at ${reader.path}"),
                payInMethodPaymentType = payInMethodPaymentType ?: throw JsonDataException("Required property 'payInMethodPaymentType' missing at ${reader.path}"),
                paymentOption = paymentOption ?: throw JsonDataException("Required property 'paymentOption' missing at ${reader.path}"),
                title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"))
    }

    /**
     * A null value is rejected outright, so callers that must write null wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: PaymentProviderScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Connection")
        connectionSchemeAdapter.toJson(writer, value.connection)
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("InstanceId")
        nullableIntAdapter.toJson(writer, value.instanceId)
        writer.name("MerchantPaymentProvider")
        merchantPaymentProviderSchemeAdapter.toJson(writer, value.merchantPaymentProvider)
        writer.name("PayInMethodPaymentType")
        intAdapter.toJson(writer, value.payInMethodPaymentType)
        writer.name("PaymentOption")
        stringAdapter.toJson(writer, value.paymentOption)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
