// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (Glide, not served by the
// package registry): hands transformations a bitmap to draw into; this stand-in keeps no pool and
// makes a new one each time.
package com.bumptech.glide.load.engine.bitmap_recycle

import android.graphics.Bitmap

open class BitmapPool internal constructor() {

    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
}
