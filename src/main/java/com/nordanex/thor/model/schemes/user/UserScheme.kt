/*
 * Maps a user record whose JSON keys are capitalised, with Moshi generating the adapter from the
 * @Json names. RegistrationFormTypeId and PaymentTypeId are plain ints that default to 2 when the
 * key is absent. toUser turns them into enums for the User model.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.UiCultureShort
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.user.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class UserScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "PayerId") val payerId: Int?,
    @Json(name = "Address") val address: Address,
    @Json(name = "Email") val email: String,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String,
    @Json(name = "GSMNumber") val gsmNumber: String?,
    @Json(name = "DateOfBirth") val birthDate: ZonedDateTime?,
    @Json(name = "UiCultureShort") val uiCulture: UiCultureShort?,
    @Json(name = "RegistrationFormTypeId") val registrationFormTypeId: Int = 2,
    @Json(name = "PaymentTypeId") val paymentTypeId: Int = 2
) {
    /**
     * Arguments are positional and follow User's parameter order. PaymentTypeId becomes
     * ContractTypeEnum through its fromId.
     */
    fun toUser() = User(
        id, payerId, address, email, firstName,
        lastName, gsmNumber, birthDate, uiCulture,
        RegistrationFormTypeEnum.fromId(registrationFormTypeId),
        ContractTypeEnum.fromId(paymentTypeId)
    )

    /**
     * Returns null for an empty string and for any text ZonedDateTime.parse rejects, such as a
     * timestamp without an offset or zone, so callers see no exception.
     */
    fun parseTime(time: String): ZonedDateTime? {
        if (time.isEmpty())
            return null
        return try {
            ZonedDateTime.parse(time)
        } catch (e: Exception) {
            null
        }
    }
}
