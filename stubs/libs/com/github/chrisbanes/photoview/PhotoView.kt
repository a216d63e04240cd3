// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView library, not served by the
// package registry). An ImageView that shows its image fitted and lets the user zoom it with a
// pinch and move it with a drag; the app only places an image into it.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val zoom = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 3f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    // false while the ImageView constructor runs (it may set a drawable before these fields exist)
    private var ready = true

    /**
     * Only pinch zoom and drag are handled here; the library also zooms in steps on a double tap
     * and lets a fling carry the image on.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && scale > 1f) {
                // The drag is not held to the image's edges here, unlike the library, which stops
                // the image at them.
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x; lastY = event.y
                applyZoom()
            }
        }
        return true
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        applyZoom()
        return changed
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        applyZoom()
    }

    private fun applyZoom() {
        if (!ready) return
        if (scale <= 1f) {
            zoom.reset()
            scale = 1f
        }
        val d = drawable ?: return
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        if (scaleType != ScaleType.MATRIX) scaleType = ScaleType.MATRIX
        // the image fitted to the view (as fitCenter), then the user's zoom and drag on top
        val fitted = Matrix()
        fitted.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        fitted.postConcat(zoom)
        imageMatrix = fitted
    }
}
