/*
 * A drop-down form field, generic over its value type, built by inflating a MaterialSpinner
 * layout. Its options load asynchronously from valuesFunct on the io scheduler and fill an adapter
 * whose item ids are the option indices. A default value comes from the column or from setValue
 * and is kept as a string. It is applied only once both the default and the options exist, so
 * either may arrive first. isValid runs only the mandatory check against the spinner's displayed
 * text and shows the translated error, which clears when an item is chosen.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.views.MaterialSpinner
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import timber.log.Timber

class FormFieldSelectBox<Result>(
    context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService,
    private val valuesFunct: () -> Single<List<Pair<Result, String>>>
) : FormField<Result>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {
    private val spinner: MaterialSpinner<Result>
    /**
     * Pending default, kept as text. It is applied again each time the options load or setValue is
     * called.
     */
    private var defaultValue: String? = null
    private val validator = FieldValidator(
        null,
        column.mandatory,
        null,
        null,
        null,
        null
    )
    /**
     * Options as (value, label) pairs; null until valuesFunct emits.
     */
    private var values: List<Pair<Result, String>>? = null

    init {
        // Inflated into a new FrameLayout and attached to it, so that frame becomes the spinner's
        // parent and is what view() returns.
        val view = LayoutInflater.from(context).inflate(R.layout.view_form_select_box, FrameLayout(context), true)
        spinner = view.findViewById(R.id.spinner) as MaterialSpinner<Result>
        spinner.id = View.generateViewId()

        spinner.setLabel(column.label ?: "")

        column.defaultValue?.run {
            defaultValue = this.toString()
        }
        disposables.add(
            valuesFunct().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ contents ->
                values = contents
                spinner.setAdapter(SpinnerArrayAdapter(spinner.context, contents.mapIndexed { i: Int, pair: Pair<Result, String> ->
                    SpinnerArrayAdapterItem(pair.first, pair.second) {
                        // Each item's id is its list index, which initDefaultValue relies on when
                        // it selects by id.
                        i.toLong()
                    }
                }))
                // Search turns on only for more than ten options, e.g. 11.
                spinner.setSearchable(contents.size > 10)
                // Applies any default that was set before the options arrived.
                initDefaultValue()
            }, {
                // On failure, values stays null and no default can be applied.
                Timber.e("Failed to populate spinner", it)
            })
        )

        spinner.setOnSelectionListener(object : MaterialSpinner.MaterialSpinnerListener<Result> {
            override fun itemSelected(item: SpinnerArrayAdapterItem<Result>) {
                spinner.clearError()
            }
        })

        disposables.add(
            RxView.attachEvents(spinner).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (!it.view().isAttachedToWindow) {
                    disposables.clear()
                }
            }
        )
        spinner.isEnabled = !isReadonly
        this.isEnabled = !column.isHidden
    }

    private fun initDefaultValue() {
        if (defaultValue.isNullOrBlank()) return
        val values = values ?: return
        if (values.isEmpty()) return

        // Selects the index of the first option whose value equals id. If no option matches,
        // indexOfFirst gives -1 and that is passed on.
        val select = { id: Any? ->
            spinner.selectObjectById(this.values!!.indexOfFirst { it.first == id }.toLong())
        }

        // The stored default is a string; convert it to the numeric type of the values when needed
        values.first().first?.run {
            // The value type is read from the first option. E.g. "3.0" with Int values becomes
            // 3.0f and then 3. A non-numeric default throws NumberFormatException here.
            when (this) {
                is Int -> select(defaultValue!!.toFloat().toInt())
                is Long -> select(defaultValue!!.toFloat().toLong())
                else -> select(defaultValue!!)
            }
        }
    }

    override fun key(): String? = column.name

    override fun value(): Result? = spinner.selectedObject?.value

    override fun view(): View = spinner.parent as View

    /**
     * Stored before being applied, so it still takes effect if the options have not loaded yet.
     */
    override fun setValue(value: String) {
        defaultValue = value
        initDefaultValue()
    }

    override fun isValid(): FieldValidationResult = if (!isEnabled) {
        FieldValidationResult.newTrue()
    } else {
        // The validator is given only the mandatory flag, so it checks the label text shown in the
        // spinner rather than the selected value.
        val validity =
            validator.validateLocal(
                spinner.findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).text.toString()
            )
        if (!validity.valid) {
            disposables.add(
                validity.error.invoke(localisationService).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ spinner.setError(it) }, {
                        Timber.e(it)
                    })
            )
        }
        validity
    }
}
