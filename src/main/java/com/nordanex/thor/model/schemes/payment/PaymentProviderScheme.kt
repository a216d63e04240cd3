/*
 * Describes one payment provider entry as read from JSON with Moshi. Each property is bound to a
 * capitalized JSON key through @Json, and the connection details and merchant user id are nested
 * objects.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProviderScheme(
    @Json(name = "Connection") val connection: ConnectionScheme,
    @Json(name = "Id") val id: Long,
    @Json(name = "InstanceId") val instanceId: Int?,
    @Json(name = "MerchantPaymentProvider") val merchantPaymentProvider: MerchantPaymentProviderScheme,
    @Json(name = "PayInMethodPaymentType") val payInMethodPaymentType: Int,
    @Json(name = "PaymentOption") val paymentOption: String,
    @Json(name = "Title") val title: String
) {

    @JsonClass(generateAdapter = true)
    data class MerchantPaymentProviderScheme(
        @Json(name = "UserId") val userId: String?
    )

    /**
     * Every field is nullable, so a connection object that has none of these keys still parses.
     */
    @JsonClass(generateAdapter = true)
    data class ConnectionScheme(
        @Json(name = "Username") val username: String?,
        @Json(name = "BackEndAddressPrimary") val backEndAddressPrimary: String?,
        @Json(name = "BackEndAddressSecondary") val backEndAddressSecondary: String?
    )
}
