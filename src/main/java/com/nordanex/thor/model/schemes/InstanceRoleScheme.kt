/*
 * Holds one role as the numeric Id and Title keys of its JSON.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstanceRoleScheme(
    val Id: Int,
    val Title: String
)
