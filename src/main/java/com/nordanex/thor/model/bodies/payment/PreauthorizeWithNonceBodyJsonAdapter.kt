/*
 * Converts PreauthorizeWithNonceBody to and from a JSON object with capitalised keys using Moshi.
 * fromJson walks the object once, matching each key against a fixed options table and holding
 * values in local variables. It then checks the required values and builds the body in two steps,
 * so that absent optional keys keep the constructor defaults. toJson writes all twelve keys in
 * table order. The delegate adapters are looked up once, when this adapter is built, and reused on
 * every call.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreauthorizeWithNonceBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreauthorizeWithNonceBody>() {
  /**
   * Each key's position here is the index that selectName returns and that the branches in
   * fromJson match on, so reordering or inserting a key without renumbering those branches would
   * store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("ConnectorId", "ChargePointId", "PayInNonce", "Description", "PaymentProviderType",
          "PayInMethodId", "PurchaseTypeId", "Currency", "IsReservation", "ProviderCardId",
          "MaskedCardNumber", "Amount")

  /**
   * Shared by ConnectorId, ChargePointId and PaymentProviderType.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "connectorId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "payInNonce")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "payInMethodId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isReservation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "providerCardId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  /**
   * A required key that holds JSON null fails at once with the reader path, while a required key
   * that never appears fails only after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): PreauthorizeWithNonceBody {
    var connectorId: Long? = null
    var chargePointId: Long? = null
    var payInNonce: String? = null
    var description: String? = null
    var paymentProviderType: Long? = null
    var payInMethodId: Int? = null
    var purchaseType: Int? = null
    var currency: String? = null
    var isReservation: Boolean? = null
    var providerCardId: String? = null
    // The Set flags record whether a key was present at all, so an explicit JSON null can be told
    // apart from an absent key.
    var providerCardIdSet: Boolean = false
    var maskedCardNumber: String? = null
    var maskedCardNumberSet: Boolean = false
    var amount: Double? = null
    var amountSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        0 -> connectorId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'connectorId' was null at ${reader.path}")

        1 -> chargePointId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'chargePointId' was null at ${reader.path}")

        2 -> payInNonce = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'payInNonce' was null at ${reader.path}")

        3 -> description = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'description' was null at ${reader.path}")

        4 -> paymentProviderType = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'paymentProviderType' was null at ${reader.path}")

        // PayInMethodId and PurchaseTypeId treat null and absence alike, since both leave the
        // variable null.
        5 -> payInMethodId = nullableIntAdapter.fromJson(reader)

        6 -> purchaseType = nullableIntAdapter.fromJson(reader)

        7 -> currency = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'currency' was null at ${reader.path}")

        // A null IsReservation is rejected, but an absent one falls back to the constructor
        // default below.
        8 -> isReservation = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isReservation' was null at ${reader.path}")

        // For example, "ProviderCardId": null sets providerCardId to null with the flag true,
        // overriding the default, while a missing key leaves the flag false and keeps the default.
        9 -> {
          providerCardId = nullableStringAdapter.fromJson(reader)
          providerCardIdSet = true
        }
        10 -> {
          maskedCardNumber = nullableStringAdapter.fromJson(reader)
          maskedCardNumberSet = true
        }
        11 -> {
          amount = nullableDoubleAdapter.fromJson(reader)
          amountSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName has not consumed the name, so both skipName and skipValue are needed
          // to move past the unknown pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor call leaves out isReservation, providerCardId, maskedCardNumber and amount,
    // so they take their declared defaults.
    val result = PreauthorizeWithNonceBody(
        connectorId = connectorId ?: throw JsonDataException(
            "Required property 'connectorId' missing at ${reader.path}"),
        chargePointId = chargePointId ?: throw JsonDataException(
            "Required property 'chargePointId' missing at ${reader.path}"),
        payInNonce = payInNonce ?: throw JsonDataException(
            "Required property 'payInNonce' missing at ${reader.path}"),
        description = description ?: throw JsonDataException(
            "Required property 'description' missing at ${reader.path}"),
        paymentProviderType = paymentProviderType ?: throw JsonDataException(
            "Required property 'paymentProviderType' missing at ${reader.path}"),
        payInMethodId = payInMethodId,
        purchaseType = purchaseType,
        currency = currency ?: throw JsonDataException(
            "Required property 'currency' missing at ${reader.path}")
    )
    // For example, JSON with "Amount": 12.5 and no ProviderCardId sets amountSet, so amount
    // becomes 12.5, while providerCardId keeps result's default.
    return result.copy(
        isReservation = isReservation ?: result.isReservation,
        providerCardId = if (providerCardIdSet) providerCardId else result.providerCardId,
        maskedCardNumber = if (maskedCardNumberSet) maskedCardNumber else result.maskedCardNumber,
        amount = if (amountSet) amount else result.amount
    )
  }

  override fun toJson(writer: JsonWriter, value: PreauthorizeWithNonceBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ConnectorId")
    longAdapter.toJson(writer, value.connectorId)
    writer.name("ChargePointId")
    longAdapter.toJson(writer, value.chargePointId)
    writer.name("PayInNonce")
    stringAdapter.toJson(writer, value.payInNonce)
    writer.name("Description")
    stringAdapter.toJson(writer, value.description)
    writer.name("PaymentProviderType")
    longAdapter.toJson(writer, value.paymentProviderType)
    writer.name("PayInMethodId")
    // Null payInMethodId and purchaseType are passed to the nullable adapters rather than
    // rejected.
    nullableIntAdapter.toJson(writer, value.payInMethodId)
    writer.name("PurchaseTypeId")
    nullableIntAdapter.toJson(writer, value.purchaseType)
    writer.name("Currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("IsReservation")
    booleanAdapter.toJson(writer, value.isReservation)
    writer.name("ProviderCardId")
    nullableStringAdapter.toJson(writer, value.providerCardId)
    writer.name("MaskedCardNumber")
    nullableStringAdapter.toJson(writer, value.maskedCardNumber)
    writer.name("Amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PreauthorizeWithNonceBody)"
}
