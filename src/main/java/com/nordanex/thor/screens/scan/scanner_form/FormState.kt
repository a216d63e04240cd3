/*
 * Carries an entered form value with an error code, where -1 means no error.
 */
package com.nordanex.thor.screens.scan.scanner_form

data class FormState(
    val value: String,
    val error: Int = -1
) {
    fun isValid(): Boolean {
        return error == -1
    }
}
