/*
 * Pairs a validity flag with a function that builds the error text from a LocalisationService;
 * newTrue builds a passing result.
 */
package com.nordanex.thor.util.custom_form

import com.nordanex.thor.localisation.LocalisationService

import io.reactivex.Single

data class FieldValidationResult(
    val valid: Boolean,
    val error: (localisationService: LocalisationService) -> Single<String>
) {
    companion object {
        fun newTrue() = FieldValidationResult(true, {_ -> Single.just("")})
    }
}
