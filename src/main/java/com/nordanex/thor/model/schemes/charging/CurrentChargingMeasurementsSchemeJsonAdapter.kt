/*
 * Converts CurrentChargingMeasurementsScheme to and from a JSON object with four capitalized keys,
 * each holding a nullable float. toJson always writes all four keys in fixed order, writing null
 * for unset values. fromJson accepts keys in any order, leaves missing ones null and skips any it
 * does not know. One Float adapter obtained from Moshi serves every field.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrentChargingMeasurementsSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentChargingMeasurementsScheme>() {
  /**
   * Each name's position in this list is the number returned by selectName, so reordering names
   * here means renumbering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("ActiveEnergyConsumed", "ActiveEnergyProduced", "StateOfCharge",
      "Power")

  /**
   * The boxed Float type lets this adapter read and write JSON null; the last argument only names
   * the first field that uses it.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "activeEnergyConsumed")

  override fun toJson(writer: JsonWriter,
      value: CurrentChargingMeasurementsScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActiveEnergyConsumed")
    nullableFloatAdapter.toJson(writer, value.activeEnergyConsumed)
    writer.name("ActiveEnergyProduced")
    nullableFloatAdapter.toJson(writer, value.activeEnergyProduced)
    writer.name("StateOfCharge")
    nullableFloatAdapter.toJson(writer, value.stateOfCharge)
    writer.name("Power")
    nullableFloatAdapter.toJson(writer, value.power)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CurrentChargingMeasurementsScheme {
    var activeEnergyConsumed: Float? = null
    var activeEnergyProduced: Float? = null
    var stateOfCharge: Float? = null
    var power: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value here yields null, the same result as leaving the key out.
        0 -> activeEnergyConsumed = nullableFloatAdapter.fromJson(reader)
        1 -> activeEnergyProduced = nullableFloatAdapter.fromJson(reader)
        2 -> stateOfCharge = nullableFloatAdapter.fromJson(reader)
        3 -> power = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentChargingMeasurementsScheme(
        activeEnergyConsumed = activeEnergyConsumed,
        activeEnergyProduced = activeEnergyProduced,
        stateOfCharge = stateOfCharge,
        power = power
    )
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CurrentChargingMeasurementsScheme").append(')')
  }
}
