package com.nordanex.thor.model.payment.payment_card_list

import android.os.Parcel
import android.os.Parcelable

import com.alvonex.poweradapter.item.RecyclerItem

/**
 * Holding data of payment card.
 *
 * @property id PowerAdapterItem id
 * @property iban Payment card's IBAN
 * @property isDefault True if payment card is default
 * @property cardholder Payment card issuer. See [PaymentCardCardholderEnum]
 * @property cardholderTitle Issuer nice name
 * @property canBeDeleted Indicate if payment card can be deleted
 * @property isExpired Indicate if payment card is expired
 */
data class PaymentCard(
    @JvmField val id: Long,
    val iban: String?,
    val isDefault: Boolean,
    val cardholder: PaymentCardCardholderEnum,
    val cardholderTitle: String = "",
    val canBeDeleted: Boolean = false,
    val isExpired: Boolean = false,
    val enableSeparator: Boolean = false
) : Parcelable, RecyclerItem {
    override fun getId(): Long = id


    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel field for field, because Parcel reads by
     * position. Booleans are stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(iban)
        dest.writeInt(if (isDefault) 1 else 0)
        // Written by enum name, not by id, so renaming a constant breaks reading any parcel
        // written with the old name.
        dest.writeString(cardholder.name)
        dest.writeString(cardholderTitle)
        dest.writeInt(if (canBeDeleted) 1 else 0)
        dest.writeInt(if (isExpired) 1 else 0)
    }

    /**
     * The key must differ from every other item's key so the adapter picks the matching renderer.
     */
    override fun renderKey(): String {
        return RENDER_KEY
    }

    companion object {
        const val RENDER_KEY = "PaymentCard"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCard> = object : Parcelable.Creator<PaymentCard> {
            override fun createFromParcel(parcel: Parcel): PaymentCard {
                val id = parcel.readLong()
                val iban = parcel.readString()
                val isDefault = parcel.readInt() != 0
                // valueOf throws IllegalArgumentException for a name that no longer exists, and
                // the !! throws if a null string was read.
                val cardholder = PaymentCardCardholderEnum.valueOf(parcel.readString()!!)
                // cardholderTitle is non-null, so the string written for it is always present when
                // read back.
                val cardholderTitle = parcel.readString()!!
                val canBeDeleted = parcel.readInt() != 0
                val isExpired = parcel.readInt() != 0

                return PaymentCard(id, iban, isDefault, cardholder, cardholderTitle, canBeDeleted, isExpired)
            }

            override fun newArray(size: Int): Array<PaymentCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
