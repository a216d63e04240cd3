/*
 * Carries a location id, name and charger type between Android components as a Parcelable, where
 * writeToParcel and Creator must keep the same field order.
 */
package com.nordanex.thor.model.vehicles

import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.model.enums.ChargerType

data class LocationChargerProperties(val locationId: Long, val locationName:String, val chargerType: ChargerType): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(locationId)
        parcel.writeString(locationName)
        // The enum travels as its constant name, so valueOf throws when reading a name no
        // ChargerType constant has.
        parcel.writeString(chargerType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocationChargerProperties> {
        override fun createFromParcel(parcel: Parcel): LocationChargerProperties {
            // Reads in the written order of long, string, then enum name, and the !! assertions
            // throw if a string slot holds null.
            return LocationChargerProperties(
                parcel.readLong(),
                parcel.readString()!!,
                ChargerType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LocationChargerProperties?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
