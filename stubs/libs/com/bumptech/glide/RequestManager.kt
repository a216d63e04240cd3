// Stand-in for com.bumptech.glide.RequestManager (Glide, not served by the package registry):
// starts a load from a bitmap or a content/file URI.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

class RequestManager internal constructor(private val context: Context) {

    fun load(bitmap: Bitmap?): RequestBuilder = RequestBuilder(context) { bitmap }

    fun load(uri: Uri?): RequestBuilder = RequestBuilder(context) { RequestBuilder.decode(context, uri) }
}
