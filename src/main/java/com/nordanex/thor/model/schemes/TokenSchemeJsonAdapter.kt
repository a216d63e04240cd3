/*
 * Converts a TokenScheme to and from a JSON object with the snake_case keys access_token,
 * token_type, expires_in and refresh_token. fromJson reads the keys in any order into nullable
 * locals, skips keys it does not know, and builds the TokenScheme only after the whole object is
 * consumed, so all four values are required and non-null. toJson writes the same four keys in a
 * fixed order. Both directions share the String and Long adapters taken from the Moshi instance at
 * construction.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TokenSchemeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenScheme>() {
  /**
   * selectName returns the position of the matched key here, 0 to 3, and the branches in fromJson
   * depend on that order, so reordering these names without changing the branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "access_token",
      "token_type",
      "expires_in",
      "refresh_token"
  )

  /**
   * This one String adapter is reused for the access token, the token type and the refresh token.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "expiresIn")

  override fun fromJson(reader: JsonReader): TokenScheme {
    var accessToken: String? = null
    var tokenType: String? = null
    var expiresIn: Long? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. An explicit JSON null
      // fails at once, while an absent key fails only after the loop.
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'accessToken' was null at " + reader.path)
        1 -> tokenType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'tokenType' was null at " + reader.path)
        2 -> expiresIn = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'expiresIn' was null at " + reader.path)
        3 -> refreshToken = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'refreshToken' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next selectName would land on the skipped value
          // instead of on a name.
          reader.skipValue()
        }
      }
    }
    // Missing keys can only be detected once the object is fully read, because keys may arrive in
    // any order.
    reader.endObject()
    // For example, {"access_token":"a","token_type":"b","expires_in":60} reads three values but
    // then throws at refreshToken with "Required property 'refreshToken' missing".
    return TokenScheme(
        accessToken = accessToken ?: throw JsonDataException(
            "Required property 'accessToken' missing at " + reader.path),
        tokenType = tokenType ?: throw JsonDataException(
            "Required property 'tokenType' missing at " + reader.path),
        expiresIn = expiresIn ?: throw JsonDataException(
            "Required property 'expiresIn' missing at " + reader.path),
        refreshToken = refreshToken ?: throw JsonDataException(
            "Required property 'refreshToken' missing at " + reader.path)
    )
  }

  override fun toJson(writer: JsonWriter, value: TokenScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys written here match the options table, so the output of toJson can be read back by
    // fromJson.
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("token_type")
    stringAdapter.toJson(writer, value.tokenType)
    writer.name("expires_in")
    longAdapter.toJson(writer, value.expiresIn)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }

  /**
   * The 42 is only an initial StringBuilder capacity and does not limit the length of the result.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TokenScheme").append(')') }
}
