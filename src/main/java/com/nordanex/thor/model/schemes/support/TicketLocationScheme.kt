/*
 * Holds a ticket location read from the FriendlyName and Address keys, both required; toModel
 * copies both fields, unchanged, into a new TicketLocation.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.support.TicketLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketLocationScheme(
        @Json(name = "FriendlyName") val friendlyName: String,
        @Json(name = "Address") val address: Address
) {
    fun toModel() = TicketLocation(
            friendlyName = this.friendlyName,
            address = this.address
    )
}
