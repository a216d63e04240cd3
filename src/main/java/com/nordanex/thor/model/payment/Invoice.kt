/*
 * Describes one invoice with its number, year, amounts, payment state, currency and insertion
 * time, and exposes it as a RecyclerItem.
 */
package com.nordanex.thor.model.payment

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.enums.InvoiceDocumentTypeEnum
import com.nordanex.thor.model.schemes.payment.InvoiceType
import com.alvonex.poweradapter.item.RecyclerItem

import org.threeten.bp.ZonedDateTime

data class Invoice(
    private val id: Long,
    val externalId: String?,
    val number: Long,
    val year: Int,
    val type: InvoiceType,
    val chargingSession: IdWrappingObject?,
    val totalAmountWithTax: Double,
    val paid: Boolean,
    val paidTime: String?,
    val paidAmount: Double,
    val currencyCode: String,
    val insertedTime: ZonedDateTime,
    val documentType: InvoiceDocumentTypeEnum?
) : RecyclerItem {

    /**
     * The id field is private, so it can be read only through getId.
     */
    override fun getId() = id

    /**
     * Every invoice returns the same constant key, whatever its data.
     */
    override fun renderKey() = "Invoice"
}
