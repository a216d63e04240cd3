/*
 * Moshi picks up the two annotated methods as the adapter for ZonedDateTime fields.
 */
package com.nordanex.thor.networking

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * Dates as ISO-8601 text, e.g. "2020-05-01T12:00:00+02:00". A date without an offset is taken as
 * the device's local time.
 */
class ZonedDateTimeAdapter {

    @FromJson
    fun fromJson(value: String): ZonedDateTime = try {
        ZonedDateTime.parse(value)
    } catch (e: DateTimeParseException) {
        // This runs only when the text has no offset or zone. A string that fails here too throws
        // DateTimeParseException out of fromJson.
        LocalDateTime.parse(value).atZone(ZoneId.systemDefault())
    }

    /**
     * Only the offset is written, so a zone such as Europe/Berlin reads back as a fixed offset.
     */
    @ToJson
    fun toJson(value: ZonedDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
}
