/*
 * Describes a user that can be switched to as a list row, exposing its private id and one fixed
 * render key through the RecyclerItem overrides.
 */
package com.nordanex.thor.model.user

import com.alvonex.poweradapter.item.RecyclerItem

data class SwitchUser(
        private val id: Long,
        val blocked: Boolean,
        val email: String?,
        val externalCode: String?,
        val name: String,
        val surname: String
) : RecyclerItem {
        companion object {
                const val RENDER_KEY = "SWITCH_USER_RENDER_KEY"
        }

        override fun getId(): Long = id

        override fun renderKey(): String = RENDER_KEY
}
