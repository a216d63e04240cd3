/*
 * Lays out a ticket message vertically and, when isRight is true, pushes the message block to the
 * end side by swapping its margins and end-aligning the container and both text views.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import com.nordanex.thor.R
import kotlinx.android.synthetic.main.view_ticket_message.view.*

class MessageView : LinearLayout {

    // Only true triggers the move; setting false afterwards does not undo an earlier move.
    var isRight = false
        set(value) {
            field = value
            if (value) {
                moveRight()
            }
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_ticket_message, this)
        orientation = VERTICAL
        val arr = context.obtainStyledAttributes(attrs, R.styleable.MessageView)
        isRight = arr.getBoolean(R.styleable.MessageView_isRight, false)
        arr.recycle()
        if (isRight) {
            moveRight()
        }
    }

    private fun moveRight() {
        val lay = layout_message.layoutParams as LinearLayout.LayoutParams
        // Example: start 16, end 64 gives start 64, end 16; a repeat call keeps 64 and 16, so
        // calling twice is harmless.
        val start = maxOf(lay.marginEnd, lay.marginStart)
        val end = minOf(lay.marginStart, lay.marginEnd)

        lay.marginStart = start
        lay.marginEnd = end

        lay.gravity = Gravity.END
        // Reassigning the params makes the view apply the new margins and gravity.
        layout_message.layoutParams = lay
        gravity = Gravity.END
        tv_message.gravity = Gravity.END
        tv_date.gravity = Gravity.END
    }

}
