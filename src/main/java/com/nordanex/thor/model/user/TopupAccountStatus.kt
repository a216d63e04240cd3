/*
 * Holds a top-up account balance, its currency, the time of the last increase and payer details,
 * and serializes them through a Parcel.
 */
package com.nordanex.thor.model.user

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.ZonedDateTime

data class TopupAccountStatus(
    val balance: Double,
    val currency: String,
    val lastIncrease: ZonedDateTime?,
    val payerName: String?,
    val isPayer: Boolean,
    val displayPayerData: Boolean
) : Parcelable {
    /**
     * Mirrors the write order in writeToParcel. The ZonedDateTime travels as a Serializable, so a
     * null value round-trips, while a null currency fails the !! check and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balance)
        parcel.writeString(currency)
        parcel.writeSerializable(lastIncrease)
        parcel.writeString(payerName)
        // Booleans are stored as ints, 1 for true and 0 for false, and any nonzero int reads back
        // as true.
        parcel.writeInt(if (isPayer) 1 else 0)
        parcel.writeInt(if (displayPayerData) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TopupAccountStatus> {
        override fun createFromParcel(parcel: Parcel): TopupAccountStatus {
            return TopupAccountStatus(parcel)
        }

        override fun newArray(size: Int): Array<TopupAccountStatus?> {
            return arrayOfNulls(size)
        }
    }

}
