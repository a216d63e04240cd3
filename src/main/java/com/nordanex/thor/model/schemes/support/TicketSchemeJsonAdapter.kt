/*
 * Reads and writes the JSON object behind TicketScheme one key at a time. fromJson walks the keys
 * and maps each one to an index through the options table. It parses each value with a delegate
 * adapter taken from Moshi when the adapter is built and holds it in a local. Only after the
 * object closes does it check the six required fields and build the scheme. toJson writes the same
 * nine keys in a fixed order, and both directions share the delegate adapters.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class TicketSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketScheme>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson switch on, so this order must match those branches. Matching is exact, so a
     * lower-case "id" counts as an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id",
        "Message",
        "Operator",
        "InsertedTime",
        "LastUpdateTime",
        "Status",
        "Category",
        "Location",
        "ChargingSession"
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")
    private val operatorSchemeAdapter = moshi.adapter<OperatorScheme>(OperatorScheme::class.java, emptySet(), "operator")
    /**
     * Shared by InsertedTime and LastUpdateTime, so a change to this adapter affects how both
     * timestamps are read and written.
     */
    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "insertedTime")
    private val ticketStatusSchemeAdapter = moshi.adapter<TicketStatusScheme>(TicketStatusScheme::class.java, emptySet(), "status")
    /**
     * The three nullable adapters below are stored from with no null check, so whatever they
     * return, null included, becomes the field's value.
     */
    private val nullableSupportSubCategorySchemeAdapter = moshi.adapter<SupportSubCategoryScheme?>(SupportSubCategoryScheme::class.java, emptySet(), "category")
    private val nullableTicketLocationSchemeAdapter = moshi.adapter<TicketLocationScheme?>(TicketLocationScheme::class.java, emptySet(), "location")
    private val nullableTicketChargingSessionSchemeAdapter = moshi.adapter<TicketChargingSessionScheme?>(TicketChargingSessionScheme::class.java, emptySet(), "session")


    override fun fromJson(reader: JsonReader): TicketScheme {
        // Each local stays null until its key is seen. A repeated key overwrites the earlier
        // value. A required local that is still null after the loop means its key never appeared.
        var localLong: Long? = null
        var localString: String? = null
        var localOperatorScheme: OperatorScheme? = null
        var localZonedDateTime: ZonedDateTime? = null
        var localZonedDateTime2: ZonedDateTime? = null
        var localTicketStatusScheme: TicketStatusScheme? = null
        var localSupportSubCategoryScheme: SupportSubCategoryScheme? = null
        var localTicketLocationScheme: TicketLocationScheme? = null
        var localTicketChargingSessionScheme: TicketChargingSessionScheme? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, with the reader's
                // path, before the rest of the object is read.
                0 -> localLong = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> localString = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'message' was null at ${reader.path}")
                2 -> localOperatorScheme = operatorSchemeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'operator' was null at ${reader.path}")
                3 -> localZonedDateTime = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'insertedTime' was null at ${reader.path}")
                4 -> localZonedDateTime2 = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lastUpdateTime' was null at ${reader.path}")
                5 -> localTicketStatusScheme = ticketStatusSchemeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                6 -> localSupportSubCategoryScheme = nullableSupportSubCategorySchemeAdapter.fromJson(reader)
                7 -> localTicketLocationScheme = nullableTicketLocationSchemeAdapter.fromJson(reader)
                8 -> localTicketChargingSessionScheme = nullableTicketChargingSessionSchemeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // an unknown key never derails the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so only the first missing one is
        // reported. For {"Id":1} the error names 'message', even though four other required keys
        // are also absent.
        return TicketScheme(
            id = localLong ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            message = localString ?: throw JsonDataException("Required property 'message' missing at ${reader.path}"),
            operator = localOperatorScheme ?: throw JsonDataException("Required property 'operator' missing at ${reader.path}"),
            insertedTime = localZonedDateTime ?: throw JsonDataException("Required property 'insertedTime' missing at ${reader.path}"),
            lastUpdateTime = localZonedDateTime2
                ?: throw JsonDataException("Required property 'lastUpdateTime' missing at ${reader.path}"),
            status = localTicketStatusScheme
                ?: throw JsonDataException("Required property 'status' missing at ${reader.path}"),
            category = localSupportSubCategoryScheme,
            location = localTicketLocationScheme,
            session = localTicketChargingSessionScheme
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketScheme?) {
        // Nulls are refused rather than written; a caller that needs them wraps this adapter with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // name is called for all nine keys in the order of options, the three nullable ones
        // included, whatever their value.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Message")
        stringAdapter.toJson(writer, value.message)
        writer.name("Operator")
        operatorSchemeAdapter.toJson(writer, value.operator)
        writer.name("InsertedTime")
        zonedDateTimeAdapter.toJson(writer, value.insertedTime)
        writer.name("LastUpdateTime")
        zonedDateTimeAdapter.toJson(writer, value.lastUpdateTime)
        writer.name("Status")
        ticketStatusSchemeAdapter.toJson(writer, value.status)
        writer.name("Category")
        nullableSupportSubCategorySchemeAdapter.toJson(writer, value.category)
        writer.name("Location")
        nullableTicketLocationSchemeAdapter.toJson(writer, value.location)
        writer.name("ChargingSession")
        nullableTicketChargingSessionSchemeAdapter.toJson(writer, value.session)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type when the adapter is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TicketScheme)"
}
