/*
 * Converts the charging type JSON object, keyed "Id" and "Title", to and from
 * BookingScheme.ChargingType. It follows the same read-then-check pattern as the charge point
 * adapter but reads Id through an Int delegate rather than a Long one, so an Id must be a value
 * that delegate accepts. toJson writes the same two keys that fromJson matches.
 */
package com.nordanex.thor.model.schemes.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BookingScheme_ChargingTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingScheme.ChargingType>() {
    /**
     * Branch numbers in fromJson come from these positions, so keep the two in step when adding a
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BookingScheme.ChargingType").append(')')
    }

    /**
     * Example: {"Title":"AC","Id":2,"Note":1} gives ChargingType(id = 2, title = "AC"), because
     * key order does not matter and "Note" is skipped; {"Id":2,"Title":null} throws at the Title
     * branch.
     */
    public override fun fromJson(reader: JsonReader): BookingScheme.ChargingType {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.intAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> title = this.stringAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
            }
        }
        reader.endObject()
        return BookingScheme.ChargingType(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    /**
     * Null is rejected; Id is written before Title, under the same keys fromJson matches.
     */
    public override fun toJson(writer: JsonWriter, value: BookingScheme.ChargingType?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("Title")
        this.stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
