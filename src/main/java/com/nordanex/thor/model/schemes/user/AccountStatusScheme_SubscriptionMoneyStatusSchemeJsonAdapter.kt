/*
 * Converts the subscription money status object between JSON and
 * AccountStatusScheme.SubscriptionMoneyStatusScheme with Moshi. fromJson matches each key against
 * a fixed name table and reads values into local nullables. It decodes the five amounts with a
 * shared Double adapter and the two invoice period bounds with a ZonedDateTime adapter. It builds
 * the scheme only after the whole object has been read. All seven properties are required and
 * non-null, so a missing key or a JSON null fails with JsonDataException. toJson writes the same
 * seven keys in the same order, so its output has every key fromJson requires.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.ZonedDateTime

class AccountStatusScheme_SubscriptionMoneyStatusSchemeJsonAdapter internal constructor(moshi: Moshi) :
        JsonAdapter<AccountStatusScheme.SubscriptionMoneyStatusScheme>() {
  /**
   * Each name's position in this list is the index that selectName returns and that the when
   * branches in fromJson match. Reordering or inserting a name here means moving the branches with
   * it. The names are matched as case-sensitive JSON keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FixedMonthlySubscriptionCosts",
      "ChargingCostsThisMonth", "ChargingCostsWithoutTaxThisMonth", "LastInvoicePeriodFrom",
      "LastInvoicePeriodTo", "LastInvoiceTotalAmountWithoutTax", "LastInvoiceTotalAmountWithTax")

  /**
   * This one adapter instance serves all five amount fields, both when reading and when writing.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "fixedMonthlySubscriptionCosts")

  /**
   * Serves both invoice period bounds, LastInvoicePeriodFrom and LastInvoicePeriodTo.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
      emptySet(), "lastInvoicePeriodFrom")

  /**
   * Keys may arrive in any order because values are held in locals until the end. If a key
   * repeats, the later value overwrites the earlier one. Required checks run only after endObject,
   * so a missing key is reported with the reader's path after the object has been closed.
   */
  override fun fromJson(reader: JsonReader): AccountStatusScheme.SubscriptionMoneyStatusScheme {
    var fixedMonthlySubscriptionCosts: Double? = null
    var chargingCostsThisMonth: Double? = null
    var chargingCostsWithoutTaxThisMonth: Double? = null
    var lastInvoicePeriodFrom: ZonedDateTime? = null
    var lastInvoicePeriodTo: ZonedDateTime? = null
    var lastInvoiceTotalAmountWithoutTax: Double? = null
    var lastInvoiceTotalAmountWithTax: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not in the table.
      when (reader.selectName(options)) {
        0  -> {
          val result = doubleAdapter.fromJson(reader)
          // A JSON null is rejected here at once instead of leaving the field unset. The error
          // therefore points at the null value rather than later reporting the property as
          // missing.
          if (result == null) {
            throw JsonDataException("Non-null value 'fixedMonthlySubscriptionCosts' was null at "
                + reader.path)
          } else {
            fixedMonthlySubscriptionCosts = result
          }
        }
        // Example: {"ChargingCostsThisMonth": 12.5} gives index 1, so 12.5 is stored in
        // chargingCostsThisMonth.
        1  -> {
          val result = doubleAdapter.fromJson(reader)
          if (result == null) {
            throw JsonDataException("Non-null value 'chargingCostsThisMonth' was null at "
                + reader.path)
          } else {
            chargingCostsThisMonth = result
          }
        }
        2  -> {
          val result = doubleAdapter.fromJson(reader)
          if (result == null) {
            throw JsonDataException("Non-null value 'chargingCostsWithoutTaxThisMonth' was null at "
                + reader.path)
          } else {
            chargingCostsWithoutTaxThisMonth = result
          }
        }
        // Only indexes 3 and 4 go through the date adapter; every other index in the table is an
        // amount.
        3    -> {
          val result = zonedDateTimeAdapter.fromJson(reader)
          if (result == null) {
            throw JsonDataException("Non-null value 'lastInvoicePeriodFrom' was null at "
                + reader.path)
          } else {
            lastInvoicePeriodFrom = result
          }
        }
        4    -> {
          val result = zonedDateTimeAdapter.fromJson(reader)
          if (result == null) {
            throw JsonDataException("Non-null value 'lastInvoicePeriodTo' was null at "
                + reader.path)
          } else {
            lastInvoicePeriodTo = result
          }
        }
        5    -> {
          val result = doubleAdapter.fromJson(reader)
          if (result == null) {
            throw JsonDataException("Non-null value 'lastInvoiceTotalAmountWithoutTax' was null at "
                + reader.path)
          } else {
            lastInvoiceTotalAmountWithoutTax = result
          }
        }
        6    -> {
          val result = doubleAdapter.fromJson(reader)
          if (result == null) {
            throw JsonDataException("Non-null value 'lastInvoiceTotalAmountWithTax' was null at "
                + reader.path)
          } else {
            lastInvoiceTotalAmountWithTax = result
          }
        }
        -1   -> {
          // Unknown keys are skipped by both name and value, so extra fields, including nested
          // objects or arrays, do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in constructor argument order and the first missing property throws.
    // Only one missing name is reported even when several are absent.
    var result = AccountStatusScheme.SubscriptionMoneyStatusScheme(
        fixedMonthlySubscriptionCosts = fixedMonthlySubscriptionCosts ?:
            throw JsonDataException("Required property 'fixedMonthlySubscriptionCosts' missing at ${reader.path}"),
        chargingCostsThisMonth = chargingCostsThisMonth ?:
            throw JsonDataException("Required property 'chargingCostsThisMonth' missing at ${reader.path}"),
        chargingCostsWithoutTaxThisMonth = chargingCostsWithoutTaxThisMonth ?:
            throw JsonDataException("Required property 'chargingCostsWithoutTaxThisMonth' missing at ${reader.path}"),
        lastInvoicePeriodFrom = lastInvoicePeriodFrom ?:
            throw JsonDataException("Required property 'lastInvoicePeriodFrom' missing at ${reader.path}"),
        lastInvoicePeriodTo = lastInvoicePeriodTo ?:
            throw JsonDataException("Required property 'lastInvoicePeriodTo' missing at ${reader.path}"),
        lastInvoiceTotalAmountWithoutTax = lastInvoiceTotalAmountWithoutTax ?:
            throw JsonDataException("Required property 'lastInvoiceTotalAmountWithoutTax' missing at ${reader.path}"),
        lastInvoiceTotalAmountWithTax = lastInvoiceTotalAmountWithTax ?:
            throw JsonDataException("Required property 'lastInvoiceTotalAmountWithTax' missing at ${reader.path}")
    )
    return result
  }

  /**
   * Emits all seven keys unconditionally, in the order of the options table. The JSON names are
   * spelled out here separately from options, so a renamed key must be changed in both places.
   */
  override fun toJson(writer: JsonWriter, value: AccountStatusScheme.SubscriptionMoneyStatusScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FixedMonthlySubscriptionCosts")
    doubleAdapter.toJson(writer, value.fixedMonthlySubscriptionCosts)
    writer.name("ChargingCostsThisMonth")
    doubleAdapter.toJson(writer, value.chargingCostsThisMonth)
    writer.name("ChargingCostsWithoutTaxThisMonth")
    doubleAdapter.toJson(writer, value.chargingCostsWithoutTaxThisMonth)
    writer.name("LastInvoicePeriodFrom")
    zonedDateTimeAdapter.toJson(writer, value.lastInvoicePeriodFrom)
    writer.name("LastInvoicePeriodTo")
    zonedDateTimeAdapter.toJson(writer, value.lastInvoicePeriodTo)
    writer.name("LastInvoiceTotalAmountWithoutTax")
    doubleAdapter.toJson(writer, value.lastInvoiceTotalAmountWithoutTax)
    writer.name("LastInvoiceTotalAmountWithTax")
    doubleAdapter.toJson(writer, value.lastInvoiceTotalAmountWithTax)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted type.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(AccountStatusScheme.SubscriptionMoneyStatusScheme)"
  }
}
