/*
 * Converts TicketMetadataScheme to and from a JSON object whose OperatorName key maps to author
 * and whose Time key maps to date. fromJson scans every key once and keeps the matched values in
 * locals. It builds the scheme after endObject, so key order is free and a repeated key keeps its
 * last value. toJson writes OperatorName and then Time.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class TicketMetadataSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketMetadataScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("OperatorName", "Time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "author")

    /**
     * Time is parsed and formatted by whatever ZonedDateTime adapter the supplied Moshi instance
     * provides, so its text format is decided there.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): TicketMetadataScheme {
        var author: String? = null
        var date: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> author = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'author' was null at ${reader.path}")
                // A null Time fails here, and the message carries the reader's path, for example
                // $.Time.
                1 -> date = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'date' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TicketMetadataScheme(
                author ?: throw JsonDataException("Required property 'author' missing at ${reader.path}"),
                date ?: throw JsonDataException("Required property 'date' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketMetadataScheme?) {
        // Writing a null scheme throws instead of emitting null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("OperatorName")
        stringAdapter.toJson(writer, value.author)
        writer.name("Time")
        zonedDateTimeAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TicketMetadataScheme)"
}
