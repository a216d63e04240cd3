/*
 * Converts between JSON objects with capitalised keys and CurrentSessionScheme, handing each
 * property to a nested adapter that is fetched from the Moshi instance when this adapter is
 * constructed. fromJson walks the object once, matches each key by its index in options, and keeps
 * the values in local variables. It builds the scheme only after endObject, so checks for missing
 * required keys run at the end. toJson writes the same twelve keys in a fixed order. The key list,
 * the when-branch indices and the names in toJson must stay in step, because changing only one of
 * them breaks round-tripping.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

/**
 * This class purpose is to convert json to object [CurrentSessionScheme] and
 * vice-versa. This is auto-generated class by [Moshi] code-generator.
 *
 * It will parse json as format specified in [CurrentSessionScheme]
 * if there was any discrepancies [JsonDataException] will be thrown describing the issue.
 */
class CurrentSessionSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentSessionScheme>() {

    /**
     * The position of each name in this list is the number selectName returns, so the order must
     * match the when branches 0 to 11. Matching is exact, so a key such as "location" in lower
     * case counts as unknown: it is skipped and later reported as missing.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "Location",
            "ChargePoint",
            "Evse",
            "Connector",
            "NoCommunication",
            "LastCommunicationTime",
            "LastStatusChangeTime",
            "LastRemoteCommandTime",
            "Measurements",
            "ChargingSession",
            "PlannedDepartureTime",
            "RoamingActor",
        )

    /**
     * Each nested adapter is looked up once per instance of this adapter and reused for every
     * call. The third argument is the property name Moshi uses in its error messages.
     */
    private val currentChargingLocationSchemeAdapter: JsonAdapter<CurrentChargingLocationScheme> =
        moshi.adapter(CurrentChargingLocationScheme::class.java, emptySet(), "location")

    private val currentSessionChargePointSchemeAdapter: JsonAdapter<CurrentSessionChargePointScheme> =
        moshi.adapter(CurrentSessionChargePointScheme::class.java, emptySet(), "chargePoint")

    private val currentChargingEvseSchemeAdapter: JsonAdapter<CurrentChargingEvseScheme> =
        moshi.adapter(CurrentChargingEvseScheme::class.java, emptySet(), "evse")

