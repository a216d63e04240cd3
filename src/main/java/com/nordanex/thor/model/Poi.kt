/*
 * Describes a point of interest as a Parcelable list item. getId exposes the private id, and
 * renderKey returns the same key for every Poi.
 */
package com.nordanex.thor.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.alvonex.poweradapter.item.RecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Poi(
    private val id: Long,
    val poiType: PoiType,
    val title: String,
    val image: String?,
    val address: Address,
    val phone: String?,
    val distance: Float,
    val workingTime: String?,
    val uri: String?,
    val coords: LatLng,
    val description: String?) : RecyclerItem, Parcelable {
      override fun getId(): Long {
        return id
      }

      override fun renderKey(): String {
        return "Poi"
      }
    }
