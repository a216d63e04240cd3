/*
 * Wraps one page of results, made of PagingInfo and a Content list whose items each convert to R.
 * toModel turns both into a PaginatedContent, mapping the items in their original order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.PaginatedContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaginatedContentScheme<T : SchemeConverter<R>, R>(
    @Json(name = "PagingInfo")
    val paginationScheme: PaginationScheme,
    @Json(name = "Content")
    val content: List<T>
) {
  fun toModel(): PaginatedContent<R> = PaginatedContent(
      paginationScheme.toModel(),
      content.map { it.toModel() }
  )
}
