/*
 * Immutable value holding one connector's state at a location, with optional tariff data and
 * tariff complexity.
 */
package com.nordanex.thor.model.recycler_items

import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.schemes.LocationsDetailsScheme

/**
 * As a data class, equality and copy cover all nine fields; tariffs and tariffComplexity may be
 * null.
 */
data class Connector(
    val id: Long,
    val locationId: Long,
    val type: ConnectorType,
    val status: ConnectorStatus,
    val isPayable: Boolean,
    val tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>?,
    val tariffComplexity: TariffComplexityEnum?,
    val isOpen: Boolean,
    val protocolConnectorCode: String,
)
