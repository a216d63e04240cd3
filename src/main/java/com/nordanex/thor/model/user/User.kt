/*
 * Plain data holder for a user's profile, address, culture and contract settings. Unlike the other
 * models here it is not Parcelable, and payerId, gsm, birthDate and uiCulture may be null.
 */
package com.nordanex.thor.model.user

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.UiCultureShort
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum

import org.threeten.bp.ZonedDateTime

data class User(
    val id: Int,
    val payerId: Int?,
    val address: Address,
    val email: String,
    val firstName: String,
    val lastName: String,
    val gsm: String?,
    val birthDate: ZonedDateTime?,
    val uiCulture: UiCultureShort?,
    val registrationProfileFormId: RegistrationFormTypeEnum,
    val paymentTypeId: ContractTypeEnum
)
