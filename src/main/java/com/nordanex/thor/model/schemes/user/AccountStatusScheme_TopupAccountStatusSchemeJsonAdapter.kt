/*
 * Converts the top-up account status object between JSON and
 * AccountStatusScheme.TopupAccountStatusScheme with Moshi. fromJson reads keys by index from a
 * fixed name table into local nullables, then builds the scheme. currencyCode, isPayer and
 * displayPayerData are required; the two time fields and payerName may be absent or null.
 * balanceAmount falls back to the constructor default and is applied afterwards through copy.
 * toJson writes all seven keys in table order.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.ZonedDateTime

class AccountStatusScheme_TopupAccountStatusSchemeJsonAdapter internal constructor(moshi: Moshi) :
        JsonAdapter<AccountStatusScheme.TopupAccountStatusScheme>() {
  /**
   * These indexes drive the when branches in fromJson. The last two JSON names differ from the
   * properties they fill: IsPayerAccount feeds isPayer, and DisplayUserPayerAccountStatusToUser
   * feeds displayPayerData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BalanceAmount",
      "CurrencyCode", "LastIncreaseTime", "LastDecreaseTime", "PayerName", "IsPayerAccount",
      "DisplayUserPayerAccountStatusToUser")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "balanceAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "currencyCode")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java,
      emptySet(), "lastIncreaseTime")

  /**
   * Shared by lastDecreaseTime and payerName, so both are read as plain strings and neither goes
   * through date parsing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "lastDecreaseTime")

  /**
   * Shared by both flags, isPayer and displayPayerData.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isPayer")

  /**
   * Keys may come in any order, and a repeated key keeps its last value. Required checks happen
   * only after the whole object has been consumed.
   */
  override fun fromJson(reader: JsonReader): AccountStatusScheme.TopupAccountStatusScheme {
    var balanceAmount: Double? = null
    var currencyCode: String? = null
    var lastIncreaseTime: ZonedDateTime? = null
    var lastDecreaseTime: String? = null
    var payerName: String? = null
    var isPayer: Boolean? = null
    var displayPayerData: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0     -> {
          val result = doubleAdapter.fromJson(reader)
          if (result == null) {
            throw JsonDataException("Non-null value 'balanceAmount' was null at " + reader.path)
          } else {
            balanceAmount = result
          }
        }
        1      -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            throw JsonDataException("Non-null value 'currencyCode' was null at "
                + reader.path)
          } else {
            currencyCode = result
          }
        }
        // An explicit JSON null is accepted and leaves the field null, exactly like an absent key.
        2   -> lastIncreaseTime = nullableZonedDateTimeAdapter ?.fromJson(reader)
        3   -> lastDecreaseTime = nullableStringAdapter ?.fromJson(reader)
        4        -> payerName = nullableStringAdapter.fromJson(reader)
        5      -> {
          val result = booleanAdapter.fromJson(reader)
          if (result == null) {
            throw JsonDataException("Non-null value 'isPayer' was null at "
                + reader.path)
          } else {
            isPayer = result
          }
        }
        6 -> {
          val result = booleanAdapter.fromJson(reader)
          if (result == null) {
            throw JsonDataException("Non-null value 'displayPayerData' was null at "
                + reader.path)
          } else {
            displayPayerData = result
          }
        }
        -1      -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before the checks below run. currencyCode, isPayer and
    // displayPayerData are then checked in that order, and only the first missing one is named in
    // the error.
    reader.endObject()
    // balanceAmount keeps the constructor default when absent from the JSON
    val result = AccountStatusScheme.TopupAccountStatusScheme(
        currencyCode = currencyCode ?: throw JsonDataException("Required property 'currencyCode' missing at ${reader.path}"),
        lastIncreaseTime = lastIncreaseTime,
        lastDecreaseTime = lastDecreaseTime,
        payerName = payerName,
        isPayer = isPayer ?: throw JsonDataException("Required property 'isPayer' missing at ${reader.path}"),
        displayPayerData = displayPayerData ?: throw JsonDataException("Required property 'displayPayerData' missing at ${reader.path}")
    )
    // Example: if BalanceAmount is 15.0, the copy holds 15.0. If the key is absent, the elvis
    // picks result.balanceAmount, so the copy keeps the default and equals result.
    return result.copy(balanceAmount = balanceAmount ?: result.balanceAmount)
  }

  /**
   * Always writes BalanceAmount. A default balance, read from input that lacked that key, is
   * therefore written out explicitly.
   */
  override fun toJson(writer: JsonWriter, value: AccountStatusScheme.TopupAccountStatusScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BalanceAmount")
    doubleAdapter.toJson(writer, value.balanceAmount)
    writer.name("CurrencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("LastIncreaseTime")
    nullableZonedDateTimeAdapter.toJson(writer, value.lastIncreaseTime)
    writer.name("LastDecreaseTime")
    nullableStringAdapter.toJson(writer, value.lastDecreaseTime)
    writer.name("PayerName")
    nullableStringAdapter.toJson(writer, value.payerName)
    writer.name("IsPayerAccount")
    booleanAdapter.toJson(writer, value.isPayer)
    writer.name("DisplayUserPayerAccountStatusToUser")
    booleanAdapter.toJson(writer, value.displayPayerData)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted type.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(AccountStatusScheme.TopupAccountStatusScheme)"
  }
}
