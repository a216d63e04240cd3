/*
 * Names two periods, each with a string key, and parcels a value by its constant name.
 */
package com.nordanex.thor.model.user

import android.os.Parcel
import android.os.Parcelable

enum class PayAsYouGoStatusEnum(val key: String): Parcelable {
    THIS_MONTH("runningMonth"),
    PREVIOUS_MONTH("previousMonth");

    /**
     * It writes name, not key, and createFromParcel passes that to valueOf. A renamed constant
     * fails to read, and a null string throws at the !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayAsYouGoStatusEnum> {
        override fun createFromParcel(parcel: Parcel): PayAsYouGoStatusEnum {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PayAsYouGoStatusEnum?> {
            return arrayOfNulls(size)
        }
    }
}
