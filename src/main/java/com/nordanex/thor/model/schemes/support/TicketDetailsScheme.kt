/*
 * Holds the JSON shape of one support ticket's details and flattens it into a TicketDetails model
 * through toModel.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.support.TicketDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [TicketDetailsScheme] DTO that [toModel] can convert to [TicketDetails] model
 */
@JsonClass(generateAdapter = true)
data class TicketDetailsScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Status") val status: TicketStatusScheme,
    @Json(name = "Category") val category: TicketMetadataSupportCategoryScheme,
    @Json(name = "Subcategory") val subcategory: SupportSubCategoryScheme?,
    @Json(name = "Steps") val steps: List<TicketResolvanceStepScheme>,
    @Json(name = "Location") val location: TicketDetailsLocationScheme?,
    @Json(name = "ChargingSession") val session: TicketDetailsChargingSession?
) {
    /**
     * Status goes in as status.id via SupportTicketStatusEnum.fromOrdinal. The category's id and
     * name become two flat fields. Steps map one-to-one, in order, to messages. A missing location
     * or session yields a null address or chargingFrom.
     */
    fun toModel() = TicketDetails(
        id = id,
        status = SupportTicketStatusEnum.fromOrdinal(status.id),
        categoryId = category.id,
        categoryName = category.name,
        subCategory = subcategory?.toModel(),
        messages = steps.map { it.toModel() },
        address = location?.address,
        chargingFrom = session?.date
    )
}
