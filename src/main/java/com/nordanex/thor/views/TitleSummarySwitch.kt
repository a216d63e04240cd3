/*
 * Builds a settings row with a title, a trimmable summary and a switch, styled from XML attributes
 * at construction. A tap on the row flips isChecked, whose setter mirrors the value to the switch
 * and notifies the single registered callback. Summary text is kept in fields so it can be applied
 * again after the show-more or show-less labels change. isTitleOnly hides the summary and the
 * switch together.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import kotlinx.android.synthetic.main.view_title_summary_switch.view.*

class TitleSummarySwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.view_title_summary_switch, this)
        // Attributes are read by index: 0 is the title colour, 2 the title text size and 1 the
        // title font family. Each one is applied only when the XML sets it, so otherwise the
        // layout's own styling stays.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TitleSummarySwitch)
        if (styledAttributes.hasValue(0)) {
            val color = styledAttributes.getInt(
                0,
                ContextCompat.getColor(context, R.color.textLessImportant)
            )
            setTextColor(color)
        }
        if (styledAttributes.hasValue(2)) {
            val textSize = styledAttributes.getDimension(
                2,
                resources.getDimension(R.dimen.text_medium)
            )
            // getDimension already returns pixels, so the size is applied as pixels.
            tv_title.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textSize
            )
        }

        if (styledAttributes.hasValue(1)) {
            val fontFamily = styledAttributes.getString(
                1
            )
            // Typeface.create falls back to the default family when the name is null or not found.
            val typeface = Typeface.create(fontFamily, Typeface.NORMAL)
            val textView = findViewById<TextView>(R.id.tv_title)
            textView.typeface = typeface
        }

        tv_summary.setColorClickableText(
            ContextCompat.getColor(
                tv_summary.context,
                android.R.color.holo_blue_bright
            )
        )
        tv_summary.setTrimMode(1)
        tv_summary.setTrimLength(50)

        styledAttributes.recycle()

        // A tap on the whole row toggles the switch unless isTitleOnly is set, in which case the
        // switch is hidden.
        setOnClickListener {
            if (!isTitleOnly)
                isChecked = !isChecked
        }
    }

    private fun toggleDescAndSwitch(toggle: Boolean) {
        tv_summary.visibilityFromBoolean(toggle)
        sw_setting.visibilityFromBoolean(toggle)
    }

    // Stores the text for resetSummary and hides the summary view when the text is null or empty.
    fun setSummaryText(text: String?) {
        summaryText = text
        if (!text.isNullOrEmpty()) {
            tv_summary.visibility = View.VISIBLE
            tv_summary.text = text
        } else
            tv_summary.visibility = View.GONE
    }

    fun setSummaryText(spanned: Spanned?) {
        summarySpanned = spanned
        if (!spanned.isNullOrEmpty()) {
            tv_summary.visibility = View.VISIBLE
            tv_summary.text = spanned
        } else
            tv_summary.visibility = View.GONE
    }

    fun setTextColor(color: Int) = tv_title.setTextColor(color)

    private var summaryText : String? = null
    private var summarySpanned : Spanned? = null

    // The setter runs on every assignment, even when the value is unchanged, so the switch is
    // updated and the callback fires each time, including for assignments made in code.
    var isChecked : Boolean = false
        set(value) {
            field = value
            sw_setting.isChecked = field
            checkedChangedListener?.invoke(value)
        }

    // The setter stores the value and hides the summary and switch when it is true.
    var isTitleOnly : Boolean = false
        set(value) {
            field = value
            toggleDescAndSwitch(!value)
        }


    private var checkedChangedListener: ((Boolean) -> Unit)? = null

    // Replaces any earlier callback; only one is held.
    fun setOnCheckedListener(func: (Boolean) -> Unit) {
        checkedChangedListener = func
    }

    // Applies the stored summary again after a trim label changes. Plain text is set first and the
    // Spanned second, so when both are stored the Spanned wins; neither setSummaryText overload
    // clears the other field.
    private fun resetSummary() {
        summaryText?.let {
            if (!it.isNullOrEmpty())
                tv_summary.text = it
        }
        summarySpanned?.let {
            if (!it.isNullOrEmpty())
                tv_summary.text = it
        }
    }

    fun setShowMoreText(text: String) {
        tv_summary.setTrimCollapsedText(text)
        resetSummary()
    }

    fun setShowLessText(text: String) {
        tv_summary.setTrimExpandedText(text)
        resetSummary()
    }
}
