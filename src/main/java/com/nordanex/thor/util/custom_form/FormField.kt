/*
 * Base for dynamic form fields that can show or hide other fields. A parent field keeps a list of
 * dependents. When its value changes, each dependent compares the parent's value as text against
 * its own operator and comparison value, then sets its own visibility from the result. Subclasses
 * supply the view, key, value and validation.
 */
package com.nordanex.thor.util.custom_form

import android.view.View
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class FormField<out Result>(
    val operator: String,
    comparisonValue: String,
    isReadonly: Boolean,
    val valueConditionals: List<RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem>,
    val conditionKey: String
){
    abstract fun view(): View
    abstract fun isValid() : FieldValidationResult
    abstract fun key(): String?
    abstract fun value(): Result?

    open fun setValue(value: String){}

    val disposables = CompositeDisposable()

    private fun conditions() {

    }

    val dependentFields: MutableList<FormField<Any>> = mutableListOf()
    var isReadonly: Boolean = isReadonly
    /**
     * Setting this shows or hides view(). Any exception from view() is logged instead of thrown.
     */
    var isEnabled: Boolean = true
        set(newValue) {
            field = newValue
            try {
                view().visibilityFromBoolean(newValue)
            } catch (e: Exception) {
                Timber.e("Tried to set view enabled before it was initialised")
            }
        }

    /**
     * Runs the check at once so a newly linked dependent matches the parent's current value.
     */
    fun addDependentField(field: FormField<Any>) {
        dependentFields.add(field)
        updateDependencies()
    }


    /**
     * Lowercased once so == and != ignore case, for example comparison value "Yes" matches "YES".
     */
    val comparisonValue = comparisonValue.toLowerCase()

    /**
     * Returns null for an unknown operator, which leaves visibility unchanged. > and < hold only
     * when both sides are integers.
     */
    fun checkCondition(value: String): Boolean? {
        val left = value.toIntOrNull()
        val right = comparisonValue.toIntOrNull()
        return when (operator) {
            "==" -> value.toLowerCase() == comparisonValue
            "!=" -> value.toLowerCase() != comparisonValue
            ">" -> left != null && right != null && left > right
            "<" -> left != null && right != null && left < right
            else -> null
        }
    }

    protected fun updateDependencies() {
        // A Boolean value becomes "true" or "false", and a null value becomes "null".
        val changedFieldValue = this.value().toString()
        dependentFields.forEach { it.updateDependency(it, changedFieldValue) }
    }

    /**
     * Called on the dependent itself, so dep and this are the same field.
     */
    private fun updateDependency(dep: FormField<Any>, value: String) {
        val newConditionValue = this.checkCondition(value)
        isEnabled = newConditionValue ?: isEnabled
        dep.view().visibilityFromBoolean(isEnabled)
    }

    fun dispose() = disposables.clear()

}
