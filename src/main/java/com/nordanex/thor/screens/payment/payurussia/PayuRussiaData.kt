/*
 * Carries the payment prerequisites, currency, language and an optional 3-D Secure URL through a
 * Parcel. The prerequisites are written behind a 1/0 presence flag, and the strings follow in a
 * fixed order.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

data class PayuRussiaData(
        val prereq: PaymentPrerequisites?,
        val currency: String,
        val language: String,
        val secure3d: String?,
) : Parcelable {
    /**
     * The 1/0 flag lets createFromParcel know whether prerequisite data follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (prereq != null){
            parcel.writeInt(1)
            prereq.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(currency)
        parcel.writeString(language)
        parcel.writeString(secure3d)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayuRussiaData> {
        override fun createFromParcel(parcel: Parcel): PayuRussiaData {
            // Fields are read in the order they were written. Currency and language are non-null
            // here, so the !! assertions hold for parcels written by writeToParcel.
            return PayuRussiaData(
                    if (parcel.readInt() != 0) { PaymentPrerequisites.CREATOR.createFromParcel(parcel) } else { null },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString())
        }

        /**
         * Array slots start as null.
         */
        override fun newArray(size: Int): Array<PayuRussiaData?> {
            return arrayOfNulls(size)
        }
    }
}
