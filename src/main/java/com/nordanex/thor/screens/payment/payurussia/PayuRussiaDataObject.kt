/*
 * Pairs optional payment prerequisites with an optional secure URL so they can pass through a
 * Bundle. The prerequisites are written behind a 1/0 presence flag, followed by the URL string.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

data class PayuRussiaDataObject(
        val prerequisites: PaymentPrerequisites?,
        val secureUrl: String?
): Parcelable {
    /**
     * Writing 0 alone for absent prerequisites keeps the read side from parsing prerequisite data
     * that was never written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (prerequisites != null){
            parcel.writeInt(1)
            prerequisites.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(secureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayuRussiaDataObject> {
        override fun createFromParcel(parcel: Parcel): PayuRussiaDataObject {
            // Reads the flag, then the prerequisites if the flag is non-zero, then the URL; a null
            // URL reads back as null.
            return PayuRussiaDataObject(
                    if (parcel.readInt() != 0) { PaymentPrerequisites.CREATOR.createFromParcel(parcel) } else { null },
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PayuRussiaDataObject?> {
            return arrayOfNulls(size)
        }
    }
}
