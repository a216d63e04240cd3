// Stand-in for com.bumptech.glide.load.resource.bitmap.RoundedCorners (Glide, not served by the
// package registry): rounds all four corners of the bitmap by roundingRadius pixels.
package com.bumptech.glide.load.resource.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/**
 * A radius of zero or below is not rejected here, unlike Glide, whose constructor throws for it.
 */
class RoundedCorners(private val roundingRadius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val out = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
        Canvas(out).drawRoundRect(rect, roundingRadius.toFloat(), roundingRadius.toFloat(), paint)
        return out
    }
}
