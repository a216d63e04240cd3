/*
 * Carries the parameters needed to start a charging session and lets Android pass them between
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order.
 */
package com.nordanex.thor.model.charging

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

data class StartChargingDataObj(
        val evse: String,
        val chargePointId: Long,
        val payable: Boolean,
        val roamingActorId: Long?,
        val roamingPlatformId: Long?,
        val connectorId: Long,
        val locationId: Long,
        val evseId: Long,
        val limitsEnabled: Boolean = false,
        val timeLimits: ZonedDateTime? = null,
        val energyLimits: Float? = null,
        val socLimits: Boolean = false
) : Parcelable {

    /**
     * Reads must mirror writeToParcel exactly. Each nullable number is preceded by an int flag (1
     * present, 0 absent), and booleans travel as ints, so reordering either side corrupts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readSerializable() as ZonedDateTime?,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(evse)
        writeLong(chargePointId)
        writeInt(if (payable) 1 else 0)
        if (roamingActorId != null) {
            writeInt(1)
            writeLong(roamingActorId)
        } else {
            writeInt(0)
        }
        if (roamingPlatformId != null) {
            writeInt(1)
            writeLong(roamingPlatformId)
        } else {
            writeInt(0)
        }
        writeLong(connectorId)
        writeLong(locationId)
        writeLong(evseId)
        writeInt(if (limitsEnabled) 1 else 0)
        // timeLimits is written without a presence flag; readSerializable returns null when null
        // was written, which is why the constructor casts to a nullable type.
        writeSerializable((timeLimits))
        if (energyLimits != null) {
            writeInt(1)
            writeFloat(energyLimits)
        } else {
            writeInt(0)
        }
        writeInt(if (socLimits) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Roaming is decided by roamingActorId alone; roamingPlatformId is not checked.
     */
    fun isRoaming(): Boolean {
        return roamingActorId != null
    }

    companion object CREATOR : Parcelable.Creator<StartChargingDataObj> {
        override fun createFromParcel(parcel: Parcel): StartChargingDataObj {
            return StartChargingDataObj(parcel)
        }

        override fun newArray(size: Int): Array<StartChargingDataObj?> {
            return arrayOfNulls(size)
        }
    }

}
