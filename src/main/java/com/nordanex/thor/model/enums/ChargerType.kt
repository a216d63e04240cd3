/*
 * Enum of charger categories, each with a numeric id, that implements Parcelable so it can be
 * passed in Android parcels. writeToParcel stores only the constant name, and Creator rebuilds the
 * constant from that name with valueOf.
 */
package com.nordanex.thor.model.enums

import android.os.Parcel
import android.os.Parcelable

enum class ChargerType(val id: Int) : Parcelable {
    LOCAL(0),
    ROAMING(1),
    PARTNER_ROAMING(2),
    PRIVATE(Int.MAX_VALUE);

    companion object {
        /**
         * Returns the ordinal, not the id: PRIVATE gives 3 here, while its id is Int.MAX_VALUE.
         */
        fun toValue(filterType: com.nordanex.thor.model.enums.ChargerType) = filterType.ordinal
        /**
         * Matches on id, so fromValue(1) gives ROAMING; an unknown id throws
         * NoSuchElementException.
         */
        fun fromValue(id: Int) = values().first { it.id == id }

        @JvmField
        val CREATOR: Parcelable.Creator<com.nordanex.thor.model.enums.ChargerType> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<com.nordanex.thor.model.enums.ChargerType> {
        override fun createFromParcel(parcel: Parcel): com.nordanex.thor.model.enums.ChargerType {
            // The parcel holds a name, so reordering constants keeps old parcels readable but
            // renaming one does not; a null string throws on the !! operator.
            return com.nordanex.thor.model.enums.ChargerType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<com.nordanex.thor.model.enums.ChargerType?> {
            return arrayOfNulls(size)
        }
    }
}
