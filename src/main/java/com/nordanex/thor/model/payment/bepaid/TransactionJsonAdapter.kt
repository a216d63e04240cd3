/*
 * Converts a Transaction to and from a JSON object with six keys that are spelled exactly like the
 * property names. fromJson matches each key against the option table, keeps the values in nullable
 * locals and skips unknown keys. Once the object ends, it builds the Transaction, or throws
 * JsonDataException for any absent field. Every field is required and none may be JSON null.
 * toJson writes the six keys in a fixed order through the same delegate adapters, which are
 * resolved once from the Moshi instance.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {
  /**
   * selectName returns the position in this list, so reordering it without also reordering the
   * when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("credit_card", "message", "status",
      "tracking_id", "save_card", "uid")

  /**
   * The card object is read as a generic map, so its nested values come back as Moshi's default
   * types (numbers as Double, objects as maps, arrays as lists) rather than a typed model.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "credit_card")

  /**
   * This one adapter handles message, status, tracking_id and uid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "save_card")

  override fun toString(): String = "GeneratedJsonAdapter(Transaction)"

  /**
   * For example, an object containing an extra key "note" passes it through branch -1 and skips
   * it. If "uid" is absent, the build step after endObject throws "Required property 'uid'
   * missing".
   */
  override fun fromJson(reader: JsonReader): Transaction {
    var credit_card: Map<String, Any>? = null
    var message: String? = null
    var status: String? = null
    var tracking_id: String? = null
    var save_card: Boolean? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails immediately, but an empty object {} decodes to an empty map and
        // is accepted.
        0 -> credit_card = mapOfStringAnyAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'credit_card' was null at ${reader.path}")
        1 -> message = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'message' was null at ${reader.path}")
        2 -> status = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'status' was null at ${reader.path}")
        3 -> tracking_id = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'tracking_id' was null at ${reader.path}")
        4 -> save_card = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'save_card' was null at ${reader.path}")
        5 -> uid = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'uid' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Transaction(
        credit_card = credit_card ?: throw JsonDataException("Required property 'credit_card' missing at ${reader.path}"),
        message = message ?: throw JsonDataException("Required property 'message' missing at ${reader.path}"),
        status = status ?: throw JsonDataException("Required property 'status' missing at ${reader.path}"),
        tracking_id = tracking_id ?: throw JsonDataException("Required property 'tracking_id' missing at ${reader.path}"),
        save_card = save_card ?: throw JsonDataException("Required property 'save_card' missing at ${reader.path}"),
        uid = uid ?: throw JsonDataException("Required property 'uid' missing at ${reader.path}")
    )
  }

  /**
   * Like the read side, this refuses a null Transaction; nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Transaction?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credit_card")
    // The map goes back through the same adapter, so each value it holds must have a runtime type
    // that Moshi can write.
    mapOfStringAnyAdapter.toJson(writer, value.credit_card)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("tracking_id")
    stringAdapter.toJson(writer, value.tracking_id)
    writer.name("save_card")
    booleanAdapter.toJson(writer, value.save_card)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
