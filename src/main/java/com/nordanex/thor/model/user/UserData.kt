/*
 * Pairs an id and User with an RFID-card sending flag.
 */
package com.nordanex.thor.model.user

data class UserData (
    val id: Long,
    val user: User,
    val sendRFIDCard: Boolean
)
