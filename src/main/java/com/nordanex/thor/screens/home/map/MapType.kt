/*
 * List entry for one map-type choice, whose Int id also serves as its list id.
 */
package com.nordanex.thor.screens.home.map

import com.alvonex.poweradapter.item.RecyclerItem

data class MapType(
	val id: Int,
	val selected: Boolean,
	val mapTypeNameResId: Int
) : RecyclerItem {
	override fun getId() = id.toLong()
	override fun renderKey() = "MapType"
}
