/*
 * A single callback that carries no switch state and no row data.
 */
package com.nordanex.thor.screens.filters

/**
 * Receives the vehicle-compatible switch taps from VehicleCompatibleConnectorsSwitchRenderer.
 */
interface VehicleCompatibleConnectorsClickedListener {
    fun onSelectCompatibleClicked()
}
