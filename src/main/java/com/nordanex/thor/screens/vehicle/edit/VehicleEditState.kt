/*
 * Modes of the vehicle edit screen; the view model starts in VIEWING.
 */
package com.nordanex.thor.screens.vehicle.edit

enum class VehicleEditState {
    ADDING,
    EDIT,
    VIEWING
}
