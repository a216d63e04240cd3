package com.nordanex.thor.main

import com.google.android.material.snackbar.Snackbar

/**
 * A null message is accepted here; ERROR and Snackbar.LENGTH_LONG are the defaults.
 */
data class SnackbarPropsString(val message: String?, val type: SnackbarType = SnackbarType.ERROR, val length: Int = Snackbar.LENGTH_LONG) {
    companion object {
        fun createError(message: String?) = SnackbarPropsString(message, SnackbarType.ERROR)
    }
}
