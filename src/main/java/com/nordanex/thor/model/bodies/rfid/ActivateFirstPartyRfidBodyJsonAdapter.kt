/*
 * Converts ActivateFirstPartyRfidBody to and from a JSON object with Moshi. It hands the card
 * number to a String adapter and the start time to whatever ZonedDateTime adapter the supplied
 * Moshi has registered. Reading loops over the keys into locals and builds the object only after
 * the closing brace, so key order does not matter and a repeated key keeps its last value.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class ActivateFirstPartyRfidBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<ActivateFirstPartyRfidBody>() {

    /**
     * selectName returns 0 for CardNumber, 1 for ValidFrom and -1 for any other key, matching the
     * when branches in fromJson.
     */
    private val options = JsonReader.Options.of("CardNumber",
            "ValidFrom")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cardNumber")

    private val nullableZonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(),
            "validFrom")

    override fun fromJson(reader: JsonReader): ActivateFirstPartyRfidBody {
        var cardNumber: String? = null
        var validFrom: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'cardNumber' was null at " + reader.path)
                1 -> validFrom = nullableZonedDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is dropped together with its value, so extra fields are
                    // tolerated instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing CardNumber fails here, after the whole object has been read, while an absent
        // ValidFrom simply stays null.
        return ActivateFirstPartyRfidBody(cardNumber ?: throw JsonDataException("Required property 'cardNumber' missing at " + reader.path),
                validFrom)
    }

    override fun toJson(writer: JsonWriter, value: ActivateFirstPartyRfidBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("ValidFrom")
        nullableZonedDateTimeAdapter.toJson(writer, value.validFrom)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivateFirstPartyRfidBody)"
}
