/*
 * Turns one registration form column scheme into a concrete form field. getField first fills the
 * token into the column's apiURL and href, then picks a field class by the column's type string.
 * Select-box variants get a lambda returning a Single of (id, label) pairs, which is built from
 * static JSON, translations or repository calls. Afterwards, when makePayerReadonly is set, payer
 * fields are disabled.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.text.InputType

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.APIPlaceholderReplacer
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

/**
 * Screen-scoped, so one mapper and its injected services are shared by all fields built on the
 * same screen.
 */
@ScreenScope
class FieldMapper @Inject constructor(
    val localisationService: LocalisationService,
    val duskyPublicRepository: DuskyPublicRepository,
    val screenNavigator: ScreenNavigator,
    val apiPlaceholderReplacer: APIPlaceholderReplacer,
    val moshi: Moshi
) {
    /**
     * Fields built here do not share state, so calls can come in any order. The options JSON for
     * "selectBox" is parsed during this call, so malformed options fail here and not when the list
     * loads.
     */
    @Throws(IOException::class)
    fun getField(
        context: Context,
        rawColumn: RegistrationFormRowScheme.RegistrationFormColumn,
        token: String = "",
        makePayerReadonly: Boolean = false,
        contractTypeId: Int
    ): FormField<Any> {
        val apiURL = apiPlaceholderReplacer.replaceOceanToken(rawColumn.apiURL, token)
        val href = apiPlaceholderReplacer.replaceOceanToken(rawColumn.href, token)

        // Copies the column rather than changing it, so rawColumn keeps its unreplaced URLs; only
        // apiURL and href differ.
        val preparedColumn = rawColumn.copy(apiURL = apiURL, href = href)

        // Type matching is exact and case-sensitive; any unlisted type, such as "Phone", falls to
        // the else branch.
        val field = when (preparedColumn.type) {
            "phone" -> {
                FormFieldText(context, preparedColumn, InputType.TYPE_CLASS_PHONE, duskyPublicRepository, localisationService)
            }
            "text" -> {
                FormFieldText(context, preparedColumn, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, duskyPublicRepository, localisationService)
            }
            "label" -> {
                FormLabel(context, preparedColumn)
            }
            "button" -> {
                FormButton(context, preparedColumn, screenNavigator)
            }
            "radio" -> {
                FormRadioButton(context, preparedColumn)
            }
            "email" -> {
                FormFieldText(context, preparedColumn, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, duskyPublicRepository, localisationService)
            }
            "password" -> {
                FormFieldPassword(context, preparedColumn, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, duskyPublicRepository, localisationService)
            }
            "checkBox" -> {
                FormCheckBox(context, preparedColumn)
            }
            "reCaptcha" -> {
                FormFieldRecaptcha(context, preparedColumn)
            }
            "selectBox" -> {
                // Builds an adapter for a List of CustomValuesScheme, because a raw List class
                // would lose the element type.
                val moshiAdapter = moshi.adapter<List<CustomValuesScheme>>(
                    Types.newParameterizedType(
                        List::class.java, CustomValuesScheme::class.java
                    )
                )
                val customValues = moshiAdapter.fromJson(preparedColumn.options ?: "")
                // Returned directly, without the payer read-only handling below
                return FormFieldSelectBox(context, preparedColumn, localisationService) {
                    // The parsed list is captured once, so every load of this select box reuses
                    // the same pairs.
                    Single.just(customValues?.map { Pair(it.value, it.label) })
                }
            }
            "selectBoxTitle" -> {
                FormFieldSelectBox(context, preparedColumn, localisationService) {
                    Single.merge(
                        localisationService.getTranslation(R.string.mr),
                        localisationService.getTranslation(R.string.mrs)
                    ).toList().map {
                        // The merged list is read by position: the first translation is paired
                        // with "Mr." and the second with "Mrs.".
                        listOf(Pair("Mr.", it.first()), Pair("Mrs.", it[1]))
                    }
                }
            }
            "selectBoxCountry" -> {
                FormFieldSelectBox(context, preparedColumn, localisationService) {
                    duskyPublicRepository.getCountries().map {
                        it.map { Pair(it.id, it.title) }
                    }
                }
            }
            "selectBoxContractTypes" -> {
                FormFieldSelectBox(context, preparedColumn, localisationService) {
                    duskyPublicRepository.getContracts().map {
                        // Keeps only contracts whose paymentType equals contractTypeId, for
                        // example 2. If data is null, the box shows no options.
                        it.data?.filter { it.paymentType == contractTypeId }?.map { Pair(it.id, it.title) }
                            ?: emptyList()
                    }
                }
            }
            else -> {
                FormFieldSelectBox(context, preparedColumn, localisationService) {
                    // Unknown types still produce a select box, but with no options.
                    Single.just(listOf<Pair<Long, String>>())
                }
            }
        }
        if (makePayerReadonly) {
            // The prefix check ignores case and a null key counts as not payer.
            // "User.Payer.ContractType.Id" therefore matches and is disabled.
            val isPayerAttribute = field.key()?.startsWith("user.payer", ignoreCase = true) ?: false
            if (isPayerAttribute) {
                field.isEnabled = false
            }
        }
        return field
    }

    companion object {
        /**
         * This key begins with "User.Payer", so the read-only rule in getField applies to it.
         */
        const val CONTRACT_TYPE_SELECT_BOX = "User.Payer.ContractType.Id"
    }
}
