package com.nordanex.thor.util.custom_form

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import io.reactivex.Single

class FieldValidator(
    /**
     * Class that lets you set arbitrary string as form field content, validating it with criteria set in the constructor.
     * @param regex a Regex pattern to validate the field against
     * @param duskyPublicRepository Repository for calling the api, needed for the [validateOnline] function
     * @param api route that the [validateOnline] function calls
     * @param required if the value of this field is required
     * @param maxLength value to check if the value length exceeds the limit.
     * */
     val duskyPublicRepository: DuskyPublicRepository?,
     val required: Boolean = false,
     val regex: String?,
     val api : String?,
     val maxLength: Int?,
     val customErrorMessage: String?) {

     /**
      * Checks run in order and the first match wins. A blank optional value passes before the
      * regex and length checks, so an empty optional field never fails on pattern.
      */
     fun validateLocal(value:String) : FieldValidationResult{
        when {
            required && value.isBlank() -> return FieldValidationResult(false){it.getTranslation(R.string.error_mandatory)}
            required.not() && value.isBlank() ->
                return FieldValidationResult.newTrue()
            // A null or blank regex skips pattern checking. The pattern must match the whole
            // value, not just part of it.
            regex.isNullOrBlank().not() && regex!!.toRegex().matches(value).not() ->
                return FieldValidationResult(false){if (customErrorMessage != null) Single.just(customErrorMessage) else it.getTranslation(R.string.invalid_input)}
            // Example: with maxLength 10, an 11-character value fails, and the translated message
            // is formatted with 10.
            maxLength != null && value.length > maxLength -> return FieldValidationResult(false){it.getTranslation(R.string.error_input_too_long).map{x->x.format(maxLength)}}
            else -> return true.toFieldValidationResult()
        }
    }

    /**
     * With no api route or no repository, the value is accepted without a network call.
     */
    fun validateOnline(value: String): Single<FieldValidationResult> {

        return when {
            api.isNullOrBlank() -> Single.just(true.toFieldValidationResult())

            duskyPublicRepository != null -> duskyPublicRepository.checkInputFieldValidity(api, value).map {

               when {
                   !it.isError -> true.toFieldValidationResult()
                   else -> FieldValidationResult(false) {loc-> Single.just(it.error?.message ?: "") }
               }
            }
            else -> Single.just(true.toFieldValidationResult())
        }
    }
}

// Result without an error message
fun Boolean.toFieldValidationResult(): FieldValidationResult = FieldValidationResult(this) { Single.just("") }
