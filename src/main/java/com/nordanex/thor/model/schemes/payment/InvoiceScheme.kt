/*
 * Turns an invoice JSON payload into the app's Invoice model. Moshi fills InvoiceScheme through a
 * generated adapter, and toModel then builds the Invoice from it, keeping only the charging
 * session's id and choosing a document type from whichever upload field is set.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.enums.InvoiceDocumentTypeEnum
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.schemes.SchemeConverter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class InvoiceScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Number") val number: Long,
    @Json(name = "Year") val year: Int,
    @Json(name = "Type") val type: InvoiceType,
    @Json(name = "ChargingSession") val chargingSession: InvoiceChargingSession?,
    @Json(name = "TotalAmountWithTax") val totalAmountWithTax: Double,
    @Json(name = "Paid") val paid: Boolean,
    @Json(name = "PaidTime") val paidTime: String?,
    @Json(name = "PaidAmount") val paidAmount: Double,
    @Json(name = "ExternalId") val externalId: String?,
    @Json(name = "CurrencyCode") val currencyCode: String,
    @Json(name = "InsertedTime") val insertedTime: ZonedDateTime,
    @Json(name = "AccountingInvoiceUploaded") val accountingInvoiceUploaded: String?,
    @Json(name = "InvoiceDocumentUploaded ") val invoiceDocumentUploaded: String?
) : SchemeConverter<Invoice> {

    /**
     * The session becomes an IdWrappingObject only when both the session and its id are non-null.
     * For the document type, the accounting upload wins: if both upload fields are set, the result
     * is ACCOUNTING; if only the invoice document is set, it is OCEAN; if neither is set, it is
     * null.
     */
    override fun toModel() = Invoice(
        id, externalId, number, year, type,
        chargingSession?.let { it.id?.let { id -> IdWrappingObject(id) } },
        totalAmountWithTax, paid, paidTime, paidAmount, currencyCode, insertedTime,
        if (accountingInvoiceUploaded != null) InvoiceDocumentTypeEnum.ACCOUNTING
        else if (invoiceDocumentUploaded != null) InvoiceDocumentTypeEnum.OCEAN
        else null
    )
}
