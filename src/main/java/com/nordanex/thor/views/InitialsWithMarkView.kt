/*
 * Draws a circular avatar: the initials of a name are painted in textColor on a bitmap filled with
 * bgColor, sized from iv_initials' layout params and circle-cropped by Glide. Colors come from
 * optional XML attributes and fall back to white, black and blue. isMarked only toggles the
 * visibility of iv_mark.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.visibilityFromBoolean

class InitialsWithMarkView(context: Context, attributeSet: AttributeSet) :
        ConstraintLayout(context, attributeSet) {

    private var textColor: Int = Color.WHITE
    private var bgColor: Int = Color.BLACK
    private var markColor: Int = Color.BLUE
    private val paint = Paint()

    /**
     * The setter only changes iv_mark's visibility and never stores the value.
     */
    var isMarked: Boolean = false
        set(value) = findViewById<ImageView>(R.id.iv_mark).visibilityFromBoolean(value)

    var name: String = ""
        set(value) = setImage(value)

    init {
        inflate(context, R.layout.view_initials_with_mark, this)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.InitialsWithMarkView)
        if (typedArray.hasValue(R.styleable.InitialsWithMarkView_markColor)) {
            this.markColor = typedArray.getColor(R.styleable.InitialsWithMarkView_markColor, Color.BLUE) }
        if (typedArray.hasValue(R.styleable.InitialsWithMarkView_bgColor)) {
            this.bgColor = typedArray.getColor(R.styleable.InitialsWithMarkView_bgColor, Color.BLACK) }
        if (typedArray.hasValue(R.styleable.InitialsWithMarkView_textColor)) {
            this.textColor = typedArray.getColor(R.styleable.InitialsWithMarkView_textColor, Color.WHITE) }
        typedArray.recycle()
        // A fixed 70 px text size is used for every bitmap size.
        paint.textSize = 70F
        paint.typeface = Typeface.create("Sans-serif-light", Typeface.NORMAL)
    }

    fun setImage(name: String) {
        val iv = findViewById<ImageView>(R.id.iv_initials)
            // iv_initials needs fixed positive width and height in its layout params; MATCH_PARENT
            // or WRAP_CONTENT are negative, and createBitmap rejects them.
            val bitmap = Bitmap.createBitmap(iv.layoutParams.width,
            iv.layoutParams.height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(bgColor)
            if (name.isNotBlank()) {
                val canvas = Canvas(bitmap)
                // Initials are joined with ", ", so "John Ronald Smith" gives "J, R, S" (length
                // 7), which the check below cuts to the first and last letters, "JS".
                var initials = name.split("\\s".toRegex())
                    .asSequence()
                    .map(String::trim)
                    .filter(String::isNotBlank)
                    .map(String::first)
                    .joinToString()
                if (initials.length > 2) {
                    initials = "${initials.first()}${initials.last()}".toUpperCase()
                }

                val textBounds = Rect()
                paint.getTextBounds(initials, 0, initials.length, textBounds)
                // The left bearing is subtracted so the glyphs, not their origin, are centered
                // horizontally.
                val xAxis: Float = (canvas.width / 2f) - (textBounds.width() / 2f) - textBounds.left
                // The baseline is placed so the bounds' vertical center sits on the canvas center.
                val yAxis: Float = (canvas.height / 2f) + (textBounds.height() / 2f) - textBounds.bottom

                paint.color = textColor
                canvas.drawText(initials, xAxis, yAxis, paint)
            }

        // Runs even for a blank name, giving a plain bgColor circle.
        Glide.with(iv.context)
            .load(bitmap)
            .apply(RequestOptions.circleCropTransform())
            .into(findViewById(R.id.iv_initials))
    }
}
