/*
 * Connector description, whose JSON adapter is generated by Moshi.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorType(
    val id: Int,
    val plugName: String,
    val chargingType: ChargingTypeEnum?,
    val maxPhasesAC: Int?,
    val isImportant: Boolean
) {
    /**
     * Copies every field unchanged and adds the compatibility level that the caller gives.
     */
    fun toRecyclerItem(compatibility: CompatibleConnectorEnum): ConnectorTypeRecyclerItem {
        return ConnectorTypeRecyclerItem(id, plugName, chargingType, maxPhasesAC, isImportant, compatibility)
    }
}
