package com.nordanex.thor.model.enums

/**
 * Ids start at 1, so each id is one more than its ordinal.
 */
enum class PurchaseTypeEnum(val id: Int) {
    PAY_AS_YOU_GO(1),
    // Purchase this amount on users account
    PRELOAD_ON_USER_VIRTUAL_ACCOUNT(2),
    // Purchase this amount on reseller account token
    RESELLER_TOPUP_ON_PREPAYMENT_CARD(3)
}
