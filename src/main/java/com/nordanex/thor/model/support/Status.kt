/*
 * Holds a status as an Int id paired with its display title.
 */
package com.nordanex.thor.model.support

data class Status(
    val id: Int,
    val title: String)
