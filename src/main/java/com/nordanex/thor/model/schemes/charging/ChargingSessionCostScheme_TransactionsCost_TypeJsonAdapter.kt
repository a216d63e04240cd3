/*
 * Maps a Type to and from a JSON object with the keys "Id", "Title", "TransactionDirection" and
 * "Unit". fromJson collects each known key into a local in whatever order it arrives and ignores
 * other keys. It builds the Type after endObject. Id, Title and TransactionDirection are required
 * and non-null, while Unit may be null or absent. toJson writes the four keys in the order listed
 * above.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.schemes.charging.ChargingSessionCostScheme.TransactionsCost.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargingSessionCostScheme_TransactionsCost_TypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<Type>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "Title", "TransactionDirection", "Unit")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "title")
    /**
     * Used only for Unit; unlike stringAdapter its result may be null, so no null check follows
     * it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, setOf(), "unit")

    override fun fromJson(reader: JsonReader): Type {
        var id: Int? = null

        var title: String? = null

        var transactionDirection: String? = null

        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}"
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'title' was null at ${reader.path}"
                )
                2 -> transactionDirection =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'transactionDirection' was null at ${reader.path}"
                    )
                // A JSON null and an absent "Unit" key both leave unit null, and the two cases
                // cannot be told apart afterwards.
                3 -> unit = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run only here, after the whole object has been read;
        // {"Id":1,"Title":"x","Unit":"u"} passes the loop but fails here for the missing
        // 'transactionDirection'.
        return Type(
            id
                ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"), title
                ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
            transactionDirection
                ?: throw JsonDataException("Required property 'transactionDirection' missing at ${reader.path}"),
            unit
        )
    }

    override fun toJson(writer: JsonWriter, value: Type?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("TransactionDirection")
        stringAdapter.toJson(writer, value.transactionDirection)
        writer.name("Unit")
        // A null unit is written as its name followed by null; the writer's serializeNulls setting
        // decides whether that pair appears in the output.
        nullableStringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ChargingSessionCostScheme.TransactionsCost.Type)"
}
