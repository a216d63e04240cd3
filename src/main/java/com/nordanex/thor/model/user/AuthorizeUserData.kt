/*
 * Groups a user's identity, payer, contact, culture and time-zone data with payment-card settings
 * and a blocked flag into one immutable value. As a data class it is compared and copied by
 * content.
 */
package com.nordanex.thor.model.user

import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.enums.PaymentProviderEnum

data class AuthorizeUserData(val id: Int,
                             val username: String,
                             val userPayerId: Int,
                             val userPayerName: String,
                             val email: String,
                             val gSMNumber: String?,
                             val uiCultureString: String,
                             val uIculture: Authorize.UserDataScheme.UICulture,
                             val defaultTimeZone: Int,
                             val registrationFormTypeId: Int?,
                             val allowAddingPaymentCards: Boolean? = false,
                             val paymentProvider: PaymentProviderEnum?,
                             val paymentCardsDashboardSegmentEnabled: Boolean,
                             val blocked: Boolean)
