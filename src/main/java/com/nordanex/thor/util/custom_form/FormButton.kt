/*
 * Builds a form entry that is a single button inflated into a new FrameLayout, and that frame is
 * returned as the field's view. The button has no key or value and always validates. Its only
 * action is on click, when a valid link in the column is opened in the web view through the
 * navigator. Hidden columns start disabled, which hides the frame through the base class.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import com.nordanex.thor.R
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.material.button.MaterialButton
import io.reactivex.Single

class FormButton(
    context: Context, column: RegistrationFormRowScheme.RegistrationFormColumn, screenNavigator: ScreenNavigator
) : FormField<Unit>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    /**
     * Inflating with attachToRoot set to true returns the FrameLayout, so the button is looked up
     * inside it.
     */
    private val button: MaterialButton =
        LayoutInflater.from(context).inflate(R.layout.view_form_material_button, FrameLayout(context), true)
            .findViewById(R.id.btn)

    override fun view(): View = button.parent as View
    override fun isValid(): FieldValidationResult  = FieldValidationResult(true){Single.just("")}

    override fun key(): String? = null
    override fun value(): Unit  = Unit

    init {
        button.id = View.generateViewId()
        button.text = column.label
        button.setOnClickListener {
            if (column.href != null && URLUtil.isValidUrl(column.href)) {
                screenNavigator.goToWebView(
                    WebViewInitObject(column.label, Uri.parse(column.href))
                )
            }
        }
        isEnabled = !column.isHidden
    }
}
