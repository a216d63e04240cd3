/*
 * A recycler list row that stands for a vehicle, its compatible connector ids and a button
 * description. The render key lets the adapter pick the renderer for this row type, and getId
 * widens the Int id to the Long that the adapter expects.
 */
package com.nordanex.thor.screens.filters

import com.alvonex.poweradapter.item.RecyclerItem

data class VehicleCompatibleConnectorsSwitch(
        val id: Int,
        val vehicleName: String,
        val compatibleConnectors: List<Int>,
        val buttonDesc: Int
) : RecyclerItem {

    companion object {
        const val RENDER_KEY = "VehicleCompatibleConnectorsSwitch"
    }

    override fun renderKey(): String {
        return RENDER_KEY
    }

    override fun getId(): Long {
        return id.toLong()
    }

    /**
     * An identity check comes first, then every constructor field is compared, so two rows match
     * only when all four values are equal.
     */
    override fun equals(other: Any?): Boolean =
            this === other || other is VehicleCompatibleConnectorsSwitch &&
                    id == other.id &&
                    vehicleName == other.vehicleName &&
                    compatibleConnectors == other.compatibleConnectors &&
                    buttonDesc == other.buttonDesc
}
