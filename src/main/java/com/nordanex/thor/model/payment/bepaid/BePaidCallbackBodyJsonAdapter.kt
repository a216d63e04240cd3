/*
 * Reads and writes BePaidCallbackBody as a JSON object with one field, transaction, handing that
 * field's value to Moshi's Transaction adapter. fromJson records the field while scanning names
 * and checks that it was present only after endObject; toJson writes the single field back.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class BePaidCallbackBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BePaidCallbackBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transaction")

    private val transactionAdapter: JsonAdapter<Transaction> = moshi.adapter(Transaction::class.java,
        emptySet(), "transaction")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BePaidCallbackBody {
        var transaction1: Transaction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns an index into options, so 0 means transaction and -1 means any
            // other name, whose value is skipped so extra keys are tolerated.
            when (reader.selectName(options)) {
                0 -> transaction1 = transactionAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'transaction' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the loop, so a missing key fails here, while an explicit null has
        // already failed inside the loop.
        return BePaidCallbackBody(
            transaction = transaction1 ?: throw JsonDataException(
                "Required property 'transaction' missing at " + reader.path)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BePaidCallbackBody?) {
        // Null is rejected rather than written; callers that want JSON null must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction")
        transactionAdapter.toJson(writer, value.transaction)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BePaidCallbackBody").append(')')
    }
}
