/*
 * Creates a Braintree fragment from a fixed client authorization string, starts device data
 * collection and tokenizes a hard-coded card through that fragment, all inside onCreate. Device
 * data arrives later in a response listener and is only logged. The activity implements
 * PaymentMethodNonceCreatedListener, and its callback only logs the nonce it receives. An
 * InvalidArgumentException from creating the fragment skips the rest of onCreate and is logged
 * with a fixed message. onCreate sets no content view.
 */
package com.nordanex.thor.screens.payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.Card
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.CardBuilder
import com.braintreepayments.api.models.PaymentMethodNonce
import timber.log.Timber

class BraintreeActivity : AppCompatActivity(), PaymentMethodNonceCreatedListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every later step needs the fragment, so if newInstance throws InvalidArgumentException,
        // neither data collection nor tokenizing runs.
        try {
            val fragment =
                BraintreeFragment.newInstance(
                    this,
                    "eyJ2ZXJzaW9uIjoyLCJhdXRob3JpemF0aW9uRmluZ2VycHJpbnQiOiJleUowZVhBaU9pSktWMVFpTENKaGJHY2lPaUpGVXpJMU5pSXNJbXRwWkNJNklqSXdNVGd3TkRJMk1UWXRjMkZ1WkdKdmVDSjkuZXlKemRXSWlPaUl6ZDJvNFpISjNhbkl5Y2pOb2VHNXdJaXdpWlhod0lqb3hOVFF3TXpRek1USTNMQ0pwYzNNaU9pSkJkWFJvZVNJc0ltMWxjbU5vWVc1MElqcDdJbkIxWW14cFkxOXBaQ0k2SWpOM2FqaGtjbmRxY2pKeU0yaDRibkFpTENKMlpYSnBabmxmWTJGeVpGOWllVjlrWldaaGRXeDBJanAwY25WbGZTd2lhblJwSWpvaU1UQXpNMk0zWmpjdFkyTmxOQzAwTURZd0xUa3pOV1V0TWpReE9HSXpPR1JsTURkbUlpd2ljbWxuYUhSeklqcGJJbTFoYm1GblpWOTJZWFZzZENKZExDSnZjSFJwYjI1eklqcDdJbU4xYzNSdmJXVnlYMmxrSWpvaU1qZzROVEl5TVRneEluMTkuV2FESmMtUmRjTnNkNzVlcmVGOExuODBnNDV2b0xIdktLdG5ldWNTd1lWdjRfSXNpa1ZXRHYyQ3lPLUtWbE1QV0Y0RWFGV05JS0RYUGFKS3JtSEpaQ0EiLCJjb25maWdVcmwiOiJodHRwczovL2FwaS5zYW5kYm94LmJyYWludHJlZWdhdGV3YXkuY29tOjQ0My9tZXJjaGFudHMvM3dqOGRyd2pyMnIzaHhucC9jbGllbnRfYXBpL3YxL2NvbmZpZ3VyYXRpb24iLCJncmFwaFFMIjp7InVybCI6Imh0dHBzOi8vcGF5bWVudHMuc2FuZGJveC5icmFpbnRyZWUtYXBpLmNvbS9ncmFwaHFsIiwiZGF0ZSI6IjIwMTgtMDUtMDgifSwiY2hhbGxlbmdlcyI6W10sImVudmlyb25tZW50Ijoic2FuZGJveCIsImNsaWVudEFwaVVybCI6Imh0dHBzOi8vYXBpLnNhbmRib3guYnJhaW50cmVlZ2F0ZXdheS5jb206NDQzL21lcmNoYW50cy8zd2o4ZHJ3anIycjNoeG5wL2NsaWVudF9hcGkiLCJhc3NldHNVcmwiOiJodHRwczovL2Fzc2V0cy5icmFpbnRyZWVnYXRld2F5LmNvbSIsImF1dGhVcmwiOiJodHRwczovL2F1dGgudmVubW8uc2FuZGJveC5icmFpbnRyZWVnYXRld2F5LmNvbSIsImFuYWx5dGljcyI6eyJ1cmwiOiJodHRwczovL29yaWdpbi1hbmFseXRpY3Mtc2FuZC5zYW5kYm94LmJyYWludHJlZS1hcGkuY29tLzN3ajhkcndqcjJyM2h4bnAifSwidGhyZWVEU2VjdXJlRW5hYmxlZCI6dHJ1ZSwicGF5cGFsRW5hYmxlZCI6dHJ1ZSwicGF5cGFsIjp7ImRpc3BsYXlOYW1lIjoiRXRyZWwgZC5vLm8uIiwiY2xpZW50SWQiOm51bGwsInByaXZhY3lVcmwiOiJodHRwOi8vZXhhbXBsZS5jb20vcHAiLCJ1c2VyQWdyZWVtZW50VXJsIjoiaHR0cDovL2V4YW1wbGUuY29tL3RvcyIsImJhc2VVcmwiOiJodHRwczovL2Fzc2V0cy5icmFpbnRyZWVnYXRld2F5LmNvbSIsImFzc2V0c1VybCI6Imh0dHBzOi8vY2hlY2tvdXQucGF5cGFsLmNvbSIsImRpcmVjdEJhc2VVcmwiOm51bGwsImFsbG93SHR0cCI6dHJ1ZSwiZW52aXJvbm1lbnROb05ldHdvcmsiOnRydWUsImVudmlyb25tZW50Ijoib2ZmbGluZSIsInVudmV0dGVkTWVyY2hhbnQiOmZhbHNlLCJicmFpbnRyZWVDbGllbnRJZCI6Im1hc3RlcmNsaWVudDMiLCJiaWxsaW5nQWdyZWVtZW50c0VuYWJsZWQiOnRydWUsIm1lcmNoYW50QWNjb3VudElkIjoiZXRyZWxkb28iLCJjdXJyZW5jeUlzb0NvZGUiOiJFVVIifSwibWVyY2hhbnRJZCI6IjN3ajhkcndqcjJyM2h4bnAiLCJ2ZW5tbyI6Im9mZiJ9"
                )

            // Collection is asynchronous: the listener runs later with the device data string,
            // which is only written at error level and is neither returned nor stored.
            DataCollector.collectDeviceData(
                fragment,
                BraintreeResponseListener<String> { deviceData ->
                    Timber.e(
                        deviceData
                    )
                })

            // The builder only holds these string fields until Card.tokenize sends them through
            // the fragment.
            val cardBuilder = CardBuilder()
                .cardNumber("4111111111111111")
                .expirationMonth("12")
                .expirationYear("2020")
                .cvv("234")

            // Tokenizing returns nothing here, and its result comes back through SDK callbacks, so
            // the debug log below can run before any nonce exists.
            Card.tokenize(fragment, cardBuilder)

            Timber.d("something happened")


        } catch (invalidArgument: InvalidArgumentException) {
            Timber.e("Whatever")
        }

    }

    /**
     * paymentMethodNonce is nullable, and Kotlin's toString on a null value yields "null" instead
     * of throwing, so both log calls always run.
     */
    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
        Timber.e("TROLOLOLO!!!!")
        Timber.e(paymentMethodNonce.toString())
    }
}
