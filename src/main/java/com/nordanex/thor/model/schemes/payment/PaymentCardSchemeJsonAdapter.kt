/*
 * Converts PaymentCardScheme to and from a JSON object with Moshi, keyed by the twelve capitalised
 * names in options. fromJson reads each known key into a nullable local, builds the object from
 * the required ones, and then overlays the three defaulted properties with copy. toJson always
 * writes all twelve keys in one fixed order. The per-type adapters are built once in the
 * constructor and shared by every field of that type.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentCardSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentCardScheme>() {
  /**
   * selectName returns the position in this list, and the branches in fromJson rely on it (0 is
   * Alias, 11 is IsExpired), so inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Alias", "InsertedTime",
      "PayInMethodId", "PayInMethodProviderId", "PayInMethodType", "PayInMethodTypeTitle",
      "PayInMethodValidity", "PaymentProviderCode", "PaymentProviderType", "UserPayerId",
      "IsDefault", "IsExpired")

  /**
   * One adapter per value type serves every field of that type; the trailing name only labels the
   * adapter, for example this one also reads PayInMethodProviderId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "alias")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "insertedTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "payInMethodId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDefault")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentCardScheme)"

  override fun fromJson(reader: JsonReader): PaymentCardScheme {
    // Null here means "key not seen yet", which lets the code tell an absent key apart from one
    // that was parsed.
    var alias: String? = null
    var insertedTime: String? = null
    var payInMethodId: Int? = null
    var payInMethodProviderId: String? = null
    var payInMethodType: Int? = null
    var payInMethodTypeTitle: String? = null
    var payInMethodValidity: Int? = null
    var paymentProviderCode: String? = null
    var paymentProviderType: Int? = null
    var userPayerId: Int? = null
    var isDefault: Boolean? = null
    var isExpired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alias = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a non-null field fails at once with "was null", while a key
        // that never appears fails later with "missing". A repeated key is read again and its last
        // value wins.
        1 -> insertedTime = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'insertedTime' was null at ${reader.path}")
        2 -> payInMethodId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'payInMethodId' was null at ${reader.path}")
        3 -> payInMethodProviderId = nullableStringAdapter.fromJson(reader)
        4 -> payInMethodType = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'payInMethodType' was null at ${reader.path}")
        // An explicit null title throws even though the property has a default; only an absent key
        // falls back to "".
        5 -> payInMethodTypeTitle = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'payInMethodTypeTitle' was null at ${reader.path}")
        6 -> payInMethodValidity = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'payInMethodValidity' was null at ${reader.path}")
        7 -> paymentProviderCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'paymentProviderCode' was null at ${reader.path}")
        8 -> paymentProviderType = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'paymentProviderType' was null at ${reader.path}")
        9 -> userPayerId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'userPayerId' was null at ${reader.path}")
        10 -> isDefault = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isDefault' was null at ${reader.path}")
        11 -> isExpired = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isExpired' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because skipping only the name would leave the value as the
          // next token and break the following selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The three defaulted parameters are left out so that Kotlin fills in their defaults, and any
    // required field still null causes a throw here.
    val result = PaymentCardScheme(
        alias = alias,
        insertedTime = insertedTime ?: throw JsonDataException(
            "Required property 'insertedTime' missing at ${reader.path}"),
        payInMethodId = payInMethodId ?: throw JsonDataException(
            "Required property 'payInMethodId' missing at ${reader.path}"),
        payInMethodProviderId = payInMethodProviderId,
        payInMethodType = payInMethodType ?: throw JsonDataException(
            "Required property 'payInMethodType' missing at ${reader.path}"),
        payInMethodValidity = payInMethodValidity ?: throw JsonDataException(
            "Required property 'payInMethodValidity' missing at ${reader.path}"),
        paymentProviderCode = paymentProviderCode ?: throw JsonDataException(
            "Required property 'paymentProviderCode' missing at ${reader.path}"),
        paymentProviderType = paymentProviderType ?: throw JsonDataException(
            "Required property 'paymentProviderType' missing at ${reader.path}"),
        userPayerId = userPayerId ?: throw JsonDataException(
            "Required property 'userPayerId' missing at ${reader.path}")
    )
    // Each parsed value replaces the default only if it was present. Example: with no IsDefault
    // key, isDefault stays false; with "IsDefault": true, it becomes true.
    return result.copy(
        payInMethodTypeTitle = payInMethodTypeTitle ?: result.payInMethodTypeTitle,
        isDefault = isDefault ?: result.isDefault,
        isExpired = isExpired ?: result.isExpired
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need nulls must wrap the
   * adapter as the message states.
   */
  override fun toJson(writer: JsonWriter, value: PaymentCardScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when it holds a default, so output read back by fromJson never
    // hits a "missing" error.
    writer.beginObject()
    writer.name("Alias")
    nullableStringAdapter.toJson(writer, value.alias)
    writer.name("InsertedTime")
    stringAdapter.toJson(writer, value.insertedTime)
    writer.name("PayInMethodId")
    intAdapter.toJson(writer, value.payInMethodId)
    writer.name("PayInMethodProviderId")
    nullableStringAdapter.toJson(writer, value.payInMethodProviderId)
    writer.name("PayInMethodType")
    intAdapter.toJson(writer, value.payInMethodType)
    writer.name("PayInMethodTypeTitle")
    stringAdapter.toJson(writer, value.payInMethodTypeTitle)
    writer.name("PayInMethodValidity")
    intAdapter.toJson(writer, value.payInMethodValidity)
    writer.name("PaymentProviderCode")
    stringAdapter.toJson(writer, value.paymentProviderCode)
    writer.name("PaymentProviderType")
    intAdapter.toJson(writer, value.paymentProviderType)
    writer.name("UserPayerId")
    intAdapter.toJson(writer, value.userPayerId)
    writer.name("IsDefault")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.name("IsExpired")
    booleanAdapter.toJson(writer, value.isExpired)
    writer.endObject()
  }
}
