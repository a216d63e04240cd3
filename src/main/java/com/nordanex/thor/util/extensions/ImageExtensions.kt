/*
 * Two image helpers: one shows a drawable and starts it if it animates, the other decodes image
 * bytes, shrinks them and encodes them as JPEG.
 */
package com.nordanex.thor.util.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Animatable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import java.io.ByteArrayOutputStream

/**
 * Shows the drawable and starts it when it is animated (an animated vector, for example).
 */
fun ImageView.setAndStartAnimation(@DrawableRes drawableRes: Int) {
    setImageResource(drawableRes)
    (drawable as? Animatable)?.start()
}

/**
 * Scales the encoded image down so its longer side is at most maxSize pixels and encodes it as
 * JPEG. Bytes that are not a decodable image are returned unchanged.
 */
fun ByteArray.resizeImage(maxSize: Int): ByteArray {
    val bitmap = BitmapFactory.decodeByteArray(this, 0, size) ?: return this
    val longerSide = maxOf(bitmap.width, bitmap.height)
    // The aspect ratio is kept: 4000×3000 with maxSize 1000 gives scale 0.25 and an image of
    // 1000×750. maxOf(1, …) stops a very thin image, or a maxSize of 0, from producing a side of
    // zero.
    val scaled = if (longerSide > maxSize) {
        val scale = maxSize.toFloat() / longerSide
        Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, (bitmap.width * scale).toInt()),
            maxOf(1, (bitmap.height * scale).toInt()),
            true
        )
    } else {
        // An image that is already small enough is still re-encoded as JPEG at quality 90.
        bitmap
    }
    return ByteArrayOutputStream().use {
        scaled.compress(Bitmap.CompressFormat.JPEG, 90, it)
        it.toByteArray()
    }
}
