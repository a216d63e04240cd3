/*
 * Reads and writes ActivateThirdPartyRfidBody as a flat JSON object of three string fields through
 * Moshi. fromJson gathers each field into a nullable local while scanning keys in any order, then
 * checks all three once the object closes. toJson emits CardNumber, IssuerTitle and EvseCode in
 * that fixed order.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivateThirdPartyRfidBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<ActivateThirdPartyRfidBody>() {

    /**
     * Option indices map to the when branches below: 0 CardNumber, 1 IssuerTitle, 2 EvseCode, and
     * -1 for anything else.
     */
    private val options = JsonReader.Options.of("CardNumber",
            "IssuerTitle",
            "EvseCode")

    /**
     * This one String adapter is reused for all three fields because they share a type.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cardNumber")

    override fun fromJson(reader: JsonReader): ActivateThirdPartyRfidBody {
        var cardNumber: String? = null
        var issuerTitle: String? = null
        var evseCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once and names the field, whereas a repeated key
                // just overwrites the earlier value.
                0 -> cardNumber = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'cardNumber' was null at " + reader.path)
                1 -> issuerTitle = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'issuerTitle' was null at " + reader.path)
                2 -> evseCode = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'evseCode' was null at " + reader.path)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run left to right, so if both CardNumber and EvseCode are absent the error
        // reports cardNumber.
        return ActivateThirdPartyRfidBody(cardNumber
                ?: throw JsonDataException("Required property 'cardNumber' missing at " + reader.path),
                issuerTitle
                        ?: throw JsonDataException("Required property 'issuerTitle' missing at " + reader.path),
                evseCode
                        ?: throw JsonDataException("Required property 'evseCode' missing at " + reader.path))
    }

    override fun toJson(writer: JsonWriter, value: ActivateThirdPartyRfidBody?) {
        // Writing a null body throws, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("IssuerTitle")
        stringAdapter.toJson(writer, value.issuerTitle)
        writer.name("EvseCode")
        stringAdapter.toJson(writer, value.evseCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivateThirdPartyRfidBody)"
}
