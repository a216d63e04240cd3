/*
 * Describes one attachment by its temporary file id, file name and extension, serialized by Moshi
 * under capitalized keys.
 */
package com.nordanex.thor.model.bodies.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTicketMessageBodyFile(
    @Json(name = "TmpFileId") val fileId: Long,
    @Json(name = "Filename") val fileName: String,
    @Json(name = "FileExtension") val extension: String)
