/*
 * Reads and writes OnlineDataScheme as JSON with Moshi. The constructor fetches one delegate
 * adapter per property type from the given Moshi instance. fromJson walks the object's keys and
 * matches each against the options table by index. It sends each value to the matching delegate,
 * then checks that every required property arrived. toJson writes the four wire names in a fixed
 * order with the same delegates.
 */
package com.nordanex.thor.model.schemes.misc

import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.nordanex.thor.model.schemes.charging.CurrentSessionScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OnlineDataSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineDataScheme>() {
    /**
     * selectName returns the index of a name in this list, so the when branches 0 to 3 in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PendingUserRequestsCount",
        "CurrentSessions", "UpcomingReservations", "CouponsCount")

    /**
     * Used only for supportMessagesCount. couponsCount needs its own adapter because it may be
     * null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "supportMessagesCount")

    private val listOfCurrentSessionSchemeAdapter: JsonAdapter<List<CurrentSessionScheme>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CurrentSessionScheme::class.java),
            emptySet(), "currentSessions")

    private val listOfBookingSchemeAdapter: JsonAdapter<List<BookingScheme>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BookingScheme::class.java),
            emptySet(), "upcomingBookings")

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null can be read and kept as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "couponsCount")

    override fun fromJson(reader: JsonReader): OnlineDataScheme {
        // Each local stays null until its key appears, which is how the checks after the loop
        // detect a missing key. A key seen twice keeps its last value.
        var supportMessagesCount: Int? = null
        var currentSessions: List<CurrentSessionScheme>? = null
        var upcomingBookings: List<BookingScheme>? = null
        var couponsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options gives -1.
            when (reader.selectName(this.options)) {
                0 -> supportMessagesCount = this.intAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'supportMessagesCount' was null at ${reader.path}")

                1 -> currentSessions = this.listOfCurrentSessionSchemeAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'currentSessions' was null at ${reader.path}")

                2 -> upcomingBookings = this.listOfBookingSchemeAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'upcomingBookings' was null at ${reader.path}")

                // There is no null check here, so a null value and a missing key both leave
                // couponsCount null.
                3 -> couponsCount = this.nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only CurrentSessions and UpcomingReservations throws here
        // for supportMessagesCount, and the message includes the reader path.
        return OnlineDataScheme(
            supportMessagesCount = supportMessagesCount ?:
                    throw JsonDataException("Required property 'supportMessagesCount' missing at " +
                        reader.path),
            currentSessions = currentSessions ?: throw
            JsonDataException("Required property 'currentSessions' missing at ${reader.path}"),
            upcomingBookings = upcomingBookings ?: throw
                    JsonDataException("Required property 'upcomingBookings' missing at ${reader.path}"),
            couponsCount = couponsCount
        )
    }

    override fun toJson(writer: JsonWriter, value: OnlineDataScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The wire names match those in options, so output fed back through fromJson yields an
        // equal scheme.
        writer.beginObject()
        writer.name("PendingUserRequestsCount")
        this.intAdapter.toJson(writer, value.supportMessagesCount)
        writer.name("CurrentSessions")
        this.listOfCurrentSessionSchemeAdapter.toJson(writer, value.currentSessions)
        writer.name("UpcomingReservations")
        this.listOfBookingSchemeAdapter.toJson(writer, value.upcomingBookings)
        writer.name("CouponsCount")
        this.nullableIntAdapter.toJson(writer, value.couponsCount)
        writer.endObject()
    }

    /**
     * The capacity of 45 is only an initial size hint for the builder.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OnlineDataScheme")
        append(')') } }
