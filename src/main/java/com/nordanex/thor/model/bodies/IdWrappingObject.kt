/*
 * Holds one long id that the api takes as a JSON object and that can also travel through an
 * Android Parcel as a single long.
 */
package com.nordanex.thor.model.bodies

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdWrappingObject(
    @Json(name = "Id") val id: Long
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes just the id, which createFromParcel reads back as one long.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) { writeLong(id) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdWrappingObject>
                = object : Parcelable.Creator<IdWrappingObject> {
            override fun createFromParcel(parcel: Parcel): IdWrappingObject
                    = with(parcel) { IdWrappingObject(readLong()) }

            override fun newArray(size: Int): Array<out IdWrappingObject?> = arrayOfNulls(size)
        }
        }
}

/** Wraps an id the way the api takes references: {"Id": id}. */
fun wrapIdInObject(id: Long) = IdWrappingObject(id)

/**
 * Both helpers would compile to the same JVM method taking a long, so this one gets another name.
 */
@JvmName("wrapInObject")
fun Long.wrapIdInObject() = IdWrappingObject(this)
