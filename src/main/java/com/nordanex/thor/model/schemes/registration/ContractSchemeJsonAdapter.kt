/*
 * Converts ContractScheme to and from a JSON object through Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and stores its value in a nullable local. It
 * builds the scheme only after the object closes, throwing JsonDataException when a required
 * property is absent or explicitly null. toJson writes the keys in one fixed order, and nested
 * PaymentType and SubscriptionPackage values go to adapters looked up from Moshi at construction.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContractSchemeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContractScheme>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order; for example "PaymentType" yields 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Code", "GeneralDiscountPercent", "Id", "OnMarketFrom",
            "OnMarketTo", "PaymentType", "PublishedForPublic", "SubscriptionPackage", "Title")

    /**
     * Shared by code and title; the last argument hands Moshi the property name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "generalDiscountPercent")

    /**
     * Same String type as stringAdapter but typed nullable, so a JSON null for either market date
     * is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "onMarketFrom")

    private val paymentTypeAdapter: JsonAdapter<PaymentType> = moshi.adapter(PaymentType::class.java,
        emptySet(), "paymentType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "publishedForPublic")

    private val subscriptionPackageAdapter: JsonAdapter<SubscriptionPackage> = moshi.adapter(SubscriptionPackage::class.java,
        emptySet(), "subscriptionPackage")

    override fun fromJson(reader: JsonReader): ContractScheme {
        // Every local starts null, which after the loop marks a key that never appeared.
        var code: String? = null
        var generalDiscountPercent: Int? = null
        var id: Int? = null
        var onMarketFrom: String? = null
        var onMarketTo: String? = null
        var paymentType: PaymentType? = null
        var publishedForPublic: Boolean? = null
        var subscriptionPackage: SubscriptionPackage? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, naming the reader
                // path of the value.
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'code' was null at ${reader.path}")

                1 -> generalDiscountPercent = intAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'generalDiscountPercent' was null at ${reader.path}")

                // If a key repeats, the later value overwrites the earlier one, so "Id":1 followed
                // by "Id":7 leaves id 7.
                2 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")

                // Market dates keep a JSON null, and stay null when the key is absent.
                3 -> onMarketFrom = nullableStringAdapter.fromJson(reader)
                4 -> onMarketTo = nullableStringAdapter.fromJson(reader)
                // The nested object is decoded entirely by paymentTypeAdapter before the loop
                // reads the next key.
                5 -> paymentType = paymentTypeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'paymentType' was null at ${reader.path}")

                6 -> publishedForPublic = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'publishedForPublic' was null at ${reader.path}")

                7 -> subscriptionPackage = subscriptionPackageAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'subscriptionPackage' was null at ${reader.path}")

                8 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'title' was null at ${reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before construction, so missing-key errors come only after
        // the whole object is read.
        reader.endObject()
        // The checks run in constructor argument order, so a body lacking both Code and Title
        // reports code first.
        return ContractScheme(
            code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}"),
            generalDiscountPercent = generalDiscountPercent ?: throw
            JsonDataException("Required property 'generalDiscountPercent' missing at ${reader.path}"),
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            onMarketFrom = onMarketFrom,
            onMarketTo = onMarketTo,
            paymentType = paymentType ?: throw JsonDataException(
                "Required property 'paymentType' missing at ${reader.path}"),
            publishedForPublic = publishedForPublic ?: throw JsonDataException(
                "Required property 'publishedForPublic' missing at ${reader.path}"),
            subscriptionPackage = subscriptionPackage ?: throw
            JsonDataException("Required property 'subscriptionPackage' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    /**
     * Rejects null rather than writing a JSON null; callers must wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ContractScheme?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table, each followed by its value from the
        // matching adapter.
        writer.beginObject()
        writer.name("Code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("GeneralDiscountPercent")
        intAdapter.toJson(writer, value_.generalDiscountPercent)
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("OnMarketFrom")
        nullableStringAdapter.toJson(writer, value_.onMarketFrom)
        writer.name("OnMarketTo")
        nullableStringAdapter.toJson(writer, value_.onMarketTo)
        writer.name("PaymentType")
        paymentTypeAdapter.toJson(writer, value_.paymentType)
        writer.name("PublishedForPublic")
        booleanAdapter.toJson(writer, value_.publishedForPublic)
        writer.name("SubscriptionPackage")
        subscriptionPackageAdapter.toJson(writer, value_.subscriptionPackage)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ContractScheme)"
}
