/*
 * Converts AccountStatusScheme.PayAsYouGoStatusScheme to and from a JSON object holding a string
 * Key and a numeric ChargingCosts. Unlike most fields of AccountStatusScheme, both properties here
 * must be present, and fromJson throws JsonDataException when either key never appears.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountStatusScheme_PayAsYouGoStatusSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountStatusScheme.PayAsYouGoStatusScheme>() {
  /**
   * Index 0 is Key and index 1 is ChargingCosts, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Key", "ChargingCosts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "chargingCosts")

  override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme.PayAsYouGoStatusScheme)"

  /**
   * The locals are nullable only to track whether each key has been seen. The constructor call
   * after the loop turns a key that was never seen into an error.
   */
  override fun fromJson(reader: JsonReader): AccountStatusScheme.PayAsYouGoStatusScheme {
    var key: String? = null
    var chargingCosts: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'key' was null at ${reader.path}")
        1 -> chargingCosts = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'chargingCosts' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"Key": "a", "ChargingCosts": 1.5} yields key "a" and chargingCosts 1.5. {"Key": "a"}
    // reaches this call with chargingCosts still null and throws the 'Required property' message.
    return AccountStatusScheme.PayAsYouGoStatusScheme(
        key = key ?: throw JsonDataException("Required property 'key' missing at ${reader.path}"),
        chargingCosts = chargingCosts ?: throw JsonDataException(
            "Required property 'chargingCosts' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountStatusScheme.PayAsYouGoStatusScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written on every call, so unknown keys skipped while reading are not
    // reproduced on output.
    writer.beginObject()
    writer.name("Key")
    stringAdapter.toJson(writer, value.key)
    writer.name("ChargingCosts")
    doubleAdapter.toJson(writer, value.chargingCosts)
    writer.endObject()
  }
}
