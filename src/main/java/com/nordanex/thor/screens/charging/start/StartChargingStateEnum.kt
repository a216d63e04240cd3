/*
 * Steps of the start-charging flow, made Parcelable. Each value is written as its name and read
 * back with valueOf, so renaming a constant stops earlier parcels from restoring.
 */
package com.nordanex.thor.screens.charging.start

import android.os.Parcel
import android.os.Parcelable

enum class StartChargingStateEnum : Parcelable {

    COUPONS,
    START_CHARGING,
    PAYMENT_SELECTED,
    ERROR_START_CHARGING,
    CHECKING_FOR_VEHICLE,
    VEHICLE_NOT_FOUND,
    INSUFFICIENT_BALANCE,
    PAYMENT_ERROR,
    POLLING_PAYMENT;

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<StartChargingStateEnum> {

        override fun createFromParcel(parcel: Parcel): StartChargingStateEnum {
            // Throws if the stored string is null or matches no constant.
            return StartChargingStateEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StartChargingStateEnum?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartChargingStateEnum> = Creator()
    }
}
