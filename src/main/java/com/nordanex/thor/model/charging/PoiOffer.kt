/*
 * Holds an offer's id, an optional image, a title and a URI.
 */
package com.nordanex.thor.model.charging

data class PoiOffer(
            val id: Int,
            val image: String?,
            val title: String,
            val uri: String
)
