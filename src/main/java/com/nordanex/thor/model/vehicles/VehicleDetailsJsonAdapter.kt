/*
 * Converts VehicleDetails to and from JSON objects whose keys are capitalised names such as "Id"
 * and "BatteryCapacity". The constructor gets one adapter per value type from the given Moshi up
 * front. fromJson walks the object's keys, sends each one to its adapter and keeps the decoded
 * values in locals until the object ends; only then are the required ones checked and the data
 * class built. toJson writes all seventeen keys back in a fixed order using the same adapters.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleDetails>() {
  /**
   * The position of each name is the index that selectName returns and that fromJson's when
   * branches match on, so inserting or reordering a name here shifts every field after it.
   * Matching is exact and case-sensitive, so "ACconnectorType" must keep its lowercase "c".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "VehicleBrand",
      "VehicleModel", "YearFrom", "MaximumRange", "BatteryCapacity", "ACconnectorType",
      "MinChargingCurrentAC", "MaxChargingCurrentAC", "NumberOfPhases", "StandardsCompatibility",
      "DCconnectorType", "MinChargingPowerDC", "MaxChargingPowerDC", "VoltageDCCharging", "YearTo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val shortVehicleBrandAdapter: JsonAdapter<ShortVehicleBrand> = moshi.adapter(ShortVehicleBrand::class.java,
      emptySet(), "vehicleBrand")

  private val vehicleModelAdapter: JsonAdapter<VehicleModel> = moshi.adapter(VehicleModel::class.java,
      emptySet(), "vehicleModel")

  /**
   * Shared by yearFrom, maximumRange and numberOfPhases, while only batteryCapacity uses the
   * primitive float adapter below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "yearFrom")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "batteryCapacity")

  /**
   * Shared by ACconnectorType and DCconnectorType, both of which may be absent or null.
   */
  private val nullableIdWrappingObjectAdapter: JsonAdapter<IdWrappingObject?> =
      moshi.adapter(IdWrappingObject::class.java, emptySet(), "acConnectorType")

  /**
   * A boxed Float, so JSON null reads back as null; used for the two AC current bounds and for
   * MinChargingPowerDC, MaxChargingPowerDC and VoltageDCCharging.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "minChargingCurrentAC")

  private val standardsCompatibilityAdapter: JsonAdapter<StandardsCompatibility> =
      moshi.adapter(StandardsCompatibility::class.java, emptySet(), "standardsCompatibility")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "yearTo")

  override fun toString(): String = "GeneratedJsonAdapter(VehicleDetails)"

  override fun fromJson(reader: JsonReader): VehicleDetails {
    // Each local starts as null, meaning "not seen yet". Required values are checked only after
    // the whole object is read, so keys may come in any order, and a repeated key simply
    // overwrites the earlier value.
    var id: Long? = null
    var title: String? = null
    var vehicleBrand: ShortVehicleBrand? = null
    var vehicleModel: VehicleModel? = null
    var yearFrom: Int? = null
    var maximumRange: Int? = null
    var batteryCapacity: Float? = null
    var acConnectorType: IdWrappingObject? = null
    var minChargingCurrentAC: Float? = null
    var maxChargingCurrentAC: Float? = null
    var numberOfPhases: Int? = null
    var standardsCompatibility: StandardsCompatibility? = null
    var dcConnectorType: IdWrappingObject? = null
    var minChargingPowerDC: Float? = null
    var maxChargingPowerDC: Float? = null
    var voltageDCCharging: Float? = null
    var yearTo: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field given as an explicit JSON null fails here, inside the loop, with a "was
        // null" message at that key. A field that is absent altogether fails later, in the
        // constructor call, with "missing".
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        2 -> vehicleBrand = shortVehicleBrandAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'vehicleBrand' was null at ${reader.path}")
        3 -> vehicleModel = vehicleModelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'vehicleModel' was null at ${reader.path}")
        4 -> yearFrom = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'yearFrom' was null at ${reader.path}")
        5 -> maximumRange = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'maximumRange' was null at ${reader.path}")
        6 -> batteryCapacity = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'batteryCapacity' was null at ${reader.path}")
        // Optional fields treat null and absence alike: both leave the local null.
        7 -> acConnectorType = nullableIdWrappingObjectAdapter.fromJson(reader)
        8 -> minChargingCurrentAC = nullableFloatAdapter.fromJson(reader)
        9 -> maxChargingCurrentAC = nullableFloatAdapter.fromJson(reader)
        10 -> numberOfPhases = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'numberOfPhases' was null at ${reader.path}")
        11 -> standardsCompatibility = standardsCompatibilityAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'standardsCompatibility' was null at ${reader.path}")
        12 -> dcConnectorType = nullableIdWrappingObjectAdapter.fromJson(reader)
        13 -> minChargingPowerDC = nullableFloatAdapter.fromJson(reader)
        14 -> maxChargingPowerDC = nullableFloatAdapter.fromJson(reader)
        15 -> voltageDCCharging = nullableFloatAdapter.fromJson(reader)
        16 -> yearTo = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key; skipValue
          // consumes a nested object or array whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with every key except "YearFrom" ends the loop with yearFrom still null,
    // so this call throws "Required property 'yearFrom' missing". The path is read after
    // endObject, so it locates the object rather than a key.
    return VehicleDetails(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        vehicleBrand = vehicleBrand ?: throw JsonDataException("Required property 'vehicleBrand' missing at ${reader.path}"),
        vehicleModel = vehicleModel ?: throw JsonDataException("Required property 'vehicleModel' missing at ${reader.path}"),
        yearFrom = yearFrom ?: throw JsonDataException("Required property 'yearFrom' missing at ${reader.path}"),
        maximumRange = maximumRange ?: throw JsonDataException("Required property 'maximumRange' missing at ${reader.path}"),
        batteryCapacity = batteryCapacity ?: throw JsonDataException("Required property 'batteryCapacity' missing at ${reader.path}"),
        acConnectorType = acConnectorType,
        minChargingCurrentAC = minChargingCurrentAC,
        maxChargingCurrentAC = maxChargingCurrentAC,
        numberOfPhases = numberOfPhases ?: throw JsonDataException("Required property 'numberOfPhases' missing at ${reader.path}"),
        standardsCompatibility = standardsCompatibility ?: throw JsonDataException("Required property 'standardsCompatibility' missing at ${reader.path}"),
        dcConnectorType = dcConnectorType,
        minChargingPowerDC = minChargingPowerDC,
        maxChargingPowerDC = maxChargingPowerDC,
        voltageDCCharging = voltageDCCharging,
        yearTo = yearTo
    )
  }

  override fun toJson(writer: JsonWriter, value: VehicleDetails?) {
    if (value == null) {
      // A null value is refused rather than written as JSON null; the nullSafe() wrapper named in
      // the message handles that case.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("VehicleBrand")
    shortVehicleBrandAdapter.toJson(writer, value.vehicleBrand)
    writer.name("VehicleModel")
    vehicleModelAdapter.toJson(writer, value.vehicleModel)
    writer.name("YearFrom")
    intAdapter.toJson(writer, value.yearFrom)
    writer.name("MaximumRange")
    intAdapter.toJson(writer, value.maximumRange)
    writer.name("BatteryCapacity")
    floatAdapter.toJson(writer, value.batteryCapacity)
    writer.name("ACconnectorType")
    // When acConnectorType is null, the nullable adapter writes JSON null, which JsonWriter drops
    // together with its name unless serializeNulls is on. The same holds for the other nullable
    // fields below.
    nullableIdWrappingObjectAdapter.toJson(writer, value.acConnectorType)
    writer.name("MinChargingCurrentAC")
    nullableFloatAdapter.toJson(writer, value.minChargingCurrentAC)
    writer.name("MaxChargingCurrentAC")
    nullableFloatAdapter.toJson(writer, value.maxChargingCurrentAC)
    writer.name("NumberOfPhases")
    intAdapter.toJson(writer, value.numberOfPhases)
    writer.name("StandardsCompatibility")
    standardsCompatibilityAdapter.toJson(writer, value.standardsCompatibility)
    writer.name("DCconnectorType")
    nullableIdWrappingObjectAdapter.toJson(writer, value.dcConnectorType)
    writer.name("MinChargingPowerDC")
    nullableFloatAdapter.toJson(writer, value.minChargingPowerDC)
    writer.name("MaxChargingPowerDC")
    nullableFloatAdapter.toJson(writer, value.maxChargingPowerDC)
    writer.name("VoltageDCCharging")
    nullableFloatAdapter.toJson(writer, value.voltageDCCharging)
    writer.name("YearTo")
    nullableIntAdapter.toJson(writer, value.yearTo)
    writer.endObject()
  }
}
