/*
 * Ties a friendly name to an Address for a ticket's location.
 */
package com.nordanex.thor.model.support

import com.nordanex.thor.model.Address

data class TicketLocation(
    val friendlyName: String,
    val address: Address)
