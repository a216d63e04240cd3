/*
 * Converts CurrentChargingConnectorScheme to and from a JSON object keyed Type, Status, Id and
 * Code. The constructor looks up one Moshi adapter per property type, once. fromJson then walks
 * the object's keys in any order, hands each matched value to its adapter, and builds the object
 * only after every key has been seen. toJson writes the four keys back in a fixed order through
 * the same adapters.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.schemes.ConnectorTypesScheme
import com.nordanex.thor.model.schemes.connector.ConnectorStatusScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class CurrentChargingConnectorSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentChargingConnectorScheme>() {
  /**
   * The key order here fixes the indices selectName returns (Type 0, Status 1, Id 2, Code 3), so
   * it must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Type", "Status", "Id", "Code")

  private val connectorTypesSchemeAdapter: JsonAdapter<ConnectorTypesScheme> =
      moshi.adapter(ConnectorTypesScheme::class.java, emptySet(), "type")

  private val connectorStatusSchemeAdapter: JsonAdapter<ConnectorStatusScheme> =
      moshi.adapter(ConnectorStatusScheme::class.java, emptySet(), "status")

  /**
   * Asks for the primitive long type; the trailing name only labels which property the lookup
   * serves.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): CurrentChargingConnectorScheme {
    // Each slot stays null until its key is read, which lets the checks after the loop tell a
    // missing key from a present one.
    var type: ConnectorTypesScheme? = null
    var status: ConnectorStatusScheme? = null
    var id: Long? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null fails at once here, while an absent key fails only after
        // the loop; a repeated key simply overwrites the earlier value.
        0 -> type = connectorTypesSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'type' was null at ${reader.path}")
        1 -> status = connectorStatusSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'status' was null at ${reader.path}")
        2 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        3 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'code' was null at ${reader.path}")
        -1 -> {
          // Unmatched keys yield -1 and are discarded name first, then value, so an input like
          // {"Id":7,"Extra":1,...} ignores Extra instead of failing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If, for example, Code never appeared, code is still null here and construction throws the
    // 'Required property 'code' missing' error.
    return CurrentChargingConnectorScheme(
        type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        status = status ?: throw JsonDataException("Required property 'status' missing at ${reader.path}"),
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: CurrentChargingConnectorScheme?) {
    // A null value is rejected rather than written as JSON null; callers that need null output
    // must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Type")
    connectorTypesSchemeAdapter.toJson(writer, value.type)
    writer.name("Status")
    connectorStatusSchemeAdapter.toJson(writer, value.status)
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("Code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CurrentChargingConnectorScheme)"
}
