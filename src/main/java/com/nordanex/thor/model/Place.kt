/*
 * Place shown as a recycler item, identified by its Google place id.
 */
package com.nordanex.thor.model

import com.alvonex.poweradapter.item.RecyclerItem
import com.squareup.moshi.JsonClass

/**
 * Representation of a place
 */
@JsonClass(generateAdapter = true)
data class Place(val placeId: Long, val googlePlaceId: String, val address: String, val addressDetail: String): RecyclerItem {
    /**
     * Places with equal googlePlaceId get equal ids even when placeId differs.
     */
    override fun getId(): Long = googlePlaceId.hashCode().toLong()
    /**
     * All places share one render key.
     */
    override fun renderKey(): String = "Place"
}
