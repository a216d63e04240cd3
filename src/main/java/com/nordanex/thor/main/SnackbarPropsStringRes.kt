package com.nordanex.thor.main

import com.google.android.material.snackbar.Snackbar

/**
 * Unlike SnackbarPropsString, the defaults here are INFO and Snackbar.LENGTH_SHORT.
 */
data class SnackbarPropsStringRes(val resId: Int, val type: SnackbarType = SnackbarType.INFO, val length: Int = Snackbar.LENGTH_SHORT) {
    companion object {
        fun createError(strres: Int) = SnackbarPropsStringRes(strres, SnackbarType.ERROR, Snackbar.LENGTH_LONG)
    }
}
