/*
 * Maps RequestNewRfidBody to and from a JSON object with one Message key. Unlike the other
 * adapters, a missing key is not an error, because fromJson falls back to the data class's default
 * text.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestNewRfidBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RequestNewRfidBody>() {

    private val options = JsonReader.Options.of("Message")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cardNumber")

    override fun fromJson(reader: JsonReader): RequestNewRfidBody {
        var cardNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'cardNumber' was null at " + reader.path)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Builds a default instance and copies in the decoded text, or the default's own text when
        // Message was absent. For example, {} yields the default message and {"Message":"x"}
        // yields "x", while {"Message":null} has already thrown above.
        return RequestNewRfidBody().copy(cardNumber = cardNumber ?: RequestNewRfidBody().cardNumber)
    }

    override fun toJson(writer: JsonWriter, value: RequestNewRfidBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Message")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestNewRfidBody)"
}
