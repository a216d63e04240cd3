// Stand-in for com.begateway.mobilepayments.TransactionType (bePaid / begateway mobile payments SDK, not
// served by the package registry): a direct payment or an authorization (hold) of the amount.
package com.begateway.mobilepayments

enum class TransactionType {
    PAYMENT,
    AUTHORIZATION
}
