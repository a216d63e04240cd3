/*
 * Holds one ticket thread message as read from JSON and flattens it into the TicketResolvanceStep
 * model.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.TicketResolvanceStep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One message of a ticket thread, with its author and time in the metadata and its attached
 * files.
 */
@JsonClass(generateAdapter = true)
data class TicketResolvanceStepScheme(
        @Json(name = "Id") val id: Long,
        @Json(name = "Message") val message: String,
        @Json(name = "IsUserMessage") val isUserMessage: Boolean,
        @Json(name = "Metadata") val metadata: TicketMetadataScheme,
        @Json(name = "Files") val files: List<TicketImageScheme>
) {
    /**
     * The metadata's author and date become top-level fields, and the files shrink to their image
     * URLs in list order. An empty Files array gives an empty fileUris.
     */
    fun toModel() = TicketResolvanceStep(
            id = id,
            message = message,
            isUserMessage = isUserMessage,
            authorName = metadata.author,
            time = metadata.date,
            fileUris = files.map { it.imageUrl }
    )
}
