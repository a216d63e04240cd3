/*
 * Flat row model for a connector list that gathers charge point, EVSE, connector, booking, roaming
 * and tariff data into one object. It implements RecyclerItem by exposing a numeric id and a fixed
 * render key.
 */
package com.nordanex.thor.model.recycler_items

import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.alvonex.poweradapter.item.RecyclerItem

/**
 * The id parameter is private, so outside code reaches it only through getId, but it still counts
 * in data-class equality. maxPower, tariffs, tariffComplexity and both roaming ids may be null.
 */
data class ConnectorRecyclerItem(private val id: Long,
                                 val evse: String,
                                 val maxPower: Float?,
                                 val connectorType: ConnectorType,
                                 val isRemoteStartSupported: Boolean,
                                 val status: ConnectorStatus,
                                 val isBookingEnabled: Boolean,
                                 val isPayable: Boolean,
                                 val chargePointId: Long,
                                 val isRoaming: Boolean,
                                 val tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>?,
                                 val tariffComplexity: TariffComplexityEnum?,
                                 val connectorId: Long,
                                 val isPlugAndCharge: Boolean,
                                 val roamingActorId: Long?,
                                 val roamingPlatformId: Long?,
                                 val locationId: Long,
                                 val chargePointFriendlyCode: String,
                                 val evseFriendlyCode: String,
                                 val evseId: Long): RecyclerItem {

    override fun getId(): Long = id

    /**
     * Returns the same constant for every instance, so all connector rows share one render key.
     */
    override fun renderKey() = "ConnectorRecyclerItem"
}
