/*
 * Holds an RFID card record and maps it to the RFID model, passing all six fields positionally in
 * declaration order.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.rfid.RFID

import org.threeten.bp.ZonedDateTime

data class RFIDScheme(
    val Blocked: Boolean,
    val Code: String,
    val Expired: Boolean,
    val Id: Long,
    val Number: String,
    val ValidFrom: ZonedDateTime?
) {

  fun toModel(): RFID = RFID(Blocked, Code, Expired, Id, Number, ValidFrom)

}
