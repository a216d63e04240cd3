/*
 * Wraps a single RadioButton as a form field built from one form column. The button is checked at
 * start when the column's default reads as true, and each click updates the dependent fields.
 * While checked, its value is the column name, stored under a key that all radio buttons share.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import android.widget.RadioButton
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

class FormRadioButton(
    private val context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn
) : FormField<String>(
    operator = column.operator,
    comparisonValue = column.comparisonValue,
    isReadonly = column.isReadonly,
    valueConditionals = column.valueConditions,
    column.dependentOn) {

    private val view = RadioButton(context, null)

    init {
        view.apply {
            text = column.label
            setOnClickListener { updateDependencies() }
        }
        // Any default whose text is "true" in any case, such as Boolean true or "TRUE", starts
        // checked.
        if (column.defaultValue?.toString()?.toLowerCase() == "true") {
            view.isChecked = true
        }
        view.setElegantTextHeight(!isReadonly)
        // Columns marked hidden leave the field disabled.
        super.isEnabled = !column.isHidden
    }

    override fun view(): View {
        return view
    }

    fun isSelected(): Boolean {
        return view.isChecked
    }

    /**
     * The value is the column name while the button is selected, and none otherwise.
     */
    override fun value(): String? {
        return if (view.isChecked) column.name else null
    }

    override fun key(): String? {
        // Every radio button shares this key; only a selected one writes its name under it.
        return "cardType"
    }

    /**
     * This is always valid, so radio buttons never block getDataObject.
     */
    override fun isValid(): FieldValidationResult {
        return FieldValidationResult.newTrue()
    }

    fun setError(error: String) {
        view.error = error
    }

    fun clearError() {
        view.error = null
    }

}
