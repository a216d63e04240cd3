/*
 * Lists the kinds of scan and makes them Parcelable by writing the constant's name, which CREATOR
 * reads back with valueOf.
 */
package com.nordanex.thor.screens.scan

import android.os.Parcel
import android.os.Parcelable

enum class ScanType: Parcelable {
    COUPON,
    START_CHARGING,
    RFID_CONNECTOR_ID;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ScanType> = object : Parcelable.Creator<ScanType> {
            // A null string or an unknown name throws here.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ScanType>(size)
        }
    }
}
