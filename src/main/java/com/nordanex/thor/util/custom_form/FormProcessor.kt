/*
 * Turns a list of registration form rows into views and field objects, then collects the entered
 * values into a nested map. processForm must run first: it clears the root layout and builds one
 * FormTitle per row followed by that row's column fields, in one flat list. Each field is linked
 * to an earlier field whose key matches its dependentOn. getDataObject walks that same list in
 * order, validating every field and writing values under dotted keys. hasRecaptcha reports whether
 * any field in the list is a reCAPTCHA field.
 */
package com.nordanex.thor.util.custom_form

import android.widget.LinearLayout
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class FormProcessor @Inject constructor(
    private val fieldMapper: FieldMapper,
    private val authRepository: AuthRepository,
    private val localisationService: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager
) {

    fun processForm(
        form: List<RegistrationFormRowScheme>?,
        root: LinearLayout,
        token: String,
        isGroupPayer: Boolean,
        contractyTypeId: Int
    ): List<FormField<*>> = ArrayList<FormField<*>>().also { formFields ->

        form ?: return formFields
        // A null form returns before this point, so root keeps its old views; otherwise every
        // previous view is removed before rebuilding.
        root.removeAllViews()

        form.forEach { formRow ->
            val title = FormTitle(formRow.label, root.context, formRow)
            // Only fields already added are searched, so a row can depend only on a key that
            // appears earlier in the form; with duplicate keys the first one wins.
            formFields.firstOrNull { field -> field.key() == formRow.dependentOn }
                ?.addDependentField(title)

            formFields.add(title)
            root.addView(title.view())

            val formColumns = formRow.columns ?: listOf()
            formColumns.forEach { column ->
                try {
                    val field =
                        fieldMapper.getField(
                            root.context,
                            column,
                            token,
                            isGroupPayer,
                            contractyTypeId
                        )
                    formFields.firstOrNull { formField -> formField.key() == column.dependentOn }
                        ?.addDependentField(field)
                    title.addChild(field)
                    formFields.add(field)
                } catch (ex: Throwable) {
                    // A column that fails to map is logged and left out, and the rest of the row
                    // still builds.
                    Timber.e(ex)
                }
            }
        }
    }

    fun hasRecaptcha(formFields: List<FormField<*>>): Boolean {
        return formFields.count { field -> field is FormFieldRecaptcha } > 0
    }

    fun getDataObject(formFields: List<FormField<*>>): Optional<Map<String, Any>> {
        // Returns the map stored under key, creating an empty one on first use, so keys sharing a
        // prefix end up in the same map.
        fun nested(key: String, obj: MutableMap<String, Any>): MutableMap<String, Any> {
            if (!obj.containsKey(key))
                obj[key] = LinkedHashMap<String, Any>()
            return obj[key] as MutableMap<String, Any>
        }

        // Key matching ignores case and takes the first match; a missing field or a null value
        // gives the text "null".
        fun lookupValue(objectKey: String): String {
            val field = formFields.firstOrNull { it.key()?.toLowerCase() == objectKey.toLowerCase() }
            return field?.value().toString()
        }

        fun compare(value: String, operator: String, comparisonValue: String): Boolean {
            // Only the left side is lowercased for equality, so comparison values must already be
            // lowercase to match. "<" and ">" hold only when both sides are integers.
            val left = value.toIntOrNull()
            val right = comparisonValue.toIntOrNull()
            return when (operator) {
                "==" -> value.toLowerCase() == comparisonValue
                "!=" -> value.toLowerCase() != comparisonValue
                "<" -> left != null && right != null && left < right
                ">" -> left != null && right != null && left > right
                else -> false
            }
        }
        val data = LinkedHashMap<String, Any>()

        var valid = true
        // Keys of fields under disabled titles are exempt from validation
        val skip = mutableListOf<String>()
        for (field in formFields) {
            // Titles come before their children in the list, so a disabled title's child keys are
            // in skip before those fields are checked.
            if (field is FormTitle && !field.isEnabled) {
                val childKeys = field.children.map { f -> f.key() }.filterNotNull()
                skip.addAll(childKeys)
            }
            val key = field.key() ?: continue
            // For example, "email" goes to data["email"], "address.city" to
            // data["address"]["city"], and "a.b.c" to data["a"]["b"]["c"].
            val path = key.split('.')
            var target: MutableMap<String, Any> = if (path.size == 1)
                        data else nested(path[0], data)
            for (i in 1 until path.size - 1) {
                target = nested(path[i], target)
            }
            // Validity is folded in before the null-value check below, so an empty but invalid
            // field still fails the whole object.
            valid = (field.isValid().valid || skip.contains(key)) && valid
            if (field.valueConditionals.isEmpty()) {
                // A null value leaves the key out of the map rather than storing null.
                val value: Any = field.value() ?: continue
                target[path.last()] = value
            } else {
                // The first conditional whose test holds sets the value; if none holds, the key is
                // not written at all, whatever the field holds.
                for (vc in field.valueConditionals) {
                    if (compare(lookupValue(vc.conditionReference), vc.conditionOperator, vc.conditionValue)) {
                        target[path.last()] = vc.setValue
                        break
                    }
                }
            }
        }
        // Any invalid field that is not exempt gives None, and the map built so far is discarded.
        return if (!valid) None else Some(data)
    }

}
