package com.nordanex.thor.main

/**
 * Unlike SnackbarPropsString, the defaults here are INFO and length -1.
 */
data class SnackbarPropsStringRes(val resId: Int, val type: SnackbarType = SnackbarType.INFO, val length: Int = -1) {
    companion object {
        fun createError(strres: Int) = SnackbarPropsStringRes(strres, SnackbarType.ERROR, 0)
    }
}
