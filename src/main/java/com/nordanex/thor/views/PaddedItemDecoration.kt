/*
 * Draws horizontal dividers under RecyclerView children, and can also draw one above the first
 * child. The drawable and the skip and padding settings are fixed when the object is built. Each
 * onDraw recomputes the horizontal span from the parent and draws every divider at its intrinsic
 * height.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.dpToPixels

open class PaddedItemDecoration : RecyclerView.ItemDecoration {
    private var divider: Drawable?
    private var skipFirst : Int = 0
    private var skipLast : Int = 0
    private var paddingStart : Int = 0
    private var paddingEnd : Int = 0
    private var ignorePadding : Boolean = false

    constructor(context: Context) {
        divider = ContextCompat.getDrawable(context, R.drawable.divider)
    }

    constructor(context: Context, resId: Int) {
        divider = ContextCompat.getDrawable(context, resId)
    }

    /**
     * Delegates to the one-argument constructor, so this form always uses R.drawable.divider; the
     * dp offsets are converted to pixels once, here.
     */
    constructor(context: Context, skipFirst: Int, skipLast: Int, ignoreParentPadding: Boolean = false, paddingStartDp: Float = 0f, paddingEndDp: Float = 0f) : this(context) {
        this.skipFirst = skipFirst
        this.skipLast = skipLast
        this.paddingStart = paddingStartDp.dpToPixels()
        this.paddingEnd = paddingEndDp.dpToPixels()
        this.ignorePadding = ignoreParentPadding
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With a 1080 px parent, 16 px side padding and no offsets, the span runs from 16 to 1064;
        // paddingEnd is added to the right edge.
        val dividerLeft = (if (ignorePadding) 0 else parent.paddingLeft) + paddingStart
        val dividerRight = (if (ignorePadding) parent.width else parent.width - parent.paddingRight) + paddingEnd

        fun drawDividerAt(top: Int){
            divider!!.setBounds(dividerLeft, top, dividerRight, top + divider!!.intrinsicHeight)
            divider!!.draw(c)
        }

        // Starts one before skipFirst; with nothing skipped the first child also gets a divider on top
        for (i in (skipFirst-1) until parent.childCount-skipLast) {
            // getChildAt counts attached on-screen children, not adapter positions. Example:
            // skipFirst 2, skipLast 1 and five children give i = 1, 2, 3, with dividers below
            // children 1 to 3.
            if (i == -1)
                continue
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (i == 0 && skipFirst == 0)
                drawDividerAt(child.top - params.topMargin)
            drawDividerAt(child.bottom + params.bottomMargin)
        }
    }
}
