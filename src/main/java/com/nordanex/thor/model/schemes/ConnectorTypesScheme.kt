/*
 * Maps a connector type from JSON and converts it into the app's ConnectorType model.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.ConnectorType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorTypesScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String,
    @Json(name = "ChargingType") val chargingType: ConnectorChargingTypeScheme,
    @Json(name = "MaxNumPhasesAC") val maxNumPhasesAC: Int?,
    @Json(name = "Important") val important: Boolean? = false,
) {

   fun toModel() =
       ConnectorType(
           id = id,
           plugName = title,
           chargingType =ChargingTypeEnum.values()[chargingType.Id - 1] ,
           maxPhasesAC = maxNumPhasesAC,
           isImportant = important ?: false
       )
}
