// Stand-in for com.google.android.gms.wallet.PaymentDataRequest (play-services-wallet, not served by the
// package registry): the Google Pay request a payment SDK hands to the app (NorvaLiaCallback.handleGPayRequest).
// The code only names the type; Google Pay is not offered here.
package com.google.android.gms.wallet

class PaymentDataRequest
