/*
 * Single-method callback; the list passes the whole SwitchUser object rather than an id.
 */
package com.nordanex.thor.screens.home

import com.nordanex.thor.model.user.SwitchUser

/**
 * Receives the user picked in the switch-user list (SwitchUserRenderer).
 */
interface SwitchUserClickListener {
    fun onSwitchUserSelected(user: SwitchUser)
}
