/*
 * Converts RedirectUrlBody to and from JSON using the class's @Json keys. fromJson reads every key
 * into a nullable local and lets the four optional fields stay null. It rejects null or missing
 * type codes with JsonDataException, then applies IsNative only if it was present, otherwise
 * keeping the class default. toJson writes all seven keys in a fixed order through five value
 * adapters created once from the given Moshi.
 */
package com.nordanex.thor.model.bodies.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RedirectUrlBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedirectUrlBody>() {
  /**
   * Positions here are the indices that selectName hands to the when in fromJson, 0 for Amount
   * through 6 for IsNative; reordering the list breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Amount", "EvseId", "ConnectorId",
      "ChargePointId", "PaymentProviderType", "PurchaseTypeId", "IsNative")

  /**
   * javaObjectType requests the boxed Double so the adapter can carry null; the Long adapter below
   * does the same and serves both ConnectorId and ChargePointId.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "evseId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "connectorId")

  /**
   * Shared by PaymentProviderType and PurchaseTypeId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "paymentProviderType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNative")

  public override fun toString(): String = "GeneratedJsonAdapter(RedirectUrlBody)"

  public override fun fromJson(reader: JsonReader): RedirectUrlBody {
    var amount: Double? = null
    var evseId: String? = null
    var connectorId: Long? = null
    var chargePointId: Long? = null
    var paymentProviderType: Int? = null
    var purchaseTypeId: Int? = null
    var isNative: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Optional fields take whatever the adapter returns, including null, and a repeated key
        // keeps its last value.
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> evseId = nullableStringAdapter.fromJson(reader)
        2 -> connectorId = nullableLongAdapter.fromJson(reader)
        3 -> chargePointId = nullableLongAdapter.fromJson(reader)
        4 -> paymentProviderType = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'paymentProviderType' was null at ${reader.path}")
        5 -> purchaseTypeId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'purchaseTypeId' was null at ${reader.path}")
        // An explicit null for IsNative is an error, unlike an absent key, which falls back to the
        // default.
        6 -> isNative = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isNative' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built without isNative so the constructor supplies true; e.g. input lacking IsNative returns
    // true, while "IsNative": false is swapped in by the copy below.
    var result = RedirectUrlBody(
        amount = amount,
        evseId = evseId,
        connectorId = connectorId,
        chargePointId = chargePointId,
        paymentProviderType = paymentProviderType ?: throw JsonDataException(
            "Required property 'paymentProviderType' missing at ${reader.path}"),
        purchaseTypeId = purchaseTypeId ?: throw JsonDataException(
            "Required property 'purchaseTypeId' missing at ${reader.path}")
    )
    // A missing "IsNative" keeps the constructor default.
    result = result.copy(
        isNative = isNative ?: result.isNative
    )
    return result
  }

  /**
   * Writes keys in the same order as options, so the output follows the field order of
   * RedirectUrlBody.
   */
  public override fun toJson(writer: JsonWriter, value: RedirectUrlBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("EvseId")
    nullableStringAdapter.toJson(writer, value.evseId)
    writer.name("ConnectorId")
    nullableLongAdapter.toJson(writer, value.connectorId)
    writer.name("ChargePointId")
    nullableLongAdapter.toJson(writer, value.chargePointId)
    writer.name("PaymentProviderType")
    intAdapter.toJson(writer, value.paymentProviderType)
    writer.name("PurchaseTypeId")
    intAdapter.toJson(writer, value.purchaseTypeId)
    writer.name("IsNative")
    booleanAdapter.toJson(writer, value.isNative)
    writer.endObject()
  }
}
