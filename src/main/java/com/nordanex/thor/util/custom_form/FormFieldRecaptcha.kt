/*
 * A placeholder form field with an empty view, no key and no value that always validates as true,
 * so the form can hold it without it blocking validation.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

class FormFieldRecaptcha(
    private val context: Context,
    column: RegistrationFormRowScheme.RegistrationFormColumn
) : FormField<Void>(
    column.operator,
    column.comparisonValue,
    column.isReadonly,
    column.valueConditions,
    column.dependentOn
) {
    val view: View = View(context)

    init {
        // GONE, so the empty view takes no layout space.
        view.visibility = View.GONE
    }

    override fun view(): View {
        return view
    }

    override fun isValid(): FieldValidationResult {
        return FieldValidationResult.newTrue()
    }

    override fun key(): String? {
        return null
    }

    override fun value(): Void? {
        return null
    }
}
