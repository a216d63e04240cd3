/*
 * Immutable pair of counts that HomeViewModel relays through updateDrawerCounters.
 */
package com.nordanex.thor.screens.home.map

data class DrawerCounters(
    val unreadSupportTicketsCounter: Int,
    val availableCouponsCounter: Int
)
