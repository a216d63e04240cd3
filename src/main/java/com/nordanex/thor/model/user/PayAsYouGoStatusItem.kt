/*
 * Holds one pay-as-you-go status key with its cost and flattens it into a Parcel as the enum name
 * followed by a double.
 */
package com.nordanex.thor.model.user

import android.os.Parcel
import android.os.Parcelable

data class PayAsYouGoStatusItem(
    val key: PayAsYouGoStatusEnum,
    val costs: Double
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. An unknown name makes valueOf
     * throw, and a null string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        PayAsYouGoStatusEnum.valueOf(parcel.readString()!!),
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key.name)
        parcel.writeDouble(costs)
    }

    companion object CREATOR : Parcelable.Creator<PayAsYouGoStatusItem> {
        override fun createFromParcel(parcel: Parcel): PayAsYouGoStatusItem {
            return PayAsYouGoStatusItem(parcel)
        }

        override fun newArray(size: Int): Array<PayAsYouGoStatusItem?> {
            return arrayOfNulls(size)
        }
    }

}
