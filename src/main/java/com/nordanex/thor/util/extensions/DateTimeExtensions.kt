/*
 * Display formatting for threetenbp durations and zoned date-times. Every date or time is first
 * moved to the device's default zone, so a UTC moment prints as local wall-clock time, and
 * localized patterns follow the default locale.
 */
package com.nordanex.thor.util.extensions

import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import kotlin.math.abs

/**
 * Hours, minutes and seconds as "HH:mm:ss"; hours are not wrapped at a day, and a negative duration
 * gets a leading minus.
 */
fun Duration.format(): String {
    // Worked through: 3725 s gives 01:02:05, 90000 s gives 25:00:00, and -65 s becomes abs 65 and
    // then -00:01:05.
    val totalSeconds = abs(seconds)
    val text = String.format("%02d:%02d:%02d", totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60)
    // The sign comes from isNegative because abs() has already dropped it.
    return if (isNegative) "-$text" else text
}

/**
 * True when this moment falls on today's date in the device's time zone.
 */
fun ZonedDateTime.isToday(): Boolean =
    withZoneSameInstant(ZoneId.systemDefault()).toLocalDate() == LocalDate.now(ZoneId.systemDefault())

/**
 * The date in the device's time zone, in the localized form of the given style.
 */
fun ZonedDateTime.toZonedLocalizedDate(format: FormatStyle): String =
    withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDate(format))

/**
 * The date and time in the device's time zone, in the localized form of the given style.
 */
fun ZonedDateTime.toZonedLocalizedDateTime(format: FormatStyle): String =
    withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(format))

/**
 * Without JvmName, this Java-facing twin and the extension would both compile to
 * toZonedLocalizedDateTime(ZonedDateTime, FormatStyle) and clash.
 */
@JvmName("zonedLocalizedDateTimeOf")
fun toZonedLocalizedDateTime(dateTime: ZonedDateTime, format: FormatStyle): String =
    dateTime.toZonedLocalizedDateTime(format)

/**
 * The time of day in the device's time zone, in the localized form of the given style.
 */
fun ZonedDateTime.toZonedLocalizedTime(format: FormatStyle): String =
    withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedTime(format))
