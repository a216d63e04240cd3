/*
 * A password form field that puts a TextInputEditText inside a TextInputLayout with a visibility
 * toggle and rates each typed value from 0 to 3 using three regexes. It shows that rating as
 * coloured, translated error text on the layout. On every text change the strength is recomputed,
 * and any strength below the column's minimum complexity is shown as 0. isValid first runs the
 * FieldValidator's local checks, then rejects a password weaker than the minimum, and writes the
 * translated reason into the layout error. All Rx subscriptions go into the inherited disposables,
 * which are cleared once the edit text is seen detached from the window.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class FormFieldPassword(
    context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val inputType: Int,
    duskyPublicRepository: DuskyPublicRepository,
    private val localisationService: LocalisationService
) : FormField<String>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {
    private val til: TextInputLayout = TextInputLayout(context)
    private val et: TextInputEditText = TextInputEditText(context)
    /**
     * Required strength from 0 to 3. At 0 no password can fall below it, so the complexity check
     * never fails.
     */
    private val minComplexity: Int
    private val validator: FieldValidator
    /**
     * Strength 1: any six or more characters.
     */
    val regexLow = "^.{6,}$".toRegex()
    /**
     * Strength 2: at least six characters, including a digit and at least one uppercase letter,
     * symbol or punctuation mark, e.g. "abc12!".
     */
    val regexMid = "^(?=.*\\d)(?=.*[\\p{Lu}\\p{S}\\p{P}])(.{6,})$".toRegex()
    /**
     * Strength 3: at least eight characters, including a digit, an uppercase letter and a symbol
     * or punctuation mark, e.g. "Abcdef1!".
     */
    val regexHigh = "^(?=.*\\d)(?=.*[\\p{Lu}])(?=.*[\\p{S}\\p{P}])(.{8,})$".toRegex()

    init {
        til.isErrorEnabled = true
        til.id = View.generateViewId()
        et.inputType = inputType
        et.id = View.generateViewId()
        til.addView(et)
        til.isPasswordVisibilityToggleEnabled = true

        // Matching is case-sensitive, so "low", null or any other text gives 0.
        minComplexity = when (column.strengthComplexity) {
            "Low" -> 1
            "Medium" -> 2
            "High" -> 3
            else -> 0
        }
        til.hint = column.label

        validator = FieldValidator(
            duskyPublicRepository,
            column.mandatory,
            column.regex,
            column.apiURL,
            column.lenght,
            column.customValidityText
        )

        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.run {
                    val stength = currentPasswordStrength(this.toString())
                    // With minComplexity 2, "abcdef" has strength 1 and is shown as 0, so the user
                    // sees the red too-weak message instead of "weak".
                    showPasswordStrength(if (stength < minComplexity) 0 else stength)
                }
            }
        })

        disposables.add(
            RxView.attachEvents(et).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // attachEvents emits on both attach and detach. On detach, every subscription of
                // this field, including this one, is disposed.
                if (!it.view().isAttachedToWindow) {
                    disposables.clear()
                }
            }
        )

        til.isEnabled = !isReadonly
        // Hidden columns disable the field, and a disabled field always passes isValid.
        this.isEnabled = !column.isHidden
    }

    override fun view(): View = til

    override fun key(): String? = column.name

    override fun value(): String? = et.text?.toString()

    /**
     * A disabled field reports valid, so a hidden row never blocks the form.
     */
    override fun isValid(): FieldValidationResult = if (!isEnabled) {
        FieldValidationResult.newTrue()
    } else {
        val simpleValidity =
            validator.validateLocal(
                et.text.toString()
            )
        // Complexity is only checked when the local checks pass; otherwise their result and error
        // come back unchanged.
        val pwComplexValidity = checkPasswordComplexity(simpleValidity)
        // The error is a function that returns a translation Single. The text reaches the layout
        // later on the main thread, after this result has already been returned.
        if (!pwComplexValidity.valid) {
            disposables.add(
                pwComplexValidity.error.invoke(localisationService).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    til.error = it
                }, {
                    Timber.e(
                        "Failed to translate FormFieldText",
                        it
                    )
                })
            )
        }
        pwComplexValidity
    }


    /**
     * Strengths 1 to 3 pick a matching colour and label. Any other value, including 0, picks the
     * platform red and the too-weak message. The colour applies at once; the text appears when its
     * translation arrives.
     */
    fun showPasswordStrength(strength: Int) {
        val txtColor = when (strength) {
            1 -> R.color.password_simple
            2 -> R.color.password_medium
            3 -> R.color.password_complex
            else -> android.R.color.holo_red_light
        }.let {
            ContextCompat.getColor(til.context, it)
        }
        val msg = when (strength) {
            1 -> R.string.password_weak
            2 -> R.string.password_medium
            3 -> R.string.password_strong
            else -> R.string.error_password_too_weak
        }
        til.setErrorTextColor(ColorStateList.valueOf(txtColor))
        disposables.add(
            localisationService.getTranslation(msg).observeOn(AndroidSchedulers.mainThread()).subscribe({
                til.error = it
            }, {
                Timber.e(it)
            })
        )
    }

    private fun checkPasswordComplexity(currentValidity: FieldValidationResult): FieldValidationResult =
        when (true) {
            // when(true) takes the first branch whose condition is true, so a failed local check
            // wins over complexity.
            !currentValidity.valid -> currentValidity
            // E.g. with minComplexity 3, "abc123" has strength 2 and fails with
            // error_pw_complexity_3.
            currentPasswordStrength(et.text.toString()) < minComplexity -> FieldValidationResult(
                false, {
                    val id = when (minComplexity) {
                        1 -> R.string.error_pw_complexity_1
                        2 -> R.string.error_pw_complexity_2
                        3 -> R.string.error_pw_complexity_3
                        else -> R.string.error_pw_complexity_1
                    }
                    localisationService.getTranslation(id)
                }
            )
            else -> currentValidity
        }

    /**
     * Regexes are tried from strongest to weakest, so the highest matching grade wins. "Abcdef1!"
     * matches all three and scores 3; "abc" matches none and scores 0.
     */
    private fun currentPasswordStrength(pass: String): Int =
        when (true) {
            pass.matches(regexHigh) -> 3
            pass.matches(regexMid) -> 2
            pass.matches(regexLow) -> 1
            else -> 0
        }
}
