/*
 * Converts a JSON object with "NumOfRows" and "PageCount" keys to and from a PaginationScheme. It
 * reads the fields in any order, skips unknown keys, and fails when either field is null or
 * absent.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationScheme>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("NumOfRows", "PageCount")
    /**
     * The same primitive Int adapter serves both fields; "numOfRows" is only the name passed with
     * the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "numOfRows")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PaginationScheme {
        var numOfRows: Int? = null
        var pageCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches "NumOfRows" and 1 matches "PageCount". A repeated key keeps its last
            // value, so {"NumOfRows":5,"NumOfRows":7} yields 7.
            when (reader.selectName(options)) {
                0 -> numOfRows = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'numOfRows' was null at ${reader.path}")
                1 -> pageCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'pageCount' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both counts are checked only after the whole object has been read, so a missing
        // "PageCount" is reported even when "NumOfRows" was valid.
        return PaginationScheme(
            numOfRows = numOfRows ?: throw  JsonDataException(
                "Required property 'numOfRows' missing at ${reader.path}"),
            pageCount = pageCount ?: throw  JsonDataException(
                "Required property 'pageCount' missing at ${reader.path}")
        )
    }

    /**
     * Fields are always written in the order NumOfRows then PageCount, whatever order they had
     * when read.
     */
    override fun toJson(writer: JsonWriter, value: PaginationScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NumOfRows")
        intAdapter.toJson(writer, value.numOfRows)
        writer.name("PageCount")
        intAdapter.toJson(writer, value.pageCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginationScheme)"
}
