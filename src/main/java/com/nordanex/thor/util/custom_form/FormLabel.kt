/*
 * Shows a column's label as a plain text row in the form and takes no input. It returns no key and
 * no value and always reports valid, and a hidden column disables it like the other fields.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import android.widget.TextView
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

class FormLabel(private val context: Context, column: RegistrationFormRowScheme.RegistrationFormColumn) : FormField<Void>(
    column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn
) {
    val textView = TextView(context)
    override fun view(): View = textView

    init {
        textView.text = column.label
        this.isEnabled = !column.isHidden

    }

    override fun isValid(): FieldValidationResult = FieldValidationResult.newTrue()

    override fun key(): String? {
        return null
    }

    override fun value(): Void? {
        return null
    }

}
