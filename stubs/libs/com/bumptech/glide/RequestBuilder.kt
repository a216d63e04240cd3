// Stand-in for com.bumptech.glide.RequestBuilder (Glide, not served by the package registry):
// applies the options (circle crop, centre crop/inside, fit centre, bitmap transformations,
// placeholder) and puts the image into an ImageView. Local sources are read at once on the calling
// thread; http(s) URLs are downloaded on a background thread and the image is posted to the view,
// unless a later load into the same view has started meanwhile.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

class RequestBuilder internal constructor(
    private val context: Context,
    private val remote: Boolean,
    private val source: () -> Drawable?
) {
    private val options = RequestOptions()

    fun apply(options: RequestOptions): RequestBuilder {
        this.options.set(options)
        return this
    }

    fun fitCenter(): RequestBuilder {
        options.fitCenter()
        return this
    }

    /**
     * Here the options set the view's scale type; Glide works the other way round, choosing a
     * centre-crop, fit-centre or centre-inside transformation from the view's scale type when none
     * was asked for.
     */
    fun into(view: ImageView) {
        when {
            options.centerCrop -> view.scaleType = ImageView.ScaleType.CENTER_CROP
            options.fitCenter -> view.scaleType = ImageView.ScaleType.FIT_CENTER
            options.centerInside -> view.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        synchronized(latest) { latest[view] = this }
        if (options.placeholder != 0) view.setImageResource(options.placeholder)
        if (remote) {
            executor.execute {
                val drawable = source()
                // Glide clears the earlier request on a view when a new one starts; here the older
                // download still runs to its end and its result is only dropped.
                view.post { if (synchronized(latest) { latest[view] } === this) show(view, drawable) }
            }
        } else {
            show(view, source())
        }
    }

    private fun show(view: ImageView, drawable: Drawable?) {
        if (drawable == null) {
            if (options.placeholder == 0) view.setImageDrawable(null)
            return
        }
        if (!options.circleCrop && options.transformations.isEmpty()) {
            view.setImageDrawable(drawable)
            return
        }
        var bitmap = toBitmap(drawable) ?: return view.setImageDrawable(drawable)
        // A view not yet laid out has width and height 0, so the bitmap's own size is used; Glide
        // instead waits for the view's size before it loads.
        val outWidth = if (view.width > 0) view.width else bitmap.width
        val outHeight = if (view.height > 0) view.height else bitmap.height
        if (options.centerCrop) bitmap = centerCrop(bitmap, outWidth, outHeight)
        options.transformations.forEach { bitmap = it.apply(bitmap, outWidth, outHeight) }
        view.setImageBitmap(if (options.circleCrop) circleCrop(bitmap) else bitmap)
    }

    internal companion object {

        // The load last started for each view; an older download finishing later is dropped.
        private val latest = WeakHashMap<ImageView, RequestBuilder>()

        private val executor = Executors.newCachedThreadPool()

        fun decode(context: Context, uri: Uri?): Drawable? {
            if (uri == null) return null
            return try {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    ?.let { BitmapDrawable(context.resources, it) }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }

        fun download(context: Context, url: String): Drawable? {
            return try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                    ?.let { BitmapDrawable(context.resources, it) }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }

        // The drawable drawn at its own size; null when it has none (a plain colour).
        fun toBitmap(drawable: Drawable): Bitmap? {
            if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
            if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return null
            val out = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return out
        }

        // Scales the bitmap to cover width x height and cuts off what sticks out on either side.
        fun centerCrop(bitmap: Bitmap, width: Int, height: Int): Bitmap {
            if (bitmap.width == width && bitmap.height == height) return bitmap
            val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            matrix.postTranslate((width - bitmap.width * scale) / 2f, (height - bitmap.height * scale) / 2f)
            val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(out).drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
            return out
        }

        // The largest centred circle of the bitmap, transparent around it.
        fun circleCrop(bitmap: Bitmap): Bitmap {
            val size = minOf(bitmap.width, bitmap.height)
            val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val matrix = Matrix()
            matrix.setTranslate(-(bitmap.width - size) / 2f, -(bitmap.height - size) / 2f)
            shader.setLocalMatrix(matrix)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.shader = shader
            Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint)
            return out
        }
    }
}
