/*
 * Generic Moshi adapter for Cache<T>. It reads and writes a "value" field through an adapter for
 * T, and a "validUntil" field through a Long adapter. Both fields must be present and non-null
 * when reading, and any other key is skipped. The element type comes from the type arguments
 * passed in at construction.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class CacheJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<Cache<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value",
      "validUntil")

  /**
   * types[0] is the actual type argument for T, so the adapter is resolved for it at construction
   * time.
   */
  private val tNullableAnyAdapter: JsonAdapter<T> =
      moshi.adapter(types[0], emptySet(), "value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "validUntil")

  /**
   * Locals start as null so that fromJson can tell a missing field from a present one.
   */
  override fun fromJson(reader: JsonReader): Cache<T> {
    var value_: T? = null
    var validUntil: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = tNullableAnyAdapter.fromJson(reader)
          // An explicit JSON null for either field fails at once, with the reader path in the
          // message.
          if (value_ == null) {
            throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
          }
        }
        1 -> {
          validUntil = longAdapter.fromJson(reader)
          if (validUntil == null) {
            throw JsonDataException("Non-null value 'validUntil' was null at ${reader.path}")
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value are both skipped, so the loop continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that was never seen throws here, after the whole object has been consumed.
    return Cache<T>(
        value = value_ ?: throw JsonDataException("Required property 'value_' missing at ${reader.path}"),
        validUntil = validUntil ?: throw JsonDataException("Required property 'validUntil' missing at ${reader.path}")
    )
  }

  /**
   * Null input throws, and nullSafe must wrap the adapter for nullable writes.
   */
  override fun toJson(writer: JsonWriter, value: Cache<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    tNullableAnyAdapter.toJson(writer, value.value)
    writer.name("validUntil")
    longAdapter.toJson(writer, value.validUntil)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("Cache").append(')') }
}
