// Stand-in for com.borjabravo.readmoretextview.ReadMoreTextView (ReadMoreTextView library, not
// served by the package registry). It keeps the calls the app makes and trims by length: a text
// longer than the trim length shows its start, "... " and a clickable "more" text; a tap shows it
// whole with a clickable "less" text. Trimming by lines is not done here: in that mode the text
// shows whole.
package com.borjabravo.readmoretextview

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The attribute set reaches only AppCompatTextView here; unlike the library, which reads its trim
 * mode, length, lines, texts and colour from the layout, these take effect only through the
 * setters.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    companion object {
        const val TRIM_MODE_LINES = 0
        const val TRIM_MODE_LENGTH = 1
    }

    // Still false while the TextView constructor sets the text from the attributes
    private var initialized = false
    private var fullText: CharSequence = ""
    private var bufferType: BufferType = BufferType.NORMAL
    private var trimMode = TRIM_MODE_LINES
    private var trimLength = 240
    private var trimCollapsedText: CharSequence = "Read more"
    private var trimExpandedText: CharSequence = "Read less"
    private var colorClickableText = Color.BLUE
    private var collapsed = true

    init {
        initialized = true
        fullText = super.getText()
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!initialized) {
            super.setText(text, type)
            return
        }
        fullText = text ?: ""
        bufferType = type ?: BufferType.NORMAL
        // a new text starts trimmed
        collapsed = true
        show()
    }

    fun setTrimMode(trimMode: Int) {
        this.trimMode = trimMode
        show()
    }

    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        show()
    }

    fun setTrimCollapsedText(trimCollapsedText: CharSequence) {
        this.trimCollapsedText = trimCollapsedText
        show()
    }

    fun setTrimExpandedText(trimExpandedText: CharSequence) {
        this.trimExpandedText = trimExpandedText
        show()
    }

    fun setColorClickableText(colorClickableText: Int) {
        this.colorClickableText = colorClickableText
        show()
    }

    private fun show() {
        if (trimMode != TRIM_MODE_LENGTH || fullText.length <= trimLength) {
            super.setText(fullText, bufferType)
            return
        }
        val shown = SpannableStringBuilder()
        if (collapsed) {
            shown.append(fullText, 0, trimLength).append("... ")
            appendToggle(shown, trimCollapsedText)
        } else {
            shown.append(fullText).append(" ")
            appendToggle(shown, trimExpandedText)
        }
        super.setText(shown, BufferType.SPANNABLE)
    }

    private fun appendToggle(text: SpannableStringBuilder, label: CharSequence) {
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                collapsed = !collapsed
                show()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = colorClickableText
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
