/*
 * Holds a POI type read from JSON and maps it to the domain PoiType.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.enums.PoiTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiTypeScheme(
  @Json(name = "Id") val id: Int,
  @Json(name = "Title") val name: String,
) {
  /**
   * The Id is shifted down by one before lookup: Id 1 is passed as 0, Id 3 as 2.
   */
  fun toModel(): PoiType = PoiType(id, PoiTypeEnum.fromOrdinal(id - 1))
}
