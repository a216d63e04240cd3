/*
 * Immutable record of a contract's id, code, title, visibility flag and payment type.
 */
package com.nordanex.thor.model.registration

data class Contract(
        val id: Int,
        val code: String,
        val isPublic: Boolean,
        val title: String,
        val paymentType: Int
)
