/*
 * Implemented by the drawer's host, which runs onSwitchUserClicked when switch user is clicked.
 */
package com.nordanex.thor.base.drawer

/**
 * Drawer actions that the screen hosting the drawer handles itself.
 */
interface DrawerOutsideActionConsumer {
    fun onSwitchUserClicked()
}
