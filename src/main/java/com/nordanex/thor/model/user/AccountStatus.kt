/*
 * Carries an account's contract, subscription, top-up and pay-as-you-go state, along with its
 * display text. It can flatten itself into an Android Parcel and be rebuilt from one.
 * writeToParcel writes the fields in a fixed order and puts an int flag before each nullable
 * nested object. The Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order.
 */
package com.nordanex.thor.model.user

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.payment.ContractType

data class AccountStatus(
    val contractType: ContractType?,
    val subscriptionStatus: SubscriptionAccountStatus?,
    val topupAccountStatus: TopupAccountStatus?,
    val payAsYouGoStatus: List<PayAsYouGoStatusItem>?,
    val quantityLimits: List<String>,
    val areCustomValuesEnabled: Boolean = false,
    val description: String?,
    val typeTitle: String?
) : Parcelable {
    /**
     * Reads must follow writeToParcel field for field, because one step out of order shifts every
     * later value.
     */
    constructor(parcel: Parcel) : this(
        contractType = if (parcel.readInt() != 0) ContractType.CREATOR.createFromParcel(parcel) else null,
        subscriptionStatus = if (parcel.readInt() != 0) SubscriptionAccountStatus.CREATOR.createFromParcel(parcel) else null,
        topupAccountStatus = if (parcel.readInt() != 0) TopupAccountStatus.CREATOR.createFromParcel(parcel) else null,
        payAsYouGoStatus = if (parcel.readInt() != 0) {
            // Items are written without per-item null flags, so they are read back one by one
            val size = parcel.readInt()
            ArrayList<PayAsYouGoStatusItem>(size).apply {
                repeat(size) { add(PayAsYouGoStatusItem.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        quantityLimits = parcel.createStringArrayList(),
        areCustomValuesEnabled = parcel.readInt() != 0,
        description = parcel.readString(),
        typeTitle = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 marks a present object whose own fields follow, while a lone 0 means null, which the
        // constructor checks before calling the nested creator.
        if (contractType != null) {
            parcel.writeInt(1)
            contractType.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (subscriptionStatus != null) {
            parcel.writeInt(1)
            subscriptionStatus.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (topupAccountStatus != null) {
            parcel.writeInt(1)
            topupAccountStatus.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (payAsYouGoStatus != null) {
            parcel.writeInt(1)
            // For two items the stream holds 1, 2, then both items' fields. An empty list writes
            // 1, 0 and reads back as an empty list, kept apart from null.
            parcel.writeInt(payAsYouGoStatus.size)
            payAsYouGoStatus.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeStringList(quantityLimits)
        parcel.writeInt(if (areCustomValuesEnabled) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(typeTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so Android's Parcelable lookup finds it, and newArray only returns an
     * array of nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<AccountStatus> {
        override fun createFromParcel(parcel: Parcel): AccountStatus {
            return AccountStatus(parcel)
        }

        override fun newArray(size: Int): Array<AccountStatus?> {
            return arrayOfNulls(size)
        }
    }
}
