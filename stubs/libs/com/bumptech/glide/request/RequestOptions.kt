// Stand-in for com.bumptech.glide.request.RequestOptions (Glide, not served by the package
// registry): the circle crop and centre-inside options.
package com.bumptech.glide.request

class RequestOptions {

    internal var circleCrop = false
        private set
    internal var centerInside = false
        private set

    fun centerInside(): RequestOptions {
        centerInside = true
        return this
    }

    // Takes over the options set in the other.
    internal fun set(other: RequestOptions) {
        circleCrop = circleCrop || other.circleCrop
        centerInside = centerInside || other.centerInside
    }

    companion object {
        @JvmStatic
        fun circleCropTransform(): RequestOptions = RequestOptions().apply { circleCrop = true }
    }
}
