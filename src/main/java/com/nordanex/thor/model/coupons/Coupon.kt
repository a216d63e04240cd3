/*
 * Describes a coupon as a parcelable list item that a recycler adapter can identify by id and
 * render by key.
 */
package com.nordanex.thor.model.coupons

import android.net.Uri
import android.os.Parcelable

import com.alvonex.poweradapter.item.RecyclerItem

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class Coupon(
    private val id: Long,
    val validUntil: ZonedDateTime,
    val typeId: Long,
    val title: String,
    val link: Uri?,
    val description: String,
    val image: String
) : RecyclerItem, Parcelable {
    /**
     * Exposes the private id through the RecyclerItem interface.
     */
    override fun getId(): Long = id

    /**
     * Every coupon returns the same constant key, whatever its fields.
     */
    override fun renderKey(): String {
        return "Coupon"
    }
}
