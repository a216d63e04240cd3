/*
 * Converts a SubscriptionPackage to and from a JSON object carrying one boolean,
 * "CurrentlyOnMarket". fromJson scans every key, keeps only that one and ignores the rest. The
 * value must appear and be a real boolean. toJson writes it back as the object's only key.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionPackageJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionPackage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("CurrentlyOnMarket")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "currentlyOnMarket")

    override fun fromJson(reader: JsonReader): SubscriptionPackage {
        var currentlyOnMarket: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key returns -1 and is skipped with its value, so
            // {"CurrentlyOnMarket":true,"Price":5} reads as true.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null fails here at once, before the rest of the object is read.
                    currentlyOnMarket = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'currentlyOnMarket' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, reaches this point with a null local and fails
        // with the path after endObject.
        return SubscriptionPackage(
                currentlyOnMarket ?: throw JsonDataException(
                "Required property 'currentlyOnMarket' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionPackage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CurrentlyOnMarket")
        this.booleanAdapter.toJson(writer, value.currentlyOnMarket)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionPackage)"
}
