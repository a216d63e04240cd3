/*
 * Carries a message, an optional support category and optional AddTicketMetadata through a Parcel.
 * The category is stored by its enum constant name behind a 1/0 flag. The metadata is written
 * inline using AddTicketMetadata's own layout behind a flag, so this parcel's layout depends on
 * that class's field order.
 */
package com.nordanex.thor.model.bodies.support

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.enums.SupportCategoriesEnum

data class NavigateToAddTicketBody(
    val message: String = "",
    val category: SupportCategoriesEnum? = null,
    val metadata: AddTicketMetadata?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)

        if (this.category != null) {
            parcel.writeInt(1)
            // Storing the constant name means renaming an enum constant breaks valueOf when the
            // parcel is read back.
            parcel.writeString(this.category.name)
        }
        else {
            parcel.writeInt(0)
        }

        if (this.metadata != null) {
            parcel.writeInt(1)
            // The nested fields follow directly in the same parcel, with no length prefix.
            this.metadata.writeToParcel(parcel, 0)
        }
        else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigateToAddTicketBody> {
        override fun createFromParcel(parcel: Parcel): NavigateToAddTicketBody {
            return NavigateToAddTicketBody(
                parcel.readString()!!,
                if (parcel.readInt() != 0) SupportCategoriesEnum.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) AddTicketMetadata.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<NavigateToAddTicketBody?> {
            return arrayOfNulls(size)
        }
    }
}
