/*
 * Holds one consent together with its acceptance state. validFrom may be null, while acceptedTime
 * is non-null even when accepted is false.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class ActiveConsent(val id: Int,
                         val version: String,
                         val type: Long,
                         val validFrom: ZonedDateTime?,
                         val content: String,
                         val accepted: Boolean,
                         val title: String,
                         val acceptedTime: ZonedDateTime
)
