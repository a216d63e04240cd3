/*
 * The states a current-charging screen can take, from initial loading to failures.
 */
package com.nordanex.thor.screens.charging.current

enum class CurrentChargingStateEnum {
    OK,
    NO_CONNECTION,
    ERROR_GETTING_DATA,
    GETTING_INITIAL_DATA
}