    private val currentChargingConnectorSchemeAdapter: JsonAdapter<CurrentChargingConnectorScheme> =
        moshi.adapter(CurrentChargingConnectorScheme::class.java, emptySet(), "connector")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "noCommunication")

    /**
     * One adapter serves all four timestamp fields: LastCommunicationTime, LastStatusChangeTime,
     * LastRemoteCommandTime and PlannedDepartureTime.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "lastCommunicationTime")

    private val currentChargingMeasurementsSchemeAdapter: JsonAdapter<CurrentChargingMeasurementsScheme> =
        moshi.adapter(CurrentChargingMeasurementsScheme::class.java, emptySet(), "measurements")

    /**
     * These two adapters are typed as nullable because ChargingSession and RoamingActor are
     * optional, and their results are stored without a null check.
     */
    private val nullableCurrentChargingSessionSchemeAdapter: JsonAdapter<CurrentChargingSessionScheme?> =
        moshi.adapter(CurrentChargingSessionScheme::class.java, emptySet(), "chargingSession")

    private val nullableRoamingActorSchemeAdapter: JsonAdapter<RoamingActorScheme?> =
        moshi.adapter(RoamingActorScheme::class.java, emptySet(), "roamingActor")

    /**
     * Reads exactly one object. A top-level JSON null does not become a null result here but fails
     * at beginObject, so callers that expect null need nullSafe().
     */
    override fun fromJson(reader: JsonReader): CurrentSessionScheme? {
        // Every local starts as null, so after the loop a null means the key never appeared or,
        // for optional fields, appeared with a null value.
        var location: CurrentChargingLocationScheme? = null
        var chargePoint: CurrentSessionChargePointScheme? = null
        var evse: CurrentChargingEvseScheme? = null
        var connector: CurrentChargingConnectorScheme? = null
        var noCommunication: Boolean? = null
        var lastCommunicationTime: ZonedDateTime? = null
        var lastStatusChangeTime: ZonedDateTime? = null
        var lastRemoteCommandTime: ZonedDateTime? = null
        var measurements: CurrentChargingMeasurementsScheme? = null
        var chargingSession: CurrentChargingSessionScheme? = null
        var plannedDepartureTime: ZonedDateTime? = null
        var roamingActor: RoamingActorScheme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the input repeats a key, its value is read again and the later value
                // overwrites the earlier one.
                0 -> {
                    // Location
                    location = currentChargingLocationSchemeAdapter.fromJson(reader)
                    // A required field fails at once on an explicit JSON null. For example,
                    // "Location": null gives "Non-null value 'location' was null", which is a
                    // different message from the absent-key case reported after the loop.
                    if (location == null) {
                        throw JsonDataException(
                            "Non-null value 'location' was null at " + reader.path
                        )
                    }
                }
                1 -> {
                    // ChargePoint
                    chargePoint = currentSessionChargePointSchemeAdapter.fromJson(reader)
                    if (chargePoint == null) {
                        throw JsonDataException(
                            "Non-null value 'chargePoint' was null at " + reader.path
                        )
                    }
                }
                2 -> {
                    // Evse
                    evse = currentChargingEvseSchemeAdapter.fromJson(reader)
                    if (evse == null) {
                        throw JsonDataException(
                            "Non-null value 'evse' was null at " + reader.path
                        )
                    }
                }
                3 -> {
                    // Connector
                    connector = currentChargingConnectorSchemeAdapter.fromJson(reader)
                    if (connector == null) {
                        throw JsonDataException(
                            "Non-null value 'connector' was null at " + reader.path
                        )
                    }
                }
                4 -> {
                    // NoCommunication
                    noCommunication = booleanAdapter.fromJson(reader)
                    if (noCommunication == null) {
                        throw JsonDataException(
                            "Non-null value 'noCommunication' was null at " + reader.path
                        )
                    }
                }
                // Optional timestamps accept null without a check, so an absent key and an
                // explicit null give the same result.
                5 -> {
                    // LastCommunicationTime
                    lastCommunicationTime = nullableZonedDateTimeAdapter.fromJson(reader)
                }
                6 -> {
                    // LastStatusChangeTime
                    lastStatusChangeTime = nullableZonedDateTimeAdapter.fromJson(reader)
                }
                7 -> {
                    // LastRemoteCommandTime
                    lastRemoteCommandTime = nullableZonedDateTimeAdapter.fromJson(reader)
                }
                8 -> {
                    // Measurements
                    measurements = currentChargingMeasurementsSchemeAdapter.fromJson(reader)
                    if (measurements == null) {
                        throw JsonDataException(
                            "Non-null value 'measurements' was null at " + reader.path
                        )
                    }
                }
                9 -> {
                    // ChargingSession
                    chargingSession = nullableCurrentChargingSessionSchemeAdapter.fromJson(reader)
                }
                10 -> {
                    // PlannedDepartureTime
                    plannedDepartureTime = nullableZonedDateTimeAdapter.fromJson(reader)
                }
                11 -> {
                    // RoamingActor
                    roamingActor = nullableRoamingActorSchemeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // whole value, nested objects included, must be skipped before the next
                    // hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-field checks run in constructor-argument order, so when several required
        // keys are missing only the first one is reported. For example, an object holding only
        // Evse and Measurements fails on 'location', even though chargePoint, connector and
        // noCommunication are also missing.
        return CurrentSessionScheme(
            location = location ?: throw JsonDataException(
                "Required property 'location' missing at " + reader.path
            ),
            chargePoint = chargePoint ?: throw JsonDataException(
                "Required property 'chargePoint' missing at " + reader.path
            ),
            evse = evse ?: throw JsonDataException(
                "Required property 'evse' missing at " + reader.path
            ),
            connector = connector ?: throw JsonDataException(
                "Required property 'connector' missing at " + reader.path
            ),
            noCommunication = noCommunication ?: throw JsonDataException(
                "Required property 'noCommunication' missing at " + reader.path
            ),
            lastCommunicationTime = lastCommunicationTime,
            lastStatusChangeTime = lastStatusChangeTime,
            lastRemoteCommandTime = lastRemoteCommandTime,
            measurements = measurements ?: throw JsonDataException(
                "Required property 'measurements' missing at " + reader.path
            ),
            chargingSession = chargingSession,
            plannedDepartureTime = plannedDepartureTime,
            roamingActor = roamingActor
        )
    }

    /**
     * Writes all twelve keys every time, in the same order as options. Nullable fields are passed
     * to their adapters as null rather than skipped here, so how they appear in the output depends
     * on those adapters and on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: CurrentSessionScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Location")
        currentChargingLocationSchemeAdapter.toJson(writer, value.location)
        writer.name("ChargePoint")
        currentSessionChargePointSchemeAdapter.toJson(writer, value.chargePoint)
        writer.name("Evse")
        currentChargingEvseSchemeAdapter.toJson(writer, value.evse)
        writer.name("Connector")
        currentChargingConnectorSchemeAdapter.toJson(writer, value.connector)
        writer.name("NoCommunication")
        booleanAdapter.toJson(writer, value.noCommunication)
        writer.name("LastCommunicationTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.lastCommunicationTime)
        writer.name("LastStatusChangeTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.lastStatusChangeTime)
        writer.name("LastRemoteCommandTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.lastRemoteCommandTime)
        writer.name("Measurements")
        currentChargingMeasurementsSchemeAdapter.toJson(writer, value.measurements)
        writer.name("ChargingSession")
        nullableCurrentChargingSessionSchemeAdapter.toJson(writer, value.chargingSession)
        writer.name("PlannedDepartureTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.plannedDepartureTime)
        writer.name("RoamingActor")
        nullableRoamingActorSchemeAdapter.toJson(writer, value.roamingActor)
        writer.endObject()
    }

    /**
     * Readable label shown when this adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CurrentSessionScheme)"
}
