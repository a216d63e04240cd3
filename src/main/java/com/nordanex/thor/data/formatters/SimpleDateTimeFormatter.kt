/*
 * Formats a zoned timestamp as a short localized time if it is today, otherwise as a short date,
 * or as a short date-time when dateContainsTime is set.
 */
package com.nordanex.thor.data.formatters

import java.util.TimeZone

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class SimpleDateTimeFormatter {

    fun toHourIfTodayOrDate(dateTime: ZonedDateTime, dateContainsTime: Boolean = false): String {
        // Today is judged in the value's own zone, while output uses the device zone, so the two
        // can disagree near midnight.
        val formatter = if (dateTime.toLocalDate() == LocalDate.now(dateTime.zone))
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        else if (dateContainsTime)
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
        else
            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
        val zonedFormatter = formatter.withZone(ZoneId.of(TimeZone.getDefault().id))

        return zonedFormatter.format(dateTime)
    }
}
