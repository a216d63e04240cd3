/*
 * Converts a JwtAuthResponseScheme to and from a JSON object whose only recognized key is
 * RedirectUrl. fromJson skips every other key and requires RedirectUrl to be present and non-null,
 * and toJson writes just that one key.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class JwtAuthResponseSchemeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JwtAuthResponseScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "RedirectUrl"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "redirectUrl")

  override fun fromJson(reader: JsonReader): JwtAuthResponseScheme {
    var redirectUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for RedirectUrl throws here, which is distinct from the missing-key error
        // raised after the loop.
        0 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'redirectUrl' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is consumed along with the name so the next selectName reads a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Token":"x"} skips Token and then throws "Required property 'redirectUrl'
    // missing".
    return JwtAuthResponseScheme(
        redirectUrl = redirectUrl ?: throw JsonDataException(
            "Required property 'redirectUrl' missing at " + reader.path)
    )
  }

  override fun toJson(writer: JsonWriter, value: JwtAuthResponseScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RedirectUrl")
    stringAdapter.toJson(writer, value.redirectUrl)
    writer.endObject()
  }

  /**
   * 44 is only the builder's initial capacity.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("JwtAuthResponseScheme").append(')') }
}
