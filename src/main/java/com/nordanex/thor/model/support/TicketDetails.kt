/*
 * Full view of one ticket: its status, category and optional subcategory, its message steps as
 * TicketResolvanceStep items, and an optional address and chargingFrom time.
 */
package com.nordanex.thor.model.support

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import org.threeten.bp.ZonedDateTime

data class TicketDetails(
    private val id: Long,
    val status: SupportTicketStatusEnum,
    val categoryId: Long,
    val categoryName: String,
    val subCategory: SupportSubCategory?,
    val messages: List<TicketResolvanceStep>,
    val address: Address?,
    val chargingFrom: ZonedDateTime?)
