/*
 * Carries three cost figures for a subscription account and moves them through a Parcel as three
 * doubles. The CREATOR companion rebuilds instances through the Parcel constructor.
 */
package com.nordanex.thor.model.user

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionAccountStatus(
    val fixedMonthlyCosts: Double,
    val chargingCostsThisMonth: Double,
    val lastInvoiceTotal: Double
) : Parcelable {
    /**
     * Reads the doubles by position, so this order must match writeToParcel. Swapping two writes
     * there would silently swap the values here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(fixedMonthlyCosts)
        parcel.writeDouble(chargingCostsThisMonth)
        parcel.writeDouble(lastInvoiceTotal)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionAccountStatus> {
        override fun createFromParcel(parcel: Parcel): SubscriptionAccountStatus {
            return SubscriptionAccountStatus(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionAccountStatus?> {
            return arrayOfNulls(size)
        }
    }

}
