/*
 * Holds a vehicle brand and its list of models, read from capitalized JSON keys, and exposes the
 * brand to a RecyclerItem list keyed by its id.
 */
package com.nordanex.thor.model.vehicles

import com.alvonex.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleBrand(
    @Json(name = "Id") internal val id: Long,
    @Json(name = "Title") val title: String,
    @Json(name = "VehicleModels") val vehicleModels: List<VehicleModel>
) : RecyclerItem {
    override fun getId(): Long = id

    override fun renderKey() = "VehicleBrand"
}
