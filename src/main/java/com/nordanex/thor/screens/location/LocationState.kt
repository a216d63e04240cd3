/*
 * Holds a location screen's display values plus loading and error flags, where an error of -1
 * means no error.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.Access

data class LocationState(
    val loading: Boolean = true,
    val error: Int = -1,
    val name: String,
    val address: String,
    val owner: String,
    val workingTime: String,
    val isOpenAllDay: Boolean,
    val distance: String,
    val access: Access
) {
    fun isSuccess(): Boolean = !loading && error == -1
}
