/*
 * Reads and writes ResultCodeResponse as a JSON object whose only known key is ResultCode, mapped
 * to the resultCode property. Reading skips every other key and fails if ResultCode is absent or
 * null. Writing always emits exactly that one key.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResultCodeResponse>() {

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ResultCodeResponse")
    append(')')
  }

  /**
   * Index 0 is the only match that fromJson handles, and any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ResultCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "resultCode")

  override fun fromJson(reader: JsonReader): ResultCodeResponse {
    var resultCode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for ResultCode throws here, so the missing-property error below fires only
        // when the key is absent.
        0 -> resultCode = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'resultCode' was null at ${reader.path}")
      }
    }
    reader.endObject()
    return ResultCodeResponse(
        resultCode = resultCode ?: throw JsonDataException("Required property 'resultCode' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ResultCodeResponse?) {
    // A null response is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ResultCode")
    intAdapter.toJson(writer, value.resultCode)
    writer.endObject()
  }
}
