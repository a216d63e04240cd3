/*
 * Mirrors the JSON form of a support ticket, keyed by capitalized names such as Id and Status, and
 * converts it into the Ticket model. TicketSchemeJsonAdapter builds it from JSON, and toModel is
 * called on the parsed value.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.schemes.SchemeConverter
import com.nordanex.thor.model.support.Ticket
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TicketScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Message") val message: String,
    @Json(name = "Operator") val operator: OperatorScheme,
    @Json(name = "InsertedTime") val insertedTime: ZonedDateTime,
    @Json(name = "LastUpdateTime") val lastUpdateTime: ZonedDateTime,
    @Json(name = "Status") val status: TicketStatusScheme,
    @Json(name = "Category") val category: SupportSubCategoryScheme?,
    @Json(name = "Location") val location: TicketLocationScheme?,
    @Json(name = "ChargingSession") val session: TicketChargingSessionScheme?
) : SchemeConverter<Ticket> {
    /**
     * Keeps only the operator's title and the numeric status id, which goes through
     * SupportTicketStatusEnum.fromOrdinal. The three optional parts are converted only when
     * present and are otherwise passed on as null. Session comes before category and location in
     * the Ticket call.
     */
    override fun toModel(): Ticket =
        Ticket(
            id,
            message,
            operator.title,
            insertedTime,
            lastUpdateTime,
            SupportTicketStatusEnum.fromOrdinal(status.id),
            session?.toModel(),
            category?.toModel(),
            location?.toModel()
        )
}
