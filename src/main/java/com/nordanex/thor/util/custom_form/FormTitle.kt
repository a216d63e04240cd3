/*
 * Groups one form row's fields under an optional heading. If a title is given, an inflated layout
 * shows it; otherwise a plain vertical layout is used. addChild records each field and nests its
 * view inside this one.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

class FormTitle(private val title: String?, private val context: Context, row: RegistrationFormRowScheme)
    : FormField<Void>(
    operator = row.operator,
    comparisonValue = row.comparisonValue,
    isReadonly = false,
    valueConditionals = listOf(),
    conditionKey = row.dependentOn) {

    /**
     * The inflated layout's root must be a LinearLayout, or the cast throws.
     */
    private val view = if (title != null) {
        LayoutInflater.from(context).inflate(R.layout.view_form_title, null, false).apply {
            findViewById<TextView>(R.id.form_title).text = title
        } as LinearLayout
    } else {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    /**
     * FormProcessor reads these keys to exempt them from validation while this title is disabled.
     */
    val children: MutableList<FormField<*>> = ArrayList()

    fun addChild(field: FormField<*>) {
        children.add(field)
        view.addView(field.view())
    }

    override fun view(): View {
        return view
    }

    override fun value(): Void? {
        return null
    }

    /**
     * With no key and no value, getDataObject writes nothing for a title.
     */
    override fun key(): String? {
        return null
    }

    override fun isValid(): FieldValidationResult {
        return FieldValidationResult.newTrue()
    }
}
