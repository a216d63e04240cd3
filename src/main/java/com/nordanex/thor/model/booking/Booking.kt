/*
 * Booking holds one booking's connector and charge point ids, names and codes, address, location,
 * time window and charging type. It serves as a list item identified by its private id under the
 * render key "Booking". writeToParcel writes every field in constructor order, and Creator reads
 * them back in that same order. The CREATOR field exposes Creator to Android.
 */
package com.nordanex.thor.model.booking

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import com.alvonex.poweradapter.item.RecyclerItem

import org.threeten.bp.ZonedDateTime

/**
 * Data class for a booking.
 */
data class Booking(
    private val id: Long,
    val connectorId: Long,
    val chargePointId: Long,
    val connectorTypeId: Int,
    val friendlyName: String,
    val connectorName: String,
    val connectorFriendlyCode: String,
    val chargePointFriendlyCode: String,
    val address: Address,
    val evse: String,
    val location: Location,
    val from: ZonedDateTime,
    val to: ZonedDateTime,
    val chargingType: ChargingTypeEnum,
    val locationId: Long,
) : RecyclerItem, Parcelable {
    /**
     * Exposes the private id to RecyclerItem.
     */
    override fun getId(): Long = id

    override fun renderKey(): String = "Booking"

    /**
     * A parcel stores no field names, so these writes must match the read order in
     * createFromParcel exactly. Swapping two writes of the same type would silently swap the
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(connectorId)
        parcel.writeLong(chargePointId)
        parcel.writeInt(connectorTypeId)
        parcel.writeString(friendlyName)
        parcel.writeString(connectorName)
        parcel.writeString(connectorFriendlyCode)
        parcel.writeString(chargePointFriendlyCode)
        // Address is written inline rather than through writeParcelable, so no class name precedes
        // it; it is read back directly through Address.CREATOR.
        address.writeToParcel(parcel, 0)
        parcel.writeString(evse)
        parcel.writeParcelable(location, flags)
        // Both ZonedDateTime values travel as Java serialized objects and are cast back on read.
        parcel.writeSerializable(from)
        parcel.writeSerializable(to)
        // The enum is stored by its constant name; on read, valueOf throws
        // IllegalArgumentException for a name that is not a constant.
        parcel.writeString(chargingType.name)
        parcel.writeLong(locationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            // Each !! throws NullPointerException if a string or the location comes back null.
            return Booking(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Address.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readParcelable<Location>(Booking::class.java.classLoader)!!,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime,
                ChargingTypeEnum.valueOf(parcel.readString()!!),
                parcel.readLong()
            )
        }

        /**
         * The array starts filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Booking> = Creator()
    }
}
