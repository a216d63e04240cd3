/*
 * Converts a RedirectUrlResponse to and from a JSON object whose keys are capitalized, such as
 * "Amount" and "BaseUrl". fromJson matches each key against a fixed option table and stores the
 * value in a nullable local. It skips unknown keys, and once the object closes it builds the
 * response, throwing JsonDataException for any required field that never appeared. toJson writes
 * all eight keys in one fixed order. Both directions share the typed delegate adapters, which are
 * taken from the Moshi instance once at construction; only PayInMethodId may be null or absent.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RedirectUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RedirectUrlResponse>() {
  /**
   * selectName returns each name's position in this table, so the order must match the when
   * branches 0 to 7 in fromJson; for example "OrderId" is index 4 and goes to orderId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Amount", "BaseUrl", "IsProduction",
      "IsPurchase", "OrderId", "PayInMethodId", "Secure3DEnabled", "TrackingId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  /**
   * This one adapter reads and writes BaseUrl, OrderId and TrackingId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "baseUrl")

  /**
   * This one adapter is shared by IsProduction, IsPurchase and Secure3DEnabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isProduction")

  /**
   * The boxed Long type is requested so that a JSON null is accepted and kept as null, which is
   * why branch 5 in fromJson has no null check.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "payInMethodId")

  override fun toString(): String = "GeneratedJsonAdapter(RedirectUrlResponse)"

  /**
   * Every local starts as null so "not seen yet" can be told apart from a read value. A key
   * present with JSON null fails at once with "was null", while an absent key fails only after the
   * object ends with "missing". A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): RedirectUrlResponse {
    var amount: Double? = null
    var baseUrl: String? = null
    var isProduction: Boolean? = null
    var isPurchase: Boolean? = null
    var orderId: String? = null
    var payInMethodId: Long? = null
    var secure3DEnabled: Boolean? = null
    var trackingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'amount' was null at ${reader.path}")
        1 -> baseUrl = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'baseUrl' was null at ${reader.path}")
        2 -> isProduction = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isProduction' was null at ${reader.path}")
        3 -> isPurchase = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isPurchase' was null at ${reader.path}")
        4 -> orderId = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'orderId' was null at ${reader.path}")
        5 -> payInMethodId = nullableLongAdapter.fromJson(reader)
        6 -> secure3DEnabled = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'secure3DEnabled' was null at ${reader.path}")
        7 -> trackingId = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'trackingId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace before the result is built, so the reader is left just past
    // this object for the caller.
    reader.endObject()
    // For example, an object with all keys except PayInMethodId yields payInMethodId = null, but
    // one lacking TrackingId throws "Required property 'trackingId' missing".
    return RedirectUrlResponse(
        amount = amount ?: throw JsonDataException("Required property 'amount' missing at ${reader.path}"),
        baseUrl = baseUrl ?: throw JsonDataException("Required property 'baseUrl' missing at ${reader.path}"),
        isProduction = isProduction ?: throw JsonDataException("Required property 'isProduction' missing at ${reader.path}"),
        isPurchase = isPurchase ?: throw JsonDataException("Required property 'isPurchase' missing at ${reader.path}"),
        orderId = orderId ?: throw JsonDataException("Required property 'orderId' missing at ${reader.path}"),
        payInMethodId = payInMethodId,
        secure3DEnabled = secure3DEnabled ?: throw JsonDataException("Required property 'secure3DEnabled' missing at ${reader.path}"),
        trackingId = trackingId ?: throw JsonDataException("Required property 'trackingId' missing at ${reader.path}")
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null; callers that need nulls go
   * through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: RedirectUrlResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("BaseUrl")
    stringAdapter.toJson(writer, value.baseUrl)
    writer.name("IsProduction")
    booleanAdapter.toJson(writer, value.isProduction)
    writer.name("IsPurchase")
    booleanAdapter.toJson(writer, value.isPurchase)
    writer.name("OrderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("PayInMethodId")
    // With JsonWriter's default settings a null here drops the PayInMethodId key from the output,
    // because null-valued names are omitted unless serializeNulls is enabled.
    nullableLongAdapter.toJson(writer, value.payInMethodId)
    writer.name("Secure3DEnabled")
    booleanAdapter.toJson(writer, value.secure3DEnabled)
    writer.name("TrackingId")
    stringAdapter.toJson(writer, value.trackingId)
    writer.endObject()
  }
}
