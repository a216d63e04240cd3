/*
 * Selects which activation bottom sheet is shown; NONE means neither.
 */
package com.nordanex.thor.screens.rfid.activate

enum class RfidActivateBottomSheetVisibility {
    NONE, PRIMARY, THIRD_PARTY
}
