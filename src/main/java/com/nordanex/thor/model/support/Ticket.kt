/*
 * Summary of one support ticket that can be shown as a RecyclerItem, with optional session,
 * subcategory and location.
 */
package com.nordanex.thor.model.support

import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.alvonex.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

data class Ticket(
    private val id: Long,
    val message: String,
    val operator: String,
    val insertedTime: ZonedDateTime,
    val lastUpdateTime: ZonedDateTime,
    val status: SupportTicketStatusEnum,
    val session: TicketSession?,
    val category: SupportSubCategory?,
    val location: TicketLocation?
) : RecyclerItem {

    /**
     * The id is private, so getId exposes it; renderKey returns the same fixed string for every
     * Ticket.
     */
    override fun getId() = id

    override fun renderKey() = "Ticket"
}
