/*
 * Pairs a numeric id with a PoiTypeEnum value and can be written to a Parcel.
 */
package com.nordanex.thor.model

import android.os.Parcelable
import com.nordanex.thor.model.enums.PoiTypeEnum
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PoiType(
    val id: Int,
    val poiType: PoiTypeEnum) : Parcelable
