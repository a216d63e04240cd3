/*
 * Reads and writes ConnectorFromEvse as JSON objects whose keys start with a capital letter, using
 * Moshi. The value adapters are built once from the given Moshi instance and shared by reading and
 * writing. fromJson collects each field into a nullable local while walking the object, then
 * checks the required fields when it builds the result. toJson writes all eleven keys in a fixed
 * order.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectorFromEvseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnectorFromEvse>() {
  /**
   * Each key's position here is the index that selectName returns, so it must match the branch
   * numbers 0 to 10 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("EvseId", "ChargePointId",
      "ConnectorId", "ChargingTypeId", "LocationId", "NumberOfPhases", "OutMaxCurrent",
      "OutMaxPower", "PaymentRequired", "RoamingActorId", "RoamingPlatformId")

  /**
   * One adapter serves all five required Long ids, both when reading and when writing.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "evseId")

  /**
   * Shared by the three optional Long fields: numberOfPhases, roamingActorId and
   * roamingPlatformId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "numberOfPhases")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "outMaxCurrent")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "outMaxPower")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "paymentRequired")

  override fun fromJson(reader: JsonReader): ConnectorFromEvse {
    // A null local means the key has not been seen yet; a repeated key overwrites the earlier
    // value.
    var evseId: Long? = null
    var chargePointId: Long? = null
    var connectorId: Long? = null
    var chargingTypeId: Long? = null
    var locationId: Long? = null
    var numberOfPhases: Long? = null
    var outMaxCurrent: Float? = null
    var outMaxPower: Double? = null
    var paymentRequired: Boolean? = null
    var roamingActorId: Long? = null
    var roamingPlatformId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when the key is not listed there.
      when (reader.selectName(options)) {
        // The elvis check makes a null result an immediate error, naming the field and the reader
        // path.
        0 -> evseId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'evseId' was null at ${reader.path}")
        1 -> chargePointId = longAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'chargePointId' was null at ${reader.path}")
        2 -> connectorId = longAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'connectorId' was null at ${reader.path}")
        3 -> chargingTypeId = longAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'chargingTypeId' was null at ${reader.path}")
        4 -> locationId = longAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'locationId' was null at ${reader.path}")
        // Optional fields keep a JSON null, and stay null when the key is absent.
        5 -> numberOfPhases = nullableLongAdapter.fromJson(reader)
        6 -> outMaxCurrent = nullableFloatAdapter.fromJson(reader)
        7 -> outMaxPower = doubleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'outMaxPower' was null at ${reader.path}")
        8 -> paymentRequired = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'paymentRequired' was null at ${reader.path}")
        9 -> roamingActorId = nullableLongAdapter.fromJson(reader)
        10 -> roamingPlatformId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next read would start on this
          // value instead of on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required fields are found only here, after the whole object is read. For example,
    // {"EvseId":1} fails on chargePointId, the first required field checked that is still null.
    return ConnectorFromEvse(
        evseId = evseId ?: throw JsonDataException(
            "Required property 'evseId' missing at ${reader.path}"),
        chargePointId = chargePointId ?: throw JsonDataException(
            "Required property 'chargePointId' missing at ${reader.path}"),
        connectorId = connectorId ?: throw JsonDataException(
            "Required property 'connectorId' missing at ${reader.path}"),
        chargingTypeId = chargingTypeId ?: throw JsonDataException(
            "Required property 'chargingTypeId' missing at ${reader.path}"),
        locationId = locationId ?: throw JsonDataException(
            "Required property 'locationId' missing at ${reader.path}"),
        numberOfPhases = numberOfPhases,
        outMaxCurrent = outMaxCurrent,
        outMaxPower = outMaxPower ?: throw JsonDataException(
            "Required property 'outMaxPower' missing at ${reader.path}"),
        paymentRequired = paymentRequired ?: throw JsonDataException(
            "Required property 'paymentRequired' missing at ${reader.path}"),
        roamingActorId = roamingActorId,
        roamingPlatformId = roamingPlatformId
    )
  }

  override fun toJson(writer: JsonWriter, value: ConnectorFromEvse?) {
    // Null input is rejected here; callers that need to write null must use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("EvseId")
    longAdapter.toJson(writer, value.evseId)
    writer.name("ChargePointId")
    longAdapter.toJson(writer, value.chargePointId)
    writer.name("ConnectorId")
    longAdapter.toJson(writer, value.connectorId)
    writer.name("ChargingTypeId")
    longAdapter.toJson(writer, value.chargingTypeId)
    writer.name("LocationId")
    longAdapter.toJson(writer, value.locationId)
    writer.name("NumberOfPhases")
    nullableLongAdapter.toJson(writer, value.numberOfPhases)
    writer.name("OutMaxCurrent")
    nullableFloatAdapter.toJson(writer, value.outMaxCurrent)
    writer.name("OutMaxPower")
    doubleAdapter.toJson(writer, value.outMaxPower)
    writer.name("PaymentRequired")
    booleanAdapter.toJson(writer, value.paymentRequired)
    writer.name("RoamingActorId")
    nullableLongAdapter.toJson(writer, value.roamingActorId)
    writer.name("RoamingPlatformId")
    nullableLongAdapter.toJson(writer, value.roamingPlatformId)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name, such as in debug output.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ConnectorFromEvse").append(')') }
}
