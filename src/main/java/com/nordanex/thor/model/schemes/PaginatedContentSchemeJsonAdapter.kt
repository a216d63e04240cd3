/*
 * Converts a JSON object with "PagingInfo" and "Content" keys to and from a
 * PaginatedContentScheme. Paging data goes through a PaginationScheme adapter, and the content
 * goes through a list adapter whose element type is taken from the types array. Both adapters are
 * looked up once in the constructor and reused on every call. fromJson collects the two values in
 * nullable locals and requires both to be present. toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class PaginatedContentSchemeJsonAdapter<T: SchemeConverter<R>, R>(moshi: Moshi, types: Array<Type>)
    : JsonAdapter<PaginatedContentScheme<T, R>>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("PagingInfo", "Content")
    private val paginationSchemeAdapter: JsonAdapter<PaginationScheme> =
        moshi.adapter(
            PaginationScheme::class.java, emptySet(), "paginationScheme")
    /**
     * The element type is types[0], so types must have at least one entry or construction fails;
     * for example, types[0] = PoiItemScheme gives an adapter for List<PoiItemScheme>.
     */
    private val listOfTSchemeConverterOfRAdapter: JsonAdapter<List<T>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,types[0]), emptySet(), "content")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PaginatedContentScheme<T, R> {
        var paginationScheme: PaginationScheme? = null
        var content: List<T>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order: 0 for "PagingInfo", 1 for "Content" and -1 for
            // any other key. If a key repeats, the later value overwrites the earlier one, and an
            // explicit JSON null throws at once.
            when (reader.selectName(options)) {
                0 -> paginationScheme = paginationSchemeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'paginationScheme' was null at ${reader.path}")
                1 -> content = listOfTSchemeConverterOfRAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'content' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported only after endObject, so the error path points
        // past the object.
        return PaginatedContentScheme(
            paginationScheme = paginationScheme ?: throw JsonDataException("Required property 'paginationScheme' missing at ${reader.path}"),
            content = content  ?: throw JsonDataException("Required property 'content' missing at ${reader.path}")
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PaginatedContentScheme<T,R>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PagingInfo")
        paginationSchemeAdapter.toJson(writer, value.paginationScheme)
        writer.name("Content")
        listOfTSchemeConverterOfRAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginatedContentScheme)"
}
