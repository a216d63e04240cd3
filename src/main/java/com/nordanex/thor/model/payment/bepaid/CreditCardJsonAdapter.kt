/*
 * Converts CreditCard to and from a JSON object with keys brand, exp_month, exp_year, last_4 and
 * token. fromJson fills one nullable local per key while looping over names and builds the object
 * only after endObject, so key order does not matter and a later duplicate key overwrites an
 * earlier one. One String adapter serves the three text fields and one Int adapter the two numeric
 * ones.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CreditCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCard>() {
    /**
     * The order here fixes the indices matched in fromJson: brand 0, exp_month 1, exp_year 2,
     * last_4 3, token 4; reordering means updating the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "exp_month", "exp_year",
        "last_4", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "brand")

    /**
     * Serves both exp_month and exp_year.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "exp_month")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CreditCard {
        var brand1: String? = null
        var exp_month: Int? = null
        var exp_year: Int? = null
        var last_41: String? = null
        var token1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any known key throws at once; for an unknown key both its
            // name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> brand1 = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'brand' was null at " + reader.path)
                1 -> exp_month = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'exp_month' was null at " + reader.path)
                2 -> exp_year = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'exp_year' was null at " + reader.path)
                3 -> last_41 = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'last_4' was null at " + reader.path)
                4 -> token1 = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'token' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their local null, so the first absent property in
        // argument order fails with a missing message; for example, input with only brand fails on
        // exp_month.
        return CreditCard(
            brand = brand1 ?: throw JsonDataException("Required property 'brand' missing at " + reader.path),
            exp_month = exp_month ?: throw JsonDataException(
                "Required property 'exp_month' missing at " + reader.path),
            exp_year = exp_year ?: throw JsonDataException(
                "Required property 'exp_year' missing at " + reader.path),
            last_4 = last_41 ?: throw JsonDataException("Required property 'last_4' missing at " + reader.path),
            token = token1 ?: throw JsonDataException("Required property 'token' missing at " + reader.path)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CreditCard?) {
        // Writing null throws; wrap with nullSafe to emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always holds all five keys in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("exp_month")
        intAdapter.toJson(writer, value.exp_month)
        writer.name("exp_year")
        intAdapter.toJson(writer, value.exp_year)
        writer.name("last_4")
        stringAdapter.toJson(writer, value.last_4)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CreditCard").append(')')
    }

}
