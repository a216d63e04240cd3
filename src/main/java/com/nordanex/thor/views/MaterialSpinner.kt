package com.nordanex.thor.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.nordanex.thor.R
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import kotlinx.android.synthetic.main.view_material_spinner.view.*

class MaterialSpinner<T> : FrameLayout {

    // region VARIABLES
    private var isSearchable = false
    private var listener: MaterialSpinnerListener<T>? = null
    // Assigning a non-null item writes its text without filtering and notifies the listener, so
    // assigning the same item again notifies again; null leaves the visible text untouched.
    var selectedObject: SpinnerArrayAdapterItem<T>? = null
        set(value) {
            field = value
            value?.let {
                acet_spinner.setText(it.text, false)
                listener?.itemSelected(it)
            }
        }
    private lateinit var originalAcetSpinnerKeyListener: KeyListener
    private lateinit var initialBackground: Drawable
    internal var isInEditMode = true
    // endregion

    // region CONSTRUCTORS
    constructor(context: Context) : super(context) {
        init(context, null)
        // Each constructor ends by applying the default non-searchable mode, which needs the key
        // listener saved in init.
        setSearchable(isSearchable)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
        setSearchable(isSearchable)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
        setSearchable(isSearchable)
    }

    @RequiresApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
        setSearchable(isSearchable)
    }
    // endregion

    // region ATTRIBUTES
    private fun processAttrs(context: Context, attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.MaterialSpinner)

        // set spinner label
        val hint: String? = arr.getString(R.styleable.MaterialSpinner_label)
        if (hint != null) {
            til_topup_amount.hint = hint
            acet_spinner.hint = hint
        }

        // set spinner is enable or not
        if (arr.hasValue(R.styleable.MaterialSpinner_isEnabled)) {
            // Enabled state is only changed when the attribute is present, so the default from
            // super stays otherwise.
            isEnabled = arr.getBoolean(R.styleable.MaterialSpinner_isEnabled, true)
        }
        arr.recycle()
    }
    // endregion

    // region METHODS PRIMALS
    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(this.context).inflate(R.layout.view_material_spinner, this, true)
        // The key listener is saved before it can be cleared, so setSearchable(true) can restore
        // typing after setSearchable(false) removed it.
        originalAcetSpinnerKeyListener = acet_spinner.keyListener
        processAttrs(context, attrs)
        // The background is kept here so setEdittable(true) can restore it after false set it to
        // null.
        initialBackground = acet_spinner.background
        acet_spinner.setOnClickListener {
            if (isInEditMode) {
                acet_spinner.showDropDown()
            }
        }
        acet_spinner.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Leaving the field with blank text drops the selection; the setter skips the
                // listener on null, so listeners are not told.
                if (acet_spinner.text.isNullOrBlank()) {
                    selectedObject = null
                } else {
                    // Text typed in a searchable spinner only becomes a selection if it matches an
                    // adapter item; an unmatched text is cleared so field and selection never
                    // disagree.
                    if (acet_spinner.text.toString() != selectedObject?.text
                        && acet_spinner.adapter != null
                    ) {
                        @Suppress("UNCHECKED_CAST")
                        selectedObject =
                            (acet_spinner.adapter as? SpinnerArrayAdapter<T>)?.findItemByText(
                                acet_spinner.text.toString()
                            )
                        if (selectedObject == null) {
                            acet_spinner.setText("")
                        }
                    }
                }
            } else {
                if (!isSearchable) {
                    // show the drop down shortly after the keyboard has been hidden
                    val result = object : ResultReceiver(Handler()) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            handler.postDelayed({ acet_spinner.showDropDown() }, 80)
                        }
                    }
                    // If hideSoftKeyboard returns false, no result will arrive, so the drop down
                    // is opened at once instead of waiting on the receiver.
                    if (!hideSoftKeyboard(result)) {
                        acet_spinner.showDropDown()
                    }
                } else {
                    acet_spinner.showDropDown()
                }
            }
        }
        acet_spinner.setOnItemClickListener { adapter, _, index, _ ->
            @Suppress("UNCHECKED_CAST")
            selectedObject = adapter.adapter.getItem(index) as SpinnerArrayAdapterItem<T>
            // In searchable mode picking an item closes the keyboard and drops focus; losing focus
            // then finds the text equal to the selection and keeps it.
            if (isSearchable) {
                hideSoftKeyboard()
                clearFocus()
            }
        }
    }

    /**
     * Allow further customization of this spinner through implementation of
     * the `MaterialSpinnerListener` on the containing Fragment or Activity
     *
     * @param listener instance of a `MaterialSpinnerListener`
     */
    fun setOnSelectionListener(listener: MaterialSpinnerListener<T>) {
        this.listener = listener
    }

    /**
     * Set the error message to be displayed under the spinner
     *
     * @param errorMessage the message to be displayed
     */
    fun setError(errorMessage: String) {
        iv_expand.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(iv_expand.context, R.color.colorAccent))
        til_topup_amount.error = errorMessage
    }

    /**
     * Clear all error messages displayed against this spinner
     */
    fun clearError() {
        iv_expand.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                iv_expand.context,
                R.color.textLessImportant
            )
        )
        // An empty string is set as the error rather than null.
        til_topup_amount.error = ""
    }

    /**
     * Set the label/hint for this spinner
     *
     * @param label the label to display
     */
    fun setLabel(label: String) {
        til_topup_amount.hint = label

    }

    /**
     * Allow for programmatic setup of the Spinner Object
     *
     * @param adapter instance of a `SpinnerArrayAdapter`
     */
    fun setAdapter(adapter: SpinnerArrayAdapter<T>) {
        acet_spinner.setAdapter(adapter)
    }

    /**
     * Look up the item with the matching id in the adapter and
     * set it as the selected spinner value
     *
     * @param value the identifier of the object we wish to set as selected
     */
    fun selectObjectById(value: Long) {
        // Throws if no SpinnerArrayAdapter is set; an unknown id stores null without clearing the
        // visible text.
        @Suppress("UNCHECKED_CAST")
        val adapter = acet_spinner.adapter as SpinnerArrayAdapter<T>
        selectedObject = adapter.getItemById(value)
    }

    // The state is pushed to the inner layout and field, since disabling the container alone does
    // not disable them.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        til_topup_amount.isEnabled = enabled
        acet_spinner.isEnabled = enabled
    }

    fun setEdittable(value: Boolean) {
        isInEditMode = value
        acet_spinner.isFocusable = value
        acet_spinner.isFocusableInTouchMode = value
        acet_spinner.isClickable = value
        if (value) {
            iv_expand.visibility = View.VISIBLE
            acet_spinner.background = initialBackground
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space so the layout does not shift.
            iv_expand.visibility = View.INVISIBLE
            acet_spinner.background = null
        }
    }

    /**
     * Defines whether the value of the spinner should be searchable or not.
     *
     * @param searchable true to let the user type into the spinner
     */
    fun setSearchable(searchable: Boolean) {
        // Focusability is rewritten here as well as in setEdittable; whichever is called last
        // wins.
        isSearchable = searchable
        acet_spinner.isFocusable = searchable
        acet_spinner.isFocusableInTouchMode = searchable

        if (searchable) {
            acet_spinner.keyListener = originalAcetSpinnerKeyListener
        } else {
            // A null key listener stops typing while clicks still open the drop down.
            acet_spinner.keyListener = null
        }
    }

    fun clearSelection() {
        selectedObject = null
        // Text is cleared without filtering, so no suggestion list pops up.
        acet_spinner.setText("", false)
    }
    // endregion

    interface MaterialSpinnerListener<T> {
        /**
         * Will be called if an item in the Spinner is selected
         *
         * @param item the object that was selected
         */
        fun itemSelected(item: SpinnerArrayAdapterItem<T>)
    }
}
