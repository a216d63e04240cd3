/*
 * Two shorthand setters for a view's visibility, usable only inside this module.
 */
package com.nordanex.thor.screens.filters

import android.view.View

/** Shows the view. */
internal fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view without keeping its space. */
internal fun View.gone() {
    visibility = View.GONE
}
