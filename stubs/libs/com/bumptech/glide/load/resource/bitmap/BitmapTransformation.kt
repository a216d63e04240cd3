// Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapTransformation (Glide, not served by
// the package registry): a change made to the decoded bitmap before it is shown, at the size it is
// shown at.
package com.bumptech.glide.load.resource.bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

abstract class BitmapTransformation {

    protected abstract fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap

    internal fun apply(toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        transform(BitmapPool(), toTransform, outWidth, outHeight)
}
