/*
 * Carries the connector, charge point and location ids that identify a tariff breakdown, as a
 * Parcelable so it can travel in a controller's bundle.
 */
package com.nordanex.thor.screens.pricing

import android.os.Parcel
import android.os.Parcelable

data class TariffBreakdownRequirements(
    val connectorId: Long,
    val chargePointId: Long,
    val locationId: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel's read order. Swapping the two longs would
     * quietly exchange the ids.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(connectorId)
        parcel.writeLong(chargePointId)
        parcel.writeString(locationId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TariffBreakdownRequirements> =
            object : Parcelable.Creator<TariffBreakdownRequirements> {

                override fun createFromParcel(parcel: Parcel) =
                    TariffBreakdownRequirements(parcel.readLong(), parcel.readLong(), parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<TariffBreakdownRequirements>(size)
            }
    }
}
