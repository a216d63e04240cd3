/*
 * Converts between the booking JSON object and BookingScheme in both directions, mapping twelve
 * PascalCase wire keys onto camelCase Kotlin properties. Nested objects, timestamps and numbers
 * are each handed to a delegate adapter fetched once from the supplied Moshi at construction, so
 * their wire format depends on what that Moshi has registered. Reading collects each field into a
 * nullable local and builds the object only after the JSON object closes. Writing emits the same
 * keys in the same spelling, so toJson output can be read back by fromJson.
 */
package com.nordanex.thor.model.schemes.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

/**
 * The Moshi instance is used only by the field initializers below to fetch delegates; it is not
 * stored.
 */
class BookingSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingScheme>() {

    /**
     * selectName returns the position of the matched key in this list, and the when branches in
     * fromJson are keyed by those positions, so inserting, removing or reordering a name shifts
     * every branch after it unless fromJson is changed to match; matching is exact, so "id" or
     * "ID" is treated as unknown and skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "Connector",
        "Location", "ChargePoint",
        "ConnectorType", "ChargingType",
        "Evse", "PlannedFrom",
        "PlannedTo", "MinutesToReservation",
        "GPSLongitude", "GPSLatitude"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, kotlin.collections.emptySet(), "id")

    private val connectorAdapter: JsonAdapter<BookingScheme.Connector> = moshi.adapter(BookingScheme.Connector::class.java, kotlin.collections.emptySet(), "connector")

    private val locationAdapter: JsonAdapter<BookingScheme.Location> = moshi.adapter(BookingScheme.Location::class.java, kotlin.collections.emptySet(), "location")

    private val chargePointAdapter: JsonAdapter<BookingScheme.ChargePoint> = moshi.adapter(BookingScheme.ChargePoint::class.java, kotlin.collections.emptySet(), "chargePoint")

    private val connectorTypeAdapter: JsonAdapter<BookingScheme.ConnectorType> = moshi.adapter(BookingScheme.ConnectorType::class.java, kotlin.collections.emptySet(), "connectorType")

    private val chargingTypeAdapter: JsonAdapter<BookingScheme.ChargingType> = moshi.adapter(BookingScheme.ChargingType::class.java, kotlin.collections.emptySet(), "chargingType")

    private val evseAdapter: JsonAdapter<BookingScheme.Evse> = moshi.adapter(BookingScheme.Evse::class.java, kotlin.collections.emptySet(), "evse")

    /**
     * Shared by PlannedFrom and PlannedTo; the timestamp text on the wire is whatever the
     * ZonedDateTime adapter registered with the supplied Moshi reads and writes.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, kotlin.collections.emptySet(), "plannedFrom")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "minutesToReservation")

    /**
     * Shared by GPSLongitude and GPSLatitude, so any change to how one coordinate is encoded
     * changes both.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, kotlin.collections.emptySet(), "gPSLongitude")

    /**
     * Gives a readable name when the adapter is printed; 41 only presizes the builder and does not
     * limit the text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BookingScheme").append(')')
    }

    /**
     * Reads one JSON object, in any key order. Example: an object with all twelve keys plus
     * "Extra":true yields a BookingScheme with "Extra" ignored, while {"Id":7} alone passes the
     * loop but then throws a JsonDataException for the missing 'connector'.
     */
    override fun fromJson(reader: JsonReader): BookingScheme {
        // Each local stays null until its key is seen, which is how an absent key is told apart
        // from a present one; if a key repeats, the later value overwrites the earlier one.
        var id: Long? = null
        var connector: BookingScheme.Connector? = null
        var location: BookingScheme.Location? = null
        var chargePoint: BookingScheme.ChargePoint? = null
        var connectorType: BookingScheme.ConnectorType? = null
        var chargingType: BookingScheme.ChargingType? = null
        var evse: BookingScheme.Evse? = null
        var plannedFrom: ZonedDateTime? = null
        var plannedTo: ZonedDateTime? = null
        var minutesToReservation: Int? = null
        var gPSLongitude: Double? = null
        var gPSLatitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key (-1) has both its name and value skipped so the reader lands on the
            // next key; a known key holding an explicit JSON null throws at once rather than being
            // treated as absent.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> connector = connectorAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'connector' was null at ${reader.path}")
                2 -> location = locationAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'location' was null at ${reader.path}")
                3 -> chargePoint = chargePointAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'chargePoint' was null at ${reader.path}")
                4 -> connectorType = connectorTypeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'connectorType' was null at ${reader.path}")
                5 -> chargingType = chargingTypeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'chargingType' was null at ${reader.path}")
                6 -> evse = evseAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'evse' was null at ${reader.path}")
                // Both timestamps go through the same delegate, so they are parsed by the same
                // rules.
                7 -> plannedFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'plannedFrom' was null at ${reader.path}")
                8 -> plannedTo = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'plannedTo' was null at ${reader.path}")
                9 -> minutesToReservation = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'minutesToReservation' was null at ${reader.path}")
                10 -> gPSLongitude = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'gPSLongitude' was null at ${reader.path}")
                11 -> gPSLatitude = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'gPSLatitude' was null at ${reader.path}")
            }
        }
        // Consumes the closing brace before the required checks below, so a missing-field error is
        // raised only after the whole object has been read, and reader.path in those messages
        // reflects the position after the object rather than a key inside it.
        reader.endObject()
        // Fields are checked in this order, so when several are absent only the first is reported;
        // with both 'location' and 'evse' missing, the message names 'location'.
        return BookingScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            connector = connector ?: throw JsonDataException("Required property 'connector' missing at ${reader.path}"),
            location = location ?: throw JsonDataException("Required property 'location' missing at ${reader.path}"),
            chargePoint = chargePoint ?: throw JsonDataException("Required property 'chargePoint' missing at ${reader.path}"),
            connectorType = connectorType ?: throw JsonDataException("Required property 'connectorType' missing at ${reader.path}"),
            chargingType = chargingType ?: throw JsonDataException("Required property 'chargingType' missing at ${reader.path}"),
            evse = evse ?: throw JsonDataException("Required property 'evse' missing at ${reader.path}"),
            plannedFrom = plannedFrom ?: throw JsonDataException("Required property 'plannedFrom' missing at ${reader.path}"),
            plannedTo = plannedTo ?: throw JsonDataException("Required property 'plannedTo' missing at ${reader.path}"),
            minutesToReservation = minutesToReservation ?: throw JsonDataException("Required property 'minutesToReservation' missing at ${reader.path}"),
            gPSLongitude = gPSLongitude ?: throw JsonDataException("Required property 'gPSLongitude' missing at ${reader.path}"),
            gPSLatitude = gPSLatitude ?: throw JsonDataException("Required property 'gPSLatitude' missing at ${reader.path}")
        )
    }

    /**
     * A null value is rejected here; callers that need to write null wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: BookingScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written with the same spelling as in options, so a value written here is
        // matched by fromJson.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Connector")
        connectorAdapter.toJson(writer, value.connector)
        writer.name("Location")
        locationAdapter.toJson(writer, value.location)
        writer.name("ChargePoint")
        chargePointAdapter.toJson(writer, value.chargePoint)
        writer.name("ConnectorType")
        connectorTypeAdapter.toJson(writer, value.connectorType)
        writer.name("ChargingType")
        chargingTypeAdapter.toJson(writer, value.chargingType)
        writer.name("Evse")
        evseAdapter.toJson(writer, value.evse)
        writer.name("PlannedFrom")
        // Each value goes through the same delegate that fromJson reads it with, keeping the
        // encoding of both timestamps symmetric.
        zonedDateTimeAdapter.toJson(writer, value.plannedFrom)
        writer.name("PlannedTo")
        zonedDateTimeAdapter.toJson(writer, value.plannedTo)
        writer.name("MinutesToReservation")
        intAdapter.toJson(writer, value.minutesToReservation)
        writer.name("GPSLongitude")
        doubleAdapter.toJson(writer, value.gPSLongitude)
        writer.name("GPSLatitude")
        doubleAdapter.toJson(writer, value.gPSLatitude)
        writer.endObject()
    }
}
