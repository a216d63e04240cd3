package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.ConnectorType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorTypesScheme(
    val Id: Int,
    val Title: String,
    val ChargingType: ConnectorChargingTypeScheme,
    val MaxNumPhasesAC: Int?,
    val Important: Boolean? = false,
) {

   fun toModel() =
       ConnectorType(
           id = Id,
           title = Title,
           chargingType =ChargingTypeEnum.values()[ChargingType.Id - 1] ,
           maxNumPhasesAC = MaxNumPhasesAC,
           important = Important ?: false
       )
}
