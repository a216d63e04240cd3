/*
 * Pairs the charging sessions with optional vehicle properties for one screen update.
 */
package com.nordanex.thor.screens.charging.current

import com.nordanex.thor.model.charging.CurrentChargingSession

data class CurrentChargingData(
    val data: List<CurrentChargingSession>,
    val vehicle: BaseVehicleProperties?)
