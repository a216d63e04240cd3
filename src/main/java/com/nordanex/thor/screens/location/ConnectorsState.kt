/*
 * Pairs a loading flag with an error code; success means not loading and the error left at -1.
 */
package com.nordanex.thor.screens.location

data class ConnectorsState(val loading: Boolean, val error: Int = -1) {
    fun isSuccess(): Boolean = !loading && error == -1
}
