/*
 * Maps the JSON keys Id and Address onto a partner's id and optional address.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Address
import com.squareup.moshi.Json

data class BusinessPartnerScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Address")
    val address: Address?,

)
