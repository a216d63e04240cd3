/*
 * Reads and writes AccountStatusScheme.ContractScheme as a JSON object with the keys
 * PublicDescription and TypeTitle. Both are optional strings handled by one shared nullable String
 * adapter.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountStatusScheme_ContractSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountStatusScheme.ContractScheme>() {
  /**
   * Index 0 maps to publicDescription and index 1 to typeTitle in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PublicDescription", "TypeTitle")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "publicDescription")

  /**
   * Absent keys and explicit nulls both leave a property null, so an empty object {} yields
   * ContractScheme(null, null). Unknown keys are skipped and cannot make the read fail.
   */
  override fun fromJson(reader: JsonReader): AccountStatusScheme.ContractScheme {
    var publicDescription: String? = null
    var typeTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> publicDescription = nullableStringAdapter.fromJson(reader)
        1 -> typeTitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountStatusScheme.ContractScheme(
        publicDescription = publicDescription,
        typeTitle = typeTitle
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountStatusScheme.ContractScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are emitted on every call, and a null value is written as JSON null or dropped
    // according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("PublicDescription")
    nullableStringAdapter.toJson(writer, value.publicDescription)
    writer.name("TypeTitle")
    nullableStringAdapter.toJson(writer, value.typeTitle)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme.ContractScheme)"
}
