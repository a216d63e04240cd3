/*
 * Immutable loaded and open flags; a change means building a new instance, for example with
 * copy().
 */
package com.nordanex.thor.screens.charging.current

data class CurrentChargingBottomSheetState(
    val isLoaded: Boolean,
    val isOpen: Boolean
)
