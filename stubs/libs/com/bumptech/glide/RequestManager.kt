// Stand-in for com.bumptech.glide.RequestManager (Glide, not served by the package registry):
// starts a load from a bitmap, a content/file URI, a drawable resource id or a string (an http(s)
// URL, a content:// or file:// URI, or a file path). A null source loads nothing.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

class RequestManager internal constructor(private val context: Context) {

    fun load(bitmap: Bitmap?): RequestBuilder =
        RequestBuilder(context, false) { bitmap?.let { BitmapDrawable(context.resources, it) } }

    fun load(uri: Uri?): RequestBuilder = RequestBuilder(context, false) { RequestBuilder.decode(context, uri) }

    fun load(@DrawableRes resourceId: Int?): RequestBuilder =
        RequestBuilder(context, false) { resourceId?.let { AppCompatResources.getDrawable(context, it) } }

    fun load(string: String?): RequestBuilder {
        val remote = string != null && (string.startsWith("http://") || string.startsWith("https://"))
        return RequestBuilder(context, remote) {
            when {
                string.isNullOrEmpty() -> null
                remote -> RequestBuilder.download(context, string)
                string.contains("://") -> RequestBuilder.decode(context, Uri.parse(string))
                else -> RequestBuilder.decode(context, Uri.fromFile(java.io.File(string)))
            }
        }
    }
}
