/*
 * Models an RFID card as both a list item for the recycler adapter library and an Android
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order, because
 * the parcel holds bare values without names.
 */
package com.nordanex.thor.model.rfid

import android.os.Parcel
import android.os.Parcelable
import com.alvonex.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

data class RFID(
    val isBlocked : Boolean,
    val code: String,
    val isExpired : Boolean,
    @JvmField val id: Long,
    val number: String,
    val validFrom: ZonedDateTime?) : RecyclerItem, Parcelable {
    override fun getId(): Long = id


    companion object {
        const val RENDER_KEY: String = "RFIDRenderKey"

        @JvmField
        val CREATOR: Parcelable.Creator<RFID> = Creator()
    }

    override fun renderKey(): String = RENDER_KEY

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeString(code)
        parcel.writeInt(if (isExpired) 1 else 0)
        parcel.writeLong(id)
        parcel.writeString(number)
        // validFrom goes through Java serialization, so a null date is written and read back as
        // null.
        parcel.writeSerializable(validFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RFID> {
        override fun createFromParcel(parcel: Parcel): RFID {
            return RFID(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as ZonedDateTime?
            )
        }

        override fun newArray(size: Int): Array<RFID?> {
            return arrayOfNulls(size)
        }
    }
}
