/*
 * Holds payment setup data read from JSON by a Moshi-generated adapter, which maps the capitalized
 * keys onto these properties. The class also travels between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order and createFromParcel reads them back in
 * that same order, so both must change together when a field is added or moved.
 */
package com.nordanex.thor.model.payment.braintree

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The nine contact and address strings default to empty, so JSON without those keys still builds
 * an object, while clientToken, merchant, logo and web URI stay nullable.
 */
@JsonClass(generateAdapter = true)
data class PaymentPrerequisites(
    @Json(name = "ClientToken") val clientToken: String?,
    @Json(name = "Amount") val amount: Double,
    @Json(name = "FirstName") val firstName: String = "",
    @Json(name = "LastName") val lastName: String = "",
    @Json(name = "Phone") val phone: String = "",
    @Json(name = "Email") val email: String = "",
    @Json(name = "CountryCode") val countryCode: String = "",
    @Json(name = "CityName") val cityName: String = "",
    @Json(name = "PostNumber") val postNumber: String = "",
    @Json(name = "StreetName") val streetName: String = "",
    @Json(name = "HouseNumber") val houseNumber: String = "",
    @Json(name = "Secure3DEnabled") val secure3dEnabled: Boolean,
    @Json(name = "IsProduction") val isProduction: Boolean,
    @Json(name = "Merchant") val merchant: String?,
    @Json(name = "MerchantLogo") val merchantLogoUri: String?,
    @Json(name = "SourceUrl") val webPaymentUri: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientToken)
        parcel.writeDouble(amount)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(countryCode)
        parcel.writeString(cityName)
        parcel.writeString(postNumber)
        parcel.writeString(streetName)
        parcel.writeString(houseNumber)
        // Booleans are stored as ints, 1 for true and 0 for false, and the read side treats any
        // nonzero value as true.
        parcel.writeInt(if (secure3dEnabled) 1 else 0)
        parcel.writeInt(if (isProduction) 1 else 0)
        parcel.writeString(merchant)
        parcel.writeString(merchantLogoUri)
        parcel.writeString(webPaymentUri)
    }

    /**
     * No file descriptors are written, so the content mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentPrerequisites> {
        override fun createFromParcel(parcel: Parcel): PaymentPrerequisites {
            // Arguments are positional and must follow the write order; the nine non-null string
            // slots use !!, which throws if a null is read there.
            return PaymentPrerequisites(
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The returned array holds size nulls, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<PaymentPrerequisites?> {
            return arrayOfNulls(size)
        }
    }
}
