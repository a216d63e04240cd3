/*
 * Immutable value holding one term's id, title, content and external link.
 */
package com.nordanex.thor.model.consent

data class Term(
    val content: String,
    val externalLink: String,
    val id: Long,
    val title: String
)
