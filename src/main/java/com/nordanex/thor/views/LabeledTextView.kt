/*
 * Fills a label TextView and a value TextView from XML attributes, setting text, colors, the
 * value's size and its typeface style, then recycles the typed array.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nordanex.thor.R

/**
 * TextView with a text above it
 */
@Suppress("unused")
class LabeledTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {
    init {
        inflate(context, R.layout.labeled_text_view, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabeledTextView)
        // getText yields null when the attribute is missing, leaving the view empty.
        findViewById<TextView>(R.id.tv_label).text = typedArray.getText(R.styleable.LabeledTextView_labelText)
        findViewById<TextView>(R.id.tv_value).text = typedArray.getText(R.styleable.LabeledTextView_valueText)
        findViewById<TextView>(R.id.tv_label).setTextColor(
                typedArray.getColor(
                        R.styleable.LabeledTextView_labelTextColor,
                        ContextCompat.getColor(context, R.color.textImportant)
                )
        )
        findViewById<TextView>(R.id.tv_value).setTextColor(
                typedArray.getColor(
                        R.styleable.LabeledTextView_labelTextColor,
                        ContextCompat.getColor(context, R.color.textImportant)
                )
        )
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX, with
        // text_large as the default.
        findViewById<TextView>(R.id.tv_value).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(R.styleable.LabeledTextView_valueTextSize, resources.getDimension(R.dimen.text_large)
        ))
        // The null family keeps the current font; only the style int from valueTypeface is
        // applied, defaulting to NORMAL.
        findViewById<TextView>(R.id.tv_value).setTypeface(
            null, typedArray.getInt(R.styleable.LabeledTextView_valueTypeface, Typeface.NORMAL))
        typedArray.recycle()
    }
}
