/*
 * Holds one connector row for a recycler list; ConnectorTypeRecyclerItemJsonAdapter reads and
 * writes numericId under the JSON key "id".
 */
package com.nordanex.thor.model

import com.alvonex.poweradapter.item.RecyclerItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorTypeRecyclerItem(
    val numericId: Int,
    val plugName: String,
    val chargingType: ChargingTypeEnum?,
    val maxPhasesAC: Int?,
    val isImportant: Boolean,
    val isCompatible: CompatibleConnectorEnum,
) : RecyclerItem {
    /**
     * The Int is widened unchanged, so two items with the same numericId share a row id.
     */
    override fun getId() = numericId.toLong()

    /**
     * Every instance returns this same constant.
     */
    override fun renderKey() = "ConnectorTypeRecyclerItem"

    override fun toString() = "ConnectorTypeRecyclerItem(id=$numericId, plugName=$plugName, " +
            "chargingType=$chargingType, maxPhasesAC=$maxPhasesAC, isImportant=$isImportant, " +
            "isCompatible=$isCompatible)"
}
