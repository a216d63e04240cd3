/*
 * Text field that paints a unit string after the last line of its text in onDraw, with helpers to
 * test the text for a number and to lock or unlock editing. Because the unit is only painted,
 * getText never contains it.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.nordanex.thor.util.extensions.toLocaleAwareFloat

/**
 * Text field that writes a unit after its text and can be switched between editing and viewing.
 */
class ExtendedTextInputEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    private var suffix = ""
    /**
     * Copied from the text paint on every draw, so the unit follows the text's size and typeface,
     * then given the current text colour.
     */
    private val suffixPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The unit drawn after the text, e.g. "km"; it is not part of the text. Nothing is drawn while
     * the field is empty, so it does not cover the hint.
     */
    fun setSuffix(suffix: String) {
        this.suffix = suffix
        invalidate()
    }

    /**
     * True when the text reads as a number, with the locale's decimal separator or a point, as
     * toLocaleAwareFloat reads it.
     */
    fun isFloat(): Boolean =
        try {
            text.toString().toLocaleAwareFloat()
            true
        } catch (e: NumberFormatException) {
            false
        }

    /**
     * Viewing (false) takes away focus, the cursor and the long-press menu, so the value cannot be
     * changed; editing (true) gives them back.
     */
    fun setEdittable(editable: Boolean) {
        isFocusable = editable
        isFocusableInTouchMode = editable
        isCursorVisible = editable
        isLongClickable = editable
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textLayout = layout
        if (suffix.isEmpty() || text.isNullOrEmpty() || textLayout == null) return
        val line = textLayout.lineCount - 1
        suffixPaint.set(paint)
        suffixPaint.color = currentTextColor
        // After the last line's right edge, moved right by the left compound padding and by one
        // space measured with the text paint.
        val x = compoundPaddingLeft + textLayout.getLineRight(line) + paint.measureText(" ")
        // getLineBounds returns that line's baseline, the y that drawText expects.
        canvas.drawText(suffix, x, getLineBounds(line, null).toFloat(), suffixPaint)
    }
}
