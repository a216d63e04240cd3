/*
 * Wraps a public web service's Rx calls for the rest of the app, turning transport objects into
 * app models. Most methods convert each list element with toModel, a few pass the service result
 * straight through, and the registration form is built by parsing JSON held in a string field with
 * the injected Moshi. Errors from the service or from mapping reach the caller as errors of the
 * returned Single.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.OnboardingTip
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.bodies.auth.PasswordResetRequestBody
import com.nordanex.thor.model.bodies.forms.ValidationTestBody
import com.nordanex.thor.model.codelists.Country
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.registration.Contract
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.model.support.SupportCategory
import com.nordanex.thor.model.translations.UiCulture
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import javax.inject.Inject

class DuskyPublicRequester @Inject constructor(
    private val service: DuskyPublicService,
    private val moshi: Moshi
) {

    fun getConnectorTypes(culture: String): Single<List<ConnectorType>> {
        // The outer map transforms the Single's emitted list, and the inner map converts each
        // element; an empty list stays empty.
        return service.getConnectorTypes(culture).map {
            it.map {
                it.toModel()
            }
        }
    }

    fun getOnboardingItems(uiCulture: String): Single<List<OnboardingTip>> {
        return service.getOnboardingItems(uiCulture).map { it.map { it.toModel() } }
    }

    fun getPoiTypes(): Single<List<PoiType>> {
        return service.poiTypes().map { it.map { it.toModel() } }
    }

    fun getVehicleBrands(): Single<List<VehicleBrand>> {
        return service.vehicleBrands()
    }

    fun getSupportCategories(uiCulture: String): Single<List<SupportCategory>> {
        return service.getSupportCategories(uiCulture).map { it.map { it.toModel() } }
    }

    fun getVersionsOfVehicleModel(vehicleModelId : Long):Single<List<VehicleDetails>>  {
        return service.getVersionsOfVehicleModel(vehicleModelId)
    }

    fun getSupportedLanguages():Single<List<UiCulture>> {
        // Keeps only the language field of each item and discards the rest.
        return service.supportedLanguages.map { it.map { it.language } }
    }

    fun getConsents():Single<List<Consent>>  {
        return service.consents.map { it.map { it.toModel() } }
    }

    /**
     * A null contractTypeId is passed to the service unchanged.
     */
    fun getTerms(uiCulture: String, contractTypeId: Long?):Single<List<Term>> {
        return service.getTermsAndConditions(uiCulture, contractTypeId).map { it.map { it.toModel() } }
    }

    fun getRegistrationForm(formType: RegistrationFormTypeEnum, culture: String):Single<RegistrationForm> {
        return service.getRegistrationForm(formType.id, culture).map {
            // A parameterized List type is needed because generic type arguments are erased at
            // runtime. first() throws if the response list is empty. fromJson returns null for a
            // JSON null, and !! then throws, so either case fails the Single.
            val formRows = moshi.adapter<List<RegistrationFormRowScheme>>(
                Types.newParameterizedType(List::class.java, RegistrationFormRowScheme::class.java)
            ).fromJson(it.first().formContent)!!

            // Only the first form in the response is used; any further entries are ignored.
            RegistrationForm(
                formRows,
                it.first().automaticallyLogin,
                it.first().successMessage,
                it.first().successTitle
            )
        }
    }
    
    fun register(formId: Int, culture: String, body: Map<String, Any>):Single<Any> {
        return service.register(formId, culture, body)
    }

    fun sendPasswordResetEmail(email: String) : Single<Any>  {
        // The email is wrapped in a request body object rather than sent as a bare string.
        val body = PasswordResetRequestBody(email)
        return service.sendPasswordResetEmail(body)
    }

    fun getTranslations(culture: String) : Single<Map<String, String>> {
        return service.getTranslatios(culture)
    }

    fun checkInputFieldValidity(url: String, culture: String, value: String) : Single<Unit> {
        val body = ValidationTestBody(culture, value)
        // toSingleDefault turns the completion-only call into a Single that emits Unit on success
        // and passes any error through.
        return service.checkInputFieldValidity(url, body).toSingleDefault(Unit)
    }

    fun getContracts() : Single<List<Contract>> {
        return service.contracts.map { it.map { it.toModel() } }
    }

    fun getCountries() : Single<List<Country>> {
        return  service.countries.map { it.map { it.toModel()} }
    }
}
