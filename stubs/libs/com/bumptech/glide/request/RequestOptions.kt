// Stand-in for com.bumptech.glide.request.RequestOptions (Glide, not served by the package
// registry): the crop and fit options, bitmap transformations and the placeholder.
package com.bumptech.glide.request

import androidx.annotation.DrawableRes
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class RequestOptions {

    internal var circleCrop = false
        private set
    internal var centerInside = false
        private set
    internal var centerCrop = false
        private set
    internal var fitCenter = false
        private set
    internal val transformations = mutableListOf<BitmapTransformation>()
    @DrawableRes
    internal var placeholder = 0
        private set

    fun centerInside(): RequestOptions {
        centerInside = true
        return this
    }

    fun centerCrop(): RequestOptions {
        centerCrop = true
        return this
    }

    fun fitCenter(): RequestOptions {
        fitCenter = true
        return this
    }

    // Applied after the crop, in the order given.
    fun transform(transformation: BitmapTransformation): RequestOptions {
        // Unlike Glide, where each transform call, like each crop or fit option, replaces the
        // bitmap transformation set before it, here every one is kept and they add up.
        transformations.add(transformation)
        return this
    }

    // Shown (drawable or colour resource) until the image is in, and kept when it cannot be read.
    fun placeholder(@DrawableRes resourceId: Int): RequestOptions {
        placeholder = resourceId
        return this
    }

    // Takes over the options set in the other.
    internal fun set(other: RequestOptions) {
        circleCrop = circleCrop || other.circleCrop
        centerInside = centerInside || other.centerInside
        centerCrop = centerCrop || other.centerCrop
        fitCenter = fitCenter || other.fitCenter
        transformations.addAll(other.transformations)
        if (other.placeholder != 0) placeholder = other.placeholder
    }

    companion object {
        @JvmStatic
        fun circleCropTransform(): RequestOptions = RequestOptions().apply { circleCrop = true }
    }
}
