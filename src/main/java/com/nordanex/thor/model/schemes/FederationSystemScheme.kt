/*
 * Holds a federation system's id, instance federation-system id and title, mapped to the JSON keys
 * "Id", "InstanceFederationSystemId" and "Title". It can be passed between Android components as a
 * Parcelable.
 */
package com.nordanex.thor.model.schemes

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FederationSystemScheme(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "InstanceFederationSystemId")
        val instanceFederationSystemId: Int,
        @Json(name = "Title")
        val title: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FederationSystemScheme> = object : Parcelable.Creator<FederationSystemScheme> {
            // Reads the fields in the same order writeToParcel writes them, two ints and then the
            // string. Changing one order without the other mixes up the values, and the !! assumes
            // the title was written non-null.
            override fun createFromParcel(source: Parcel): FederationSystemScheme =
                    FederationSystemScheme(
                            source.readInt(),
                            source.readInt(),
                            source.readString()!!
                    )

            override fun newArray(size: Int): Array<FederationSystemScheme?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(instanceFederationSystemId)
        dest.writeString(title)
    }
}
