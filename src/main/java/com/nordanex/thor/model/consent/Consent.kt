/*
 * Describes a consent typed by ConsentType, carrying no acceptance state; validFrom may be null.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class Consent(
        val id: Int,
        val version: String,
        val type: ConsentType,
        val validFrom: ZonedDateTime?,
        val content: String
)
