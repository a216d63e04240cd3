/*
 * Holds a contract type's optional id and title and makes it Parcelable by hand, writing a
 * presence flag, then the id only if present, then the title.
 */
package com.nordanex.thor.model.payment

import android.os.Parcel
import android.os.Parcelable

data class ContractType(
    val id: Int?,
    val title: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1/0 marks whether the nullable id follows
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<ContractType> {
        override fun createFromParcel(parcel: Parcel): ContractType {
            // Reads in the same order as writeToParcel: the flag, the id only when the flag is
            // non-zero, then the title; changing the order on either side would misread the
            // parcel.
            return ContractType(if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString())
        }

        override fun newArray(size: Int): Array<ContractType?> {
            return arrayOfNulls(size)
        }
    }
}
