/*
 * Two snackbar kinds; string props default to ERROR, resource props INFO.
 */
package com.nordanex.thor.main

enum class SnackbarType {
    INFO,
    ERROR
}
