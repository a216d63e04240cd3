/*
 * Converts RoamingActor to and from a JSON object keyed Id, Code and Title. fromJson matches each
 * name against a fixed option table and holds each value in a nullable local. It builds the object
 * only after the closing brace, once all three values have been seen. toJson writes the keys in
 * that same order. Both directions share one Int adapter and one String adapter, taken from the
 * Moshi instance passed in.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class RoamingActorJsonAdapter(moshi: Moshi) : JsonAdapter<RoamingActor>() {
  /**
   * The order sets the indexes selectName returns: Id is 0, Code is 1 and Title is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Code", "Title")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(),
      "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      kotlin.collections.emptySet(), "code")

  override fun fromJson(reader: JsonReader): RoamingActor {
    var id: Int? = null
    var code: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null throws at once.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
        2 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here, naming the missing property and the reader path.
    return RoamingActor(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: RoamingActor?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.name("Code")
    stringAdapter.toJson(writer, value.code)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RoamingActor)"
}
