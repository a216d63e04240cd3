/*
 * Holds one term with its accepted flag, an external link and a non-null timestamp; its id is a
 * Long.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class ActiveTerm(val id: Long,
                      val title: String,
                      val content: String,
                      val externalLink: String,
                      val version: String,
                      val accepted: Boolean,
                      val timestamp: ZonedDateTime)
