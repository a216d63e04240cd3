/*
 * Start-charging screen snapshot: the current step, an optional account status and an optional
 * error string resource.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.user.AccountStatus

data class StartChargingState(
    val state: StartChargingStateEnum,
    val accountStatus: AccountStatus? = null,
    val errorRes: Int?
)
