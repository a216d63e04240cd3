/*
 * Wraps a title-and-switch view as a boolean form field keyed by the column name. The switch
 * starts checked only when the column default reads "true" in any case. Each toggle passes the new
 * value to dependent fields through the base class, and validation always passes.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import android.widget.TextView
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.nordanex.thor.R
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.views.TitleSummarySwitch

class FormCheckBox(private val context: Context, private val column: RegistrationFormRowScheme.RegistrationFormColumn ) : FormField<Boolean>(
    column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn
) {
    private val view: TitleSummarySwitch = TitleSummarySwitch(context, null)

    override fun view(): View  = view

    override fun isValid(): FieldValidationResult  = FieldValidationResult.newTrue()


    override fun key(): String? = column.name

    override fun value(): Boolean  = view.isChecked

    init {
        view.isTitleOnly = false

        val title = view.findViewById<TextView>(R.id.tv_title)
        title.text = column.label

        val summary = view.findViewById<ReadMoreTextView>(R.id.tv_summary)

        summary.visibility

        view.setOnCheckedListener {
            updateDependencies()
        }

        val type = column.defaultValue.toString().toLowerCase()
        if (type == "true") {
            view.isChecked = true
        }

        // Readonly only locks the switch, while the base isEnabled below decides whether the whole
        // view is shown.
        view.isEnabled = isReadonly.not()
        isEnabled = !column.isHidden
    }

    /**
     * Any text other than "true", ignoring case, unchecks the switch.
     */
    override fun setValue(value: String) {
        this.view.isChecked = value.toLowerCase() == "true"
    }
}
