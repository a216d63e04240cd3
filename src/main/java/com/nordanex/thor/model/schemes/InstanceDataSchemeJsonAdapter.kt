/*
 * Reads and writes InstanceDataScheme as a JSON object with the keys InstanceData and
 * FederationSystems, handing each value to an adapter that Moshi supplies for its type. Reading
 * accepts the keys in any order and skips unknown ones; writing emits both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstanceDataSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstanceDataScheme>() {
  /**
   * Each name's index is what selectName returns below, so reordering this list means changing the
   * when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("InstanceData",
      "FederationSystems")

  private val instanceDataObjAdapter: JsonAdapter<InstanceDataObj> =
      moshi.adapter(InstanceDataObj::class.java, emptySet(), "InstanceData")

  private val listOfFederationSystemSchemeAdapter: JsonAdapter<List<FederationSystemScheme>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FederationSystemScheme::class.java),
      emptySet(), "FederationSystems")

  override fun toString(): String = "GeneratedJsonAdapter(InstanceDataScheme)"

  override fun fromJson(reader: JsonReader): InstanceDataScheme {
    var instanceData: InstanceDataObj? = null
    var federationSystems: List<FederationSystemScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null throws at once
      // rather than counting as missing.
      when (reader.selectName(options)) {
        0 -> instanceData = instanceDataObjAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'InstanceData' was null at ${reader.path}")
        1 -> federationSystems = listOfFederationSystemSchemeAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'FederationSystems' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"FederationSystems":[],"x":1} skips x and then throws here, since InstanceData
    // was never set.
    return InstanceDataScheme(
        InstanceData = instanceData ?: throw JsonDataException(
            "Required property 'InstanceData' missing at ${reader.path}"),
        FederationSystems = federationSystems ?: throw JsonDataException(
            "Required property 'FederationSystems' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: InstanceDataScheme?) {
    // Null is rejected instead of being written as JSON null; nullable output needs the nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("InstanceData")
    instanceDataObjAdapter.toJson(writer, value.InstanceData)
    writer.name("FederationSystems")
    listOfFederationSystemSchemeAdapter.toJson(writer, value.FederationSystems)
    writer.endObject()
  }
}
