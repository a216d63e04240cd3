// Stand-in for com.begateway.mobilepayments.model.ResponseCode (bePaid / begateway mobile payments SDK, not
// served by the package registry): how a checkout ended.
package com.begateway.mobilepayments.model

enum class ResponseCode {
    SUCCESS,
    ERROR,
    CANCELED
}
