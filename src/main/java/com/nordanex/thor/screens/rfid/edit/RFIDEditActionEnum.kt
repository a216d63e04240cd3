/*
 * Lists the actions the RFID edit screen's button can offer.
 */
package com.nordanex.thor.screens.rfid.edit

enum class RFIDEditActionEnum {
    BLOCK,
    UNBLOCK,
    HELPDESK
}
