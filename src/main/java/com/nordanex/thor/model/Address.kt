/*
 * Address data read from JSON (through the generated adapter) and passed between Android
 * components as a Parcelable. It also builds a one-line display string from the street, house
 * number and city. Every field may be null.
 */
package com.nordanex.thor.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "CityName")    val city:           String?,
    @Json(name = "PostNumber")  val postCode:       String?,
    @Json(name = "StreetName")  val street:         String?,
    @Json(name = "HouseNumber") val streetNumber:   String?
) : Parcelable {
    /**
     * The space after the street is always added, and the comma only when street or number and the
     * city are all non-blank. For example "Elm", "4", "Bergen" gives "Elm 4, Bergen", while a null
     * street and number with city "Bergen" gives " Bergen".
     */
    val simplified get() = "${street ?: ""} ${streetNumber ?: ""}${if(!(street.isNullOrBlank() && streetNumber.isNullOrBlank()) && !city.isNullOrBlank()) ", " else ""}${city ?: ""}"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings are written in the same order that createFromParcel reads them back, so the two
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(postCode)
        parcel.writeString(street)
        parcel.writeString(streetNumber)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
