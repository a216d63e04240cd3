/*
 * A Glide bitmap transformation that paints the source through a shader into a rounded-rectangle
 * path on a pooled bitmap, so pixels outside the path stay transparent.
 */
package com.nordanex.thor.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * Rounds each corner of the image by its own radius: radii holds eight values, an x,y pair per
 * corner, clockwise from the top left (as Path.addRoundRect takes them); 0 leaves a corner square.
 */
class RoundCornersTransform(private val radii: FloatArray) : BitmapTransformation() {

    /**
     * The output keeps the source's size and does not use outWidth or outHeight. The radii are in
     * source pixels, so {24,24,24,24,0,0,0,0} rounds only the top corners, each by 24 px.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // ARGB_8888 keeps the alpha channel that the cut-off corners need.
        val out = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val path = Path()
        path.addRoundRect(
            RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat()),
            radii,
            Path.Direction.CW
        )
        Canvas(out).drawPath(path, paint)
        return out
    }
}
