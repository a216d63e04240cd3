/*
 * A list item that holds an id and an Int button text. Every instance returns the same render key,
 * so one renderer draws all of them.
 */
package com.nordanex.thor.model.payment.payment_card_list

import com.alvonex.poweradapter.item.RecyclerItem

/**
 * @property id PowerAdapterItem id
 * @property btnText Button text
 */
data class ButtonListItem(
    @JvmField val id: Long,
    val btnText: Int
) : RecyclerItem {
    override fun getId(): Long = id


    override fun renderKey(): String {
        return RENDER_KEY
    }

    companion object {
        const val RENDER_KEY = "AddPaymentCardListItemRenderKey"
    }
}
