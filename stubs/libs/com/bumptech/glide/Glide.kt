// Stand-in for com.bumptech.glide.Glide (Glide image loading library, not served by the package
// registry). It keeps the calls the app makes; local images are decoded at once on the calling thread,
// URLs in the background, with no cache, and a source that cannot be read leaves the view empty (or its placeholder).
package com.bumptech.glide

import android.content.Context
import android.view.View

object Glide {

    @JvmStatic
    fun with(context: Context): RequestManager = RequestManager(context)

    @JvmStatic
    fun with(view: View): RequestManager = RequestManager(view.context)
}
