/*
 * Holds five optional ids and carries them through an Android Parcel. Each id is written in a
 * fixed order (location, reservation, session, contract, connector) as an int flag, 1 when present
 * and 0 when null, followed by the long only if present. createFromParcel reads the same flags in
 * the same order, so both sides must change together.
 */
package com.nordanex.thor.model.bodies.support

import android.os.Parcel
import android.os.Parcelable

data class AddTicketMetadata(
    val locationId: Long? = null,
    val reservationId: Long? = null,
    val sessionId: Long? = null,
    val contractId: Long? = null,
    val connectorId: Long? = null
) : Parcelable {

    /**
     * For example, locationId 5 with the rest null writes int 1, long 5, then four int 0s.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.locationId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.locationId)
        }
        else {
            parcel.writeInt(0)
        }
        if (this.reservationId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.reservationId)
        }
        else {
            parcel.writeInt(0)
        }
        if (this.sessionId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.sessionId)
        }
        else {
            parcel.writeInt(0)
        }
        if (this.contractId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.contractId)
        }
        else {
            parcel.writeInt(0)
        }
        if (this.connectorId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.connectorId)
        }
        else {
            parcel.writeInt(0)
        }
    }

    /**
     * 0 means that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddTicketMetadata> {
        override fun createFromParcel(parcel: Parcel): AddTicketMetadata {
            return AddTicketMetadata(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
            )
        }

        override fun newArray(size: Int): Array<AddTicketMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
