/*
 * Builds one text-input row of a registration form from a column scheme and validates what the
 * user types. The init block puts a TextInputEditText inside a TextInputLayout and builds a
 * FieldValidator from the column's rules. When the field loses focus, it runs the local and type
 * checks first, and only if they pass does it request an online check, whose result is stored with
 * the checked text. isValid later reuses that stored result. Translated errors reach the layout on
 * the main thread, and every subscription goes into the inherited disposables set, which is
 * cleared when the edit text is detached from the window.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.text.InputType
import android.view.View
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.validation.ValidationUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.text.Regex
import timber.log.Timber

class FormFieldText(
    context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val inputType: Int,
    duskyPublicRepository: DuskyPublicRepository,
    val localisationService: LocalisationService
) : FormField<String>(
    column.operator,
    column.comparisonValue,
    column.isReadonly,
    column.valueConditions,
    column.dependentOn
) {

    /**
     * Strength patterns for regexPassword: low accepts any 6 or more characters, while mid and
     * high require a digit and an uppercase letter and allow only letters, digits and @#$^+=. Mid
     * allows a length of 6 to 15 and high a length of 8 to 15, so Abc123 matches mid but not high.
     */
    val regexLow = Regex("^.{6,}\$")
    val regexMid = Regex("^(?=.*\\d)(?=.*[A-Z])(?!.*[^a-zA-Z0-9@#\$^+=])(.{6,15})\$")
    val regexHigh = Regex("^(?=.*\\d)(?=.*[A-Z])(?!.*[^a-zA-Z0-9@#\$^+=])(.{8,15})\$")
    private val til = TextInputLayout(context)
    private val et = TextInputEditText(context)
    private val validator: FieldValidator
    /**
     * Starts valid, so a field that has never lost focus is not failed by the online stage.
     */
    private var onlineValidationResult = FieldValidationResult.newTrue()
    // Text the stored online result was computed for; an edit since then makes it stale.
    private var onlineValidatedText: String? = null

    override fun view(): View = til
    override fun key(): String? = column.name

    init {
        til.isErrorEnabled = true
        til.id = View.generateViewId()
        et.inputType = inputType
        et.id = View.generateViewId()
        til.addView(et)
        til.hint = column.label
        validator = FieldValidator(duskyPublicRepository = duskyPublicRepository, required = column.mandatory,
            regex = column.regex, api = column.apiURL, maxLength = column.lenght, customErrorMessage = column.customValidityText)

        et.setOnFocusChangeListener{ v, isFocused ->
            if(!isFocused){
                // Cleared first so that a corrected value no longer shows the previous message.
                til.error = null
                val result = typeSpecificValidation(validator.validateLocal(et.text.toString()))
                if(!result.valid){
                    // The error is a function that yields a translated message stream, and a blank
                    // translation leaves the layout without an error.
                    disposables.add(
                        result.error!!(localisationService)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                if(it.isNotBlank()) til.error = it
                            }, {
                                Timber.e(it)
                            })
                    )
                }
                // Online validation is only requested for text that already passed the local and
                // type checks.
                if(result.valid) {
                    // Captured before the request, so the stored result is tied to the text that
                    // was sent even if the user keeps typing meanwhile.
                    val checkedText = et.text.toString()
                    disposables.add(validator.validateOnline(checkedText)
                        .subscribe({
                            onlineValidationResult = it
                            onlineValidatedText = checkedText
                            if(!it.valid && it.error != null){
                                disposables.add(
                                    it.error!!.invoke(localisationService)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            if(it.isNotBlank()) til.error = it
                                        }, {
                                            Timber.e(it)
                                        })
                                )
                            }
                        }, {
                            Timber.e("Failed to validate online", it)
                        }))
                }
            }
        }

        // Drop pending subscriptions once the field is detached from the window
        disposables.add(RxView.attachEvents(et)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if(!it.view().isAttachedToWindow) disposables.clear()
            })
        // Readonly disables only the layout, while a hidden column disables the field itself, so
        // isValid then reports valid whatever the content.
        til.isEnabled = !isReadonly
        this.isEnabled = !column.isHidden
    }

    override fun value(): String? {
        return et.text?.toString()
    }

    override fun setValue(value: String) {
        et.setText(value)
    }

    /**
     * Applies checks that depend on the input type after the validator's rules. Only the email
     * address variation adds a check, and an already invalid result is returned unchanged.
     */
    private fun typeSpecificValidation(currentValidity: FieldValidationResult) : FieldValidationResult{
        if(!currentValidity.valid) return currentValidity
        return when(inputType){
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> {
                if(!ValidationUtils.isValidEmail(et.text.toString())){
                    FieldValidationResult(false){
                        localisationService.getTranslation(R.string.invalid_email_error)
                    }
                } else currentValidity
            }
            else -> currentValidity
        }
    }

    override fun isValid(): FieldValidationResult {
        if(!isEnabled) return FieldValidationResult.newTrue()
        // Local rules are checked first, then the last online result if it was for this text.
        val result = typeSpecificValidation(validator.validateLocal(et.text.toString()))
        if(!result.valid){
            disposables.add(result.error!!(localisationService)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    til.error = it
                }, {
                    Timber.e("Failed to translate FormFieldText", it)
                }))
            return result
        } else {
            // A failed online result counts only while the text still equals the checked text.
            // After an edit from a@b to a@c it is ignored until the next focus loss runs the check
            // again.
            return if(!onlineValidationResult.valid && onlineValidatedText == et.text.toString()) onlineValidationResult else result
        }
    }

    // Password strength: 3 strong, 2 medium, 1 weak, 0 too short
    private fun regexPassword(pass: String): Int{
        // Tested from strongest down so the highest match wins: Abc12345 scores 3, Abc123 scores 2
        // and abcdef scores 1.
        return when {
            regexHigh.matches(pass) -> 3
            regexMid.matches(pass) -> 2
            regexLow.matches(pass) -> 1
            else -> 0
        }
    }
}
