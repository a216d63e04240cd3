/*
 * Converts UpdatePreauthorizationBody to and from a JSON object keyed by the class's @Json names.
 * Reading matches each key by index against a fixed options table and keeps the values in nullable
 * locals. It builds the body only after the object closes, so a missing or null field fails with
 * JsonDataException. Writing emits all five keys in a fixed order through three value adapters
 * built once from the given Moshi.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePreauthorizationBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePreauthorizationBody>() {
  /**
   * Key order matters: selectName returns the position in this list, 0 for IsAuthorized through 4
   * for ResultMessage, and the when branches in fromJson depend on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IsAuthorized",
      "PaymentProviderType", "PreauthorizationId", "PreauthorizationProviderId", "ResultMessage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAuthorized")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "paymentProviderType")

  /**
   * Shared by PreauthorizationId, PreauthorizationProviderId and ResultMessage, not only by the
   * field named here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "preauthorizationId")

  public override fun toString(): String = "GeneratedJsonAdapter(UpdatePreauthorizationBody)"

  public override fun fromJson(reader: JsonReader): UpdatePreauthorizationBody {
      var isAuthorized: Boolean? = null
      var paymentProviderType: Int? = null
      var preauthorizationId: String? = null
      var preauthorizationProviderId: String? = null
      var resultMessage: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName yields -1 for any key not in options; a repeated known key overwrites the
          // earlier value, so the last occurrence wins.
          when (reader.selectName(options)) {
          // An explicit JSON null is rejected here, separately from the missing-key check after
          // the loop.
          0 -> isAuthorized = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isAuthorized' was null at ${reader.path}")
          1 -> paymentProviderType = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'paymentProviderType' was null at ${reader.path}")
          2 -> preauthorizationId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'preauthorizationId' was null at ${reader.path}")
          3 -> preauthorizationProviderId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'preauthorizationProviderId' was null at ${reader.path}")
          4 -> resultMessage = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'resultMessage' was null at ${reader.path}")
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both skips are needed so the reader moves past the unknown key and its whole value,
            // nested or not.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A required local that is still null means its key never appeared; e.g. an object holding
      // only IsAuthorized fails on paymentProviderType first, since arguments are evaluated in the
      // order written.
      return UpdatePreauthorizationBody(
          isAuthorized = isAuthorized ?: throw JsonDataException("Required property 'isAuthorized' missing at ${reader.path}"),
          paymentProviderType = paymentProviderType ?: throw JsonDataException("Required property 'paymentProviderType' missing at ${reader.path}"),
          preauthorizationId = preauthorizationId ?: throw JsonDataException("Required property 'preauthorizationId' missing at ${reader.path}"),
          preauthorizationProviderId = preauthorizationProviderId ?: throw JsonDataException("Required property 'preauthorizationProviderId' missing at ${reader.path}"),
          resultMessage = resultMessage ?: throw JsonDataException("Required property 'resultMessage' missing at ${reader.path}")
      )
  }

  public override fun toJson(writer: JsonWriter, value: UpdatePreauthorizationBody?) {
      // Null values are refused here; callers that need them must use the nullSafe() wrapper named
      // in the message.
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("IsAuthorized")
      booleanAdapter.toJson(writer, value.isAuthorized)
      writer.name("PaymentProviderType")
      intAdapter.toJson(writer, value.paymentProviderType)
      writer.name("PreauthorizationId")
      stringAdapter.toJson(writer, value.preauthorizationId)
      writer.name("PreauthorizationProviderId")
      stringAdapter.toJson(writer, value.preauthorizationProviderId)
      writer.name("ResultMessage")
      stringAdapter.toJson(writer, value.resultMessage)
      writer.endObject()
  }
}
