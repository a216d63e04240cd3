/*
 * Holds the row and page counts read from a paging JSON object and maps them to a Pagination
 * model.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationScheme(
    @Json(name = "NumOfRows")
    val numOfRows: Int,

    @Json(name = "PageCount")
    val pageCount: Int

) {
    fun toModel() = Pagination(
        numOfRows,
        pageCount
    )
}
