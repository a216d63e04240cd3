/*
 * Converts PaymentPrerequisites to and from a JSON object whose keys are capitalised, such as
 * "ClientToken" and "SourceUrl". The adapters for each value type come from the Moshi instance
 * passed to the constructor. fromJson matches each key against options by index and stores the
 * value in a nullable local. It then builds the object, with amount, secure3dEnabled and
 * isProduction required and the contact and address strings set afterwards with copy. toJson
 * writes the same sixteen keys in the same order, so the written form can be read back with
 * fromJson.
 */
package com.nordanex.thor.model.payment.braintree

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentPrerequisitesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentPrerequisites>() {
    /**
     * The position of each name is the index that selectName returns, from 0 for "ClientToken" to
     * 15 for "SourceUrl". The when branches in fromJson depend on this order, so adding or
     * reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ClientToken", "Amount", "FirstName", "LastName", "Phone",
        "Email", "CountryCode", "CityName", "PostNumber", "StreetName", "HouseNumber",
        "Secure3DEnabled", "IsProduction", "Merchant", "MerchantLogo", "SourceUrl"
    )
    /**
     * Used for ClientToken, Merchant, MerchantLogo and SourceUrl. A JSON null is stored as null
     * without raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientToken")
    /**
     * Used only for Amount, requested as the primitive double type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(), "amount"
    )
    /**
     * Used for the nine contact and address fields, from FirstName to HouseNumber. The calls in
     * fromJson reject a null result with an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "firstName"
    )
    /**
     * Used for both Secure3DEnabled and IsProduction.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(), "secure3dEnabled"
    )


    /**
     * Each local starts as null, so after the loop null means either the key was absent or it
     * carried an optional JSON null. If a key appears twice, the later value replaces the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): PaymentPrerequisites {
        var clientToken: String? = null
        var amount: Double? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var email: String? = null
        var countryCode: String? = null
        var cityName: String? = null
        var postNumber: String? = null
        var streetName: String? = null
        var houseNumber: String? = null
        var secure3DEnabled: Boolean? = null
        var isProduction: Boolean? = null
        var merchant: String? = null
        var merchantLogoUri: String? = null
        var webPaymentUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 when the key is
            // not listed.
            when (reader.selectName(options)) {
                0 -> clientToken = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit null for Amount fails here and reports the reader path. A
                    // missing Amount key only fails later, when the object is built.
                    amount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'amount' was null at ${reader.path}"
                    )
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'firstName' was null at ${reader.path}"
                    )
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'lastName' was null at ${reader.path}"
                    )
                }
                4 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'phone' was null at ${reader.path}"
                    )
                }
                5 -> {
                    email = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'email' was null at ${reader.path}"
                    )
                }
                6 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'countryCode' was null at ${reader.path}"
                    )
                }
                7 -> {
                    cityName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'cityName' was null at ${reader.path}"
                    )
                }
                8 -> {
                    postNumber = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'postNumber' was null at ${reader.path}"
                    )
                }
                9 -> {
                    streetName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'streetName' was null at ${reader.path}"
                    )
                }
                10 -> {
                    houseNumber = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'houseNumber' was null at ${reader.path}"
                    )
                }
                11 -> {
                    secure3DEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'secure3dEnabled' was null at ${reader.path}"
                    )
                }
                12 -> {
                    isProduction = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isProduction' was null at ${reader.path}"
                    )
                }
                // These three optional fields and ClientToken accept JSON null and are passed to
                // the constructor as they are.
                13 -> merchant = nullableStringAdapter.fromJson(reader)
                14 -> merchantLogoUri = nullableStringAdapter.fromJson(reader)
                15 -> webPaymentUri = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra server fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        // Reading the closing brace leaves the reader just after this object, ready for the
        // caller's next token.
        reader.endObject()
        // Only amount, secure3dEnabled and isProduction must be present. Each one that is missing
        // throws a JsonDataException with the reader path, for example when the input is
        // {"ClientToken":"x"}. The contact and address strings are not passed here because copy
        // fills them below.
        return PaymentPrerequisites(
            clientToken = clientToken,
            amount = amount ?: throw JsonDataException("Required property 'amount' missing at ${reader.path}"),
            secure3dEnabled = secure3DEnabled ?: throw JsonDataException(
                "Required property 'secure3dEnabled' missing at ${reader.path}"
            ),
            isProduction = isProduction ?: throw JsonDataException(
                "Required property 'isProduction' missing at ${reader.path}"
            ),
            merchant = merchant,
            merchantLogoUri = merchantLogoUri,
            webPaymentUri = webPaymentUri
        ).let {
            // Properties absent from the JSON keep their constructor defaults.
            it.copy(
                firstName = firstName ?: it.firstName,
                lastName = lastName ?: it.lastName,
                phone = phone ?: it.phone,
                email = email ?: it.email,
                countryCode = countryCode ?: it.countryCode,
                cityName = cityName ?: it.cityName,
                postNumber = postNumber ?: it.postNumber,
                streetName = streetName ?: it.streetName,
                houseNumber = houseNumber ?: it.houseNumber
            )
        }
    }

    /**
     * Writing a null value is refused outright. A caller that needs to write null wraps the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: PaymentPrerequisites?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its key, optional ones included, in the same order as
        // options.
        writer.beginObject()
        writer.name("ClientToken")
        nullableStringAdapter.toJson(writer, value.clientToken)
        writer.name("Amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("Phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("Email")
        stringAdapter.toJson(writer, value.email)
        writer.name("CountryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("CityName")
        stringAdapter.toJson(writer, value.cityName)
        writer.name("PostNumber")
        stringAdapter.toJson(writer, value.postNumber)
        writer.name("StreetName")
        stringAdapter.toJson(writer, value.streetName)
        writer.name("HouseNumber")
        stringAdapter.toJson(writer, value.houseNumber)
        writer.name("Secure3DEnabled")
        booleanAdapter.toJson(writer, value.secure3dEnabled)
        writer.name("IsProduction")
        booleanAdapter.toJson(writer, value.isProduction)
        writer.name("Merchant")
        nullableStringAdapter.toJson(writer, value.merchant)
        writer.name("MerchantLogo")
        nullableStringAdapter.toJson(writer, value.merchantLogoUri)
        writer.name("SourceUrl")
        nullableStringAdapter.toJson(writer, value.webPaymentUri)
        writer.endObject()
    }

    /**
     * Identifies the adapter in Moshi error messages and in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PaymentPrerequisites)"
}
