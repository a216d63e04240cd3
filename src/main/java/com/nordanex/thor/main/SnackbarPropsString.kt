package com.nordanex.thor.main

/**
 * A null message is accepted here; ERROR and length 0 are the defaults.
 */
data class SnackbarPropsString(val message: String?, val type: SnackbarType = SnackbarType.ERROR, val length: Int = 0) {
    companion object {
        fun createError(message: String?) = SnackbarPropsString(message, SnackbarType.ERROR)
    }
}
