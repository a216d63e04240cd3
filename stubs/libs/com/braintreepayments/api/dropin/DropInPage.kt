// Stand-in for the Braintree drop-in's payment page (DropInActivity, served by the drop-in package, which needs
// Braintree's gateway to show its card form and turn the card into a nonce; unreachable here). Given the intent the
// app started for the page, it answers as the page would: cancelled when the user backs out, or the card the user
// entered as a card nonce. The page pays nothing itself: the back end charges the nonce (and refuses while unpaid).
package com.braintreepayments.api.dropin

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import com.braintreepayments.api.models.CardNonce
import java.util.UUID

object DropInPage {

    /** The page's result for [request]: cancelled when [cardNumber] is null, else a nonce for that card. */
    fun answer(request: Intent, cardNumber: String?): Instrumentation.ActivityResult {
        require(request.component?.className == DropInActivity::class.java.name && request.hasExtra(DropInRequest.EXTRA_CHECKOUT_REQUEST))
        if (cardNumber.isNullOrEmpty()) return Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null)
        val last = cardNumber.takeLast(4)
        val nonce = CardNonce.fromJson("""{"creditCards":[{"type":"CreditCard","nonce":"tokencc_${UUID.randomUUID()}",
            "description":"ending in $last","details":{"cardType":"Visa","lastTwo":"${last.takeLast(2)}","lastFour":"$last"}}]}""")
        val result = DropInResult().paymentMethodNonce(nonce)
        return Instrumentation.ActivityResult(Activity.RESULT_OK, Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, result))
    }
}
