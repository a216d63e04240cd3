/*
 * Reads and writes KeycloakResponse as a JSON object keyed Email, FirstName, Key and LastName. A
 * nullable string adapter handles the three optional fields, and a separate non-null adapter
 * handles Key, so only Key rejects a JSON null. Values are gathered into locals during one pass
 * over the object, and the constructor runs after endObject. Key order in the input therefore does
 * not matter, and a missing Key surfaces as JsonDataException.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KeycloakResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KeycloakResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Email", "FirstName", "Key",
      "LastName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  public override fun fromJson(reader: JsonReader): KeycloakResponse {
    var email: String? = null
    var firstName: String? = null
    var key: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched position in options, 0 for Email through 3 for LastName, or
      // -1 for any other key.
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> key = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'key' was null at ${reader.path}")
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KeycloakResponse(
        email = email,
        firstName = firstName,
        key = key ?: throw JsonDataException("Required property 'key' missing at ${reader.path}"),
        lastName = lastName
    )
  }

  public override fun toJson(writer: JsonWriter, value: KeycloakResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All four names are written. For a null optional field the nullable adapter writes a JSON
    // null, which Moshi omits together with its name unless the writer has serializeNulls enabled.
    writer.name("Email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("Key")
    stringAdapter.toJson(writer, value.key)
    writer.name("LastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KeycloakResponse").append(')')
    }
}
