// Stand-in for com.bumptech.glide.RequestBuilder (Glide, not served by the package registry):
// applies the options (circle crop, centre inside) and puts the image into an ImageView.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber

class RequestBuilder internal constructor(
    private val context: Context,
    private val source: () -> Bitmap?
) {
    private val options = RequestOptions()

    fun apply(options: RequestOptions): RequestBuilder {
        this.options.set(options)
        return this
    }

    fun into(view: ImageView) {
        if (options.centerInside) view.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val bitmap = source()
        view.setImageBitmap(if (bitmap != null && options.circleCrop) circleCrop(bitmap) else bitmap)
    }

    internal companion object {

        fun decode(context: Context, uri: Uri?): Bitmap? {
            if (uri == null) return null
            return try {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }

        // The largest centred circle of the bitmap, transparent around it.
        fun circleCrop(bitmap: Bitmap): Bitmap {
            val size = minOf(bitmap.width, bitmap.height)
            val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val matrix = android.graphics.Matrix()
            matrix.setTranslate(-(bitmap.width - size) / 2f, -(bitmap.height - size) / 2f)
            shader.setLocalMatrix(matrix)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.shader = shader
            Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint)
            return out
        }
    }
}
