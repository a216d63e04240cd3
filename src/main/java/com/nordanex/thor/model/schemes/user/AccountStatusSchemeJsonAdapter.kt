/*
 * Converts AccountStatusScheme to and from a JSON object with capitalised keys, and some keys
 * differ from the property names: PaymentType feeds contractType and PublicDescription feeds
 * description. Each property is read or written by its own delegate adapter, which is taken from
 * the Moshi instance when this adapter is built. Nested objects and lists are therefore handled by
 * whatever adapters Moshi holds for those types. Reading accepts unknown keys and missing optional
 * ones, and Contract is the only required key.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.schemes.payment.ContractTypeScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccountStatusSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountStatusScheme>() {
  /**
   * Position in this list is the index selectName returns, so the order here must match the when
   * branches in fromJson. Reordering the names without renumbering the branches would store values
   * in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PaymentType",
      "Contract", "SubscriptionMoneyStatus", "PrepayMoneyStatus", "PayAsYouGoStatus",
      "QuantityLimits", "PublicDescription")

  private val nullableContractTypeSchemeAdapter: JsonAdapter<ContractTypeScheme?> =
      moshi.adapter(ContractTypeScheme::class.java, emptySet(), "contractType")

  private val contractSchemeAdapter: JsonAdapter<AccountStatusScheme.ContractScheme> =
      moshi.adapter(AccountStatusScheme.ContractScheme::class.java, emptySet(), "contract")

  private val nullableSubscriptionMoneyStatusSchemeAdapter:
      JsonAdapter<AccountStatusScheme.SubscriptionMoneyStatusScheme?> =
      moshi.adapter(AccountStatusScheme.SubscriptionMoneyStatusScheme::class.java, emptySet(),
      "subscriptionMoneyStatus")

  private val nullableTopupAccountStatusSchemeAdapter:
      JsonAdapter<AccountStatusScheme.TopupAccountStatusScheme?> =
      moshi.adapter(AccountStatusScheme.TopupAccountStatusScheme::class.java, emptySet(),
      "prepayMoneyStatus")

  /**
   * Types.newParameterizedType builds the List<PayAsYouGoStatusScheme> type so that Moshi supplies
   * a list adapter, which hands each element to the element type's adapter.
   */
  private val nullableListOfPayAsYouGoStatusSchemeAdapter:
      JsonAdapter<List<AccountStatusScheme.PayAsYouGoStatusScheme>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountStatusScheme.PayAsYouGoStatusScheme::class.java), emptySet(), "payAsYouGoStatus")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "quantityLimits")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme)"

  /**
   * Every property starts as null and is filled only when its key appears. A repeated key
   * overwrites the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): AccountStatusScheme {
    var contractType: ContractTypeScheme? = null
    var contract: AccountStatusScheme.ContractScheme? = null
    var subscriptionMoneyStatus: AccountStatusScheme.SubscriptionMoneyStatusScheme? = null
    var prepayMoneyStatus: AccountStatusScheme.TopupAccountStatusScheme? = null
    var payAsYouGoStatus: List<AccountStatusScheme.PayAsYouGoStatusScheme>? = null
    var quantityLimits: List<String>? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed.
      when (reader.selectName(options)) {
        0 -> contractType = nullableContractTypeSchemeAdapter.fromJson(reader)
        // An explicit JSON null under Contract is rejected here, before the missing-key check
        // after the loop ever runs.
        1 -> contract = contractSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'contract' was null at ${reader.path}")
        2 -> subscriptionMoneyStatus = nullableSubscriptionMoneyStatusSchemeAdapter.fromJson(reader)
        3 -> prepayMoneyStatus = nullableTopupAccountStatusSchemeAdapter.fromJson(reader)
        4 -> payAsYouGoStatus = nullableListOfPayAsYouGoStatusSchemeAdapter.fromJson(reader)
        5 -> quantityLimits = nullableListOfStringAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Contract is checked only after the object is closed. So {"PaymentType": null} with no
    // Contract key fails with the 'Required property' message, while the other six properties may
    // stay null.
    return AccountStatusScheme(
        contractType = contractType,
        contract = contract ?: throw JsonDataException(
            "Required property 'contract' missing at ${reader.path}"),
        subscriptionMoneyStatus = subscriptionMoneyStatus,
        prepayMoneyStatus = prepayMoneyStatus,
        payAsYouGoStatus = payAsYouGoStatus,
        quantityLimits = quantityLimits,
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountStatusScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written on every call, in the same order as options. Whether null-valued
    // ones appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("PaymentType")
    nullableContractTypeSchemeAdapter.toJson(writer, value.contractType)
    writer.name("Contract")
    contractSchemeAdapter.toJson(writer, value.contract)
    writer.name("SubscriptionMoneyStatus")
    nullableSubscriptionMoneyStatusSchemeAdapter.toJson(writer, value.subscriptionMoneyStatus)
    writer.name("PrepayMoneyStatus")
    nullableTopupAccountStatusSchemeAdapter.toJson(writer, value.prepayMoneyStatus)
    writer.name("PayAsYouGoStatus")
    nullableListOfPayAsYouGoStatusSchemeAdapter.toJson(writer, value.payAsYouGoStatus)
    writer.name("QuantityLimits")
    nullableListOfStringAdapter.toJson(writer, value.quantityLimits)
    writer.name("PublicDescription")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
