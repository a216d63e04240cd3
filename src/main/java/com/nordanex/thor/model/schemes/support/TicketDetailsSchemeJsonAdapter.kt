/*
 * Reads and writes a TicketDetailsScheme as a JSON object in which Id, Status, Category and Steps
 * are required and Subcategory, Location and ChargingSession may be null or absent. The
 * constructor resolves one adapter per property type from Moshi, and nested schemes are read and
 * written by whatever adapter Moshi supplies for their type. fromJson buffers each value in a
 * local nullable, skips unknown keys and checks for required properties only after the object
 * closes. toJson always writes all seven keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * This class can turn JSON into instances of [TicketDetailsScheme] and back. This class is
 * immutable.
 */
internal class TicketDetailsSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketDetailsScheme>() {

    /**
     * The indices of these names are the numbers that the when branches in fromJson match on, so
     * reordering this list means renumbering those branches. Names match exactly as cased.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "Status", "Category",
        "Subcategory", "Steps", "Location", "ChargingSession"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java, emptySet(),
        "id"
    )

    private val ticketStatusSchemeAdapter: JsonAdapter<TicketStatusScheme> = moshi.adapter<TicketStatusScheme>(
        TicketStatusScheme::class.java, emptySet(), "status"
    )

    private val ticketMetadataSupportCategorySchemeAdapter: JsonAdapter<TicketMetadataSupportCategoryScheme> =
        moshi.adapter<TicketMetadataSupportCategoryScheme>(
            TicketMetadataSupportCategoryScheme::class.java, emptySet(), "category"
        )

    /**
     * Typed as nullable, so a JSON null read through this adapter, or through the location and
     * session adapters below, is kept as null rather than rejected.
     */
    private val nullableSupportSubCategorySchemeAdapter: JsonAdapter<SupportSubCategoryScheme?> =
        moshi.adapter<SupportSubCategoryScheme?>(
            SupportSubCategoryScheme::class.java, emptySet(), "subcategory"
        )

    /**
     * Types.newParameterizedType builds List<TicketResolvanceStepScheme> at runtime because a
     * class literal cannot carry the element type. Moshi then reads Steps as a JSON array and
     * passes each element through the adapter for the step scheme.
     */
    private val listOfTicketResolvanceStepSchemeAdapter: JsonAdapter<List<TicketResolvanceStepScheme>> =
        moshi.adapter<List<TicketResolvanceStepScheme>>(
            Types.newParameterizedType(
                List::class.java, TicketResolvanceStepScheme::class.java
            ), emptySet(),
            "steps"
        )

    private val nullableTicketDetailsLocationSchemeAdapter: JsonAdapter<TicketDetailsLocationScheme?> =
        moshi.adapter<TicketDetailsLocationScheme?>(
            TicketDetailsLocationScheme::class.java,
            emptySet(), "location"
        )

    private val nullableTicketDetailsChargingSessionAdapter: JsonAdapter<TicketDetailsChargingSession?> =
        moshi.adapter<TicketDetailsChargingSession?>(
            TicketDetailsChargingSession::class.java, emptySet(),
            "session"
        )

    override fun fromJson(reader: JsonReader): TicketDetailsScheme {
        var id: Long? = null
        var status: TicketStatusScheme? = null
        var category: TicketMetadataSupportCategoryScheme? = null
        var subcategory: SupportSubCategoryScheme? = null
        var steps: List<TicketResolvanceStepScheme>? = null
        var location: TicketDetailsLocationScheme? = null
        var session: TicketDetailsChargingSession? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key whose value is JSON null fails here at once, while a required key
                // that never appears fails only after the loop. A repeated key overwrites the
                // earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}"
                )
                1 -> status = ticketStatusSchemeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                2 -> category = ticketMetadataSupportCategorySchemeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'category' was null at ${reader.path}")
                // For the optional keys, JSON null and a missing key give the same result.
                // {"Subcategory":null} and an object without Subcategory both leave subcategory
                // null.
                3 -> subcategory = nullableSupportSubCategorySchemeAdapter.fromJson(reader)
                4 -> steps = listOfTicketResolvanceStepSchemeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'steps' was null at ${reader.path}")
                5 -> location = nullableTicketDetailsLocationSchemeAdapter.fromJson(reader)
                6 -> session = nullableTicketDetailsChargingSessionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // whole value must be skipped before the loop reads the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties never seen throw here, and optional ones pass through as read. For
        // example, an object with Id, Status and Category but no Steps fails on steps, while
        // "Steps":[] succeeds with an empty list.
        return TicketDetailsScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            status = status ?: throw JsonDataException("Required property 'status' missing at ${reader.path}"),
            category = category ?: throw JsonDataException("Required property 'category' missing at ${reader.path}"),
            subcategory = subcategory,
            steps = steps ?: throw JsonDataException("Required property 'steps' missing at ${reader.path}"),
            location = location,
            session = session
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketDetailsScheme?) {
        if (value == null) {
            // Only a non-null scheme can be written, so a nullable slot needs the nullSafe wrapper
            // the message names.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Status")
        ticketStatusSchemeAdapter.toJson(writer, value.status)
        writer.name("Category")
        ticketMetadataSupportCategorySchemeAdapter.toJson(writer, value.category)
        writer.name("Subcategory")
        // Optional properties go through their nullable adapters, so a null subcategory, location
        // or session is passed down as null rather than left out at this level.
        nullableSupportSubCategorySchemeAdapter.toJson(writer, value.subcategory)
        writer.name("Steps")
        listOfTicketResolvanceStepSchemeAdapter.toJson(writer, value.steps)
        writer.name("Location")
        nullableTicketDetailsLocationSchemeAdapter.toJson(writer, value.location)
        writer.name("ChargingSession")
        nullableTicketDetailsChargingSessionAdapter.toJson(writer, value.session)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketDetailsScheme)"
    }
}
