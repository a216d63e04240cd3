/*
 * Static Glide entry point that Java and Kotlin can both call.
 */
package com.nordanex.thor.util

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry point to Glide, in the shape of Glide's generated API: GlideApp.with(context or
 * view).load(...)...into(imageView).
 */
object GlideApp {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    /**
     * A request started from a view follows the lifecycle of the fragment or activity that holds
     * the view.
     */
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
