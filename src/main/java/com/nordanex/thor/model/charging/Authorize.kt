/*
 * Parses an authorize response into nested Moshi data classes with generated adapters, then maps
 * parts of it into app models. Vehicles, the optional default vehicle, consent versions, terms, a
 * result code and user data all come from one JSON object. Two toModel methods do the conversion.
 * GdprConsentScheme turns consent entries into Consent, and UserDataScheme turns user data into
 * AuthorizeUserData. Neither mapping touches the others, so they can be called in any order.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType as ConsentTypeModel
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.schemes.consent.TermScheme
import com.nordanex.thor.model.user.AuthorizeUserData
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property without a default or a nullable type must be present in the JSON, or the
 * generated adapter fails.
 */
@JsonClass(generateAdapter = true)
data class Authorize(
    @Json(name = "Vehicles") val vehicles: List<Vehicle>,
    @Json(name = "DefaultVehicle") val defaultVehicle: DefaultVehicle?,
    @Json(name = "GdprConsentVersions") val gdprConsentVersions: List<GdprConsentScheme>,
    @Json(name = "TermsAndConditions") val termsAndConditions: List<TermScheme>,
    @Json(name = "ResultCode") val resultCode: Int,
    @Json(name = "UserData") val userData: UserDataScheme
) {
    /**
     * When the JSON omits IsDefaultVehicle, the generated adapter uses the Kotlin default of
     * false.
     */
    @JsonClass(generateAdapter = true)
    data class Vehicle(
        @Json(name = "Id") val id: Int,
        @Json(name = "VehicleBrand") val vehicleBrand: VehicleBrand,
        @Json(name = "VehicleModel") val vehicleModel: VehicleModel,
        @Json(name = "IsDefaultVehicle") val isDefaultVehicle: Boolean = false
    ) {

        @JsonClass(generateAdapter = true)
        data class VehicleModel(
            @Json(name = "Id") val id: Int,
            @Json(name = "Title") val title: String
        )

        @JsonClass(generateAdapter = true)
        data class VehicleBrand(
            @Json(name = "Id") val id: Int,
            @Json(name = "Title") val title: String
        )
    }


    @JsonClass(generateAdapter = true)
    data class GdprConsentScheme(
        @Json(name = "Content") val content: String,
        @Json(name = "Id") val id: Int,
        @Json(name = "Type") val type: ConsentType,
        @Json(name = "Version") val version: String
    ) {
        /**
         * Finds the model consent type whose id equals the parsed id. An unmatched id, say one no
         * enum entry carries, falls back to CHARGING_SERVICE_CONSENT rather than failing. Null
         * goes in the fourth constructor slot.
         */
        fun toModel(): Consent {
            return Consent(
                id,
                version,
                ConsentTypeModel.values().find { it.id == type.id } ?: ConsentTypeModel.CHARGING_SERVICE_CONSENT,
                null,
                content
            )
        }
    }

    /**
     * Wraps only the numeric id that toModel compares against the model enum.
     */
    @JsonClass(generateAdapter = true)
    data class ConsentType(
        @Json(name = "Id") val id: Int
    )

    /**
     * "UiCulture" and "UICulture" are separate JSON keys differing only in case: one holds a
     * string, the other an object. In toModel, a null PaymentProviderId stays null instead of
     * reaching PaymentProviderEnum.fromValue, and a missing or null DisplayPaymentCards becomes
     * false.
     */
    @JsonClass(generateAdapter = true)
    data class UserDataScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Username") val username: String,
        @Json(name = "UserPayerId") val userPayerId: Int,
        @Json(name = "UserPayerName") val userPayerName: String,
        @Json(name = "Email") val email: String,
        @Json(name = "GSMNumber") val gSMNumber: String?,
        @Json(name = "UiCulture") val uiCulture: String,
        @Json(name = "UICulture") val uICulture: UICulture,
        @Json(name = "DefaultTimeZone") val defaultTimeZone: Int,
        @Json(name = "RegistrationFormTypeId") val registrationFormTypeId: Int?,
        @Json(name = "AllowAddingPaymentCards") val allowAddingPaymentCards: Boolean = false,
        @Json(name = "PaymentProviderId") val paymentProviderId: Long?,
        @Json(name = "DisplayPaymentCards") val paymentCardsSegmentEnabled: Boolean?,
        @Json(name = "Blocked") val blocked: Boolean
    ) {
        @JsonClass(generateAdapter = true)
        data class UICulture(
            @Json(name = "Id") val id: String,
            @Json(name = "Title") val title: String
        )

        /* Data mapping to model. */
        fun toModel() = AuthorizeUserData(
            id,
            username,
            userPayerId,
            userPayerName,
            email,
            gSMNumber,
            uiCulture,
            uICulture,
            defaultTimeZone,
            registrationFormTypeId,
            allowAddingPaymentCards,
            paymentProviderId?.let { PaymentProviderEnum.fromValue(it) },
            paymentCardsSegmentEnabled ?: false,
            blocked
        )
    }

    /**
     * The JSON key "Version" holds a full UserVehicleDetails object, not a version string.
     */
    @JsonClass(generateAdapter = true)
    data class DefaultVehicle(
        @Json(name = "Id") val id: Int,
        @Json(name = "Version") val version: UserVehicleDetails,
        @Json(name = "IsDefaultVehicle") val isDefaultVehicle: Boolean
    )
}
