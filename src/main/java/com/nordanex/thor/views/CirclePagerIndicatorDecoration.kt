/*
 * Decoration for a horizontally scrolling RecyclerView: getItemOffsets can add room under every
 * item, and onDrawOver paints the dots after the items so they lie on top. All sizes are converted
 * from dp to pixels once, with the display density at construction.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R

/**
 * A row of dots, one per page, centred near the bottom of a horizontally paged list; the page
 * that covers the middle of the list has the highlighted dot.
 *
 * @param bottomOffsetDp space between the list's bottom edge and the dots
 * @param reserveSpace true to keep that strip free below the pages, false to draw over them
 */
class CirclePagerIndicatorDecoration(
    context: Context,
    bottomOffsetDp: Float,
    private val reserveSpace: Boolean
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val radius = 3f * density
    private val gap = 8f * density
    private val bottomOffset = bottomOffsetDp * density
    private val activeColor = ContextCompat.getColor(context, R.color.pager_indicator_active)
    private val inactiveColor = ContextCompat.getColor(context, R.color.pager_indicator_inactive)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (reserveSpace) {
            // Dot diameter plus the offset twice, e.g. density 2 and an 8 dp offset give 12 + 32 =
            // 44 px under each item.
            outRect.bottom = (2 * radius + 2 * bottomOffset).toInt()
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        // A single page needs no indicator.
        if (count < 2) return

        // Count diameters and count - 1 gaps, e.g. three dots at density 1: 3 * 6 + 2 * 8 = 34 px;
        // startX is then the first dot's centre in that centred row.
        val width = count * 2 * radius + (count - 1) * gap
        val startX = (parent.width - width) / 2f + radius
        val y = parent.height - bottomOffset - radius
        val active = activePosition(parent)

        for (i in 0 until count) {
            paint.color = if (i == active) activeColor else inactiveColor
            c.drawCircle(startX + i * (2 * radius + gap), y, radius, paint)
        }
    }

    // The first visible page, or the next one once the first has scrolled past the middle.
    private fun activePosition(parent: RecyclerView): Int {
        // Without a LinearLayoutManager or a visible item the result is NO_POSITION, which equals
        // no index, so every dot is drawn inactive.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return first
        val firstView = layoutManager.findViewByPosition(first) ?: return first
        // A first page whose right edge lies left of the middle is more than half scrolled out, so
        // the next one is active.
        return if (firstView.right < parent.width / 2) first + 1 else first
    }
}
