package com.nordanex.thor.model.payment.payment_card_list

/**
 * Possible payment card issuer
 *
 * @property id Issuer's id
 */
enum class PaymentCardCardholderEnum(val id: Int) {
    VISA(2),
    MASTERCARD(1),
    DINERS(4),
    BANCONTACT(9),
    PETROL_OBCANSKA(15),
    PETROL_POSLOVNA(16),
    /**
     * Int.MAX_VALUE serves as the fallback id, so no listed issuer can claim it.
     */
    OTHER(Int.MAX_VALUE);

    companion object {

        /**
         * Returns card's payment issuer based on it's id.
         *
         * @param cardholderId Payment card issuer's id
         * @return See [PaymentCardCardholderEnum]
         */
        fun fromValue(cardholderId: Int) : PaymentCardCardholderEnum {
            // An unknown id falls back to OTHER instead of throwing, so new issuer ids do not
            // break parsing. For example, fromValue(3) returns OTHER.
            return values().firstOrNull{ cardholderId == it.id } ?: OTHER
        }
    }
}
