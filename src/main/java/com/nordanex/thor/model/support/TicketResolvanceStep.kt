/*
 * One message in a ticket's thread, marked as from the user or not, with its author, time and
 * attached file URIs, usable as a RecyclerItem.
 */
package com.nordanex.thor.model.support

import com.alvonex.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

data class TicketResolvanceStep(
    private val id: Long,
    val message: String,
    val isUserMessage: Boolean,
    val authorName: String,
    val time: ZonedDateTime,
    val fileUris: List<String>
) : RecyclerItem {

    override fun getId() = id

    override fun renderKey() = "TicketResolvanceStep"
}
