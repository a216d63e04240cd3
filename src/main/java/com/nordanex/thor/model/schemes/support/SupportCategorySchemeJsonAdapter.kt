/*
 * Converts SupportCategoryScheme to and from a JSON object with Id, Title, Topic and
 * Subcategories. Id uses Moshi's primitive long adapter, Title and Topic share one String adapter,
 * and Subcategories uses a list adapter that Moshi builds for SupportSubCategoryScheme elements.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SupportCategorySchemeJsonAdapter(moshi: Moshi) : JsonAdapter<SupportCategoryScheme>() {
    /**
     * The when below uses this index order: Id is 0, Title 1, Topic 2 and Subcategories 3, and any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Topic", "Subcategories")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Built from a parameterized List type, so Moshi supplies an adapter that reads and writes
     * each element with the adapter for SupportSubCategoryScheme.
     */
    private val listOfSupportSubCategorySchemeAdapter: JsonAdapter<List<SupportSubCategoryScheme>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SupportSubCategoryScheme::class.java), emptySet(), "subcategories")

    override fun fromJson(reader: JsonReader): SupportCategoryScheme {
        var id: Long? = null
        var title: String? = null
        var topic: String? = null
        var subcategories: List<SupportSubCategoryScheme>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys can arrive in any order, and a repeated key overwrites the earlier value. For a
            // key such as "Icon", both the name and the value are skipped.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                2 -> topic = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'topic' was null at ${reader.path}")
                // An empty array is accepted and gives an empty list, but a null here throws at
                // once.
                3 -> subcategories = listOfSupportSubCategorySchemeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'subcategories' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields are required. For example, {"Id":1,"Title":"Billing","Topic":"billing"}
        // without Subcategories throws JsonDataException for the missing subcategories once the
        // whole object is read.
        return SupportCategoryScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
            topic = topic ?: throw JsonDataException("Required property 'topic' missing at ${reader.path}"),
            subcategories = subcategories ?: throw JsonDataException("Required property 'subcategories' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportCategoryScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the fixed order Id, Title, Topic, Subcategories, and its adapter
        // writes the list element by element.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("Topic")
        stringAdapter.toJson(writer, value.topic)
        writer.name("Subcategories")
        listOfSupportSubCategorySchemeAdapter.toJson(writer, value.subcategories)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SupportCategoryScheme)"
}
