/*
 * Checks which payment provider the payment repository reports for a logged-in user, with the
 * server's provider list reordered or filtered. A dynamic proxy around the real PaymentService
 * changes only the answer to getPaymentProviders, and every other call reaches the real service
 * unchanged. Each providers call hands such a proxy to data.paymentRepository, so each assertion
 * sees its own version of the same server list.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.data.BackEndTest
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.schemes.payment.PaymentProviderScheme
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The payment provider the payment screens use (PaymentRepository.getPaymentProvider, with PaymentProviderSelector's
 * index as the fallback): the user's own provider id picks from the server's list, wherever it stands in it.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentProviderChoiceTest : BackEndTest() {

    @Before
    fun logIn() {
        // Logging in first gives the repository an account whose provider id it can match.
        data.authRepository.login("driver@example.com", "Charge123").blockingGet()
    }

    /** The server's answer to the providers list, changed by [change]; every other call goes through unchanged. */
    private fun providers(change: (List<PaymentProviderScheme>) -> List<PaymentProviderScheme>) = data.paymentRepository { real ->
        Proxy.newProxyInstance(PaymentService::class.java.classLoader, arrayOf(PaymentService::class.java)) { _, m, args ->
            val answer = m.invoke(real, *(args ?: emptyArray()))
            // Each method runs on the real service with its arguments; the proxy passes null for
            // methods without arguments, hence the empty array. Only the Single from
            // getPaymentProviders is mapped through change.
            @Suppress("UNCHECKED_CAST")
            if (m.name == "getPaymentProviders") (answer as Single<List<PaymentProviderScheme>>).map(change) else answer
        } as PaymentService
    }

    @Test
    fun theUsersProviderIdPicksTheProviderAndAnUnknownOneIsUnsupported() {
        // the driver's account names provider 13; the server lists 13 first, then PayU (4)
        assertEquals(PaymentProviderEnum.PETROL_PAY, providers { it }.getPaymentProvider().blockingGet().provider)
        // The reversed list still picks id 13, so the choice goes by id and not by position.
        assertEquals(PaymentProviderEnum.PETROL_PAY, providers { it.reversed() }.getPaymentProvider().blockingGet().provider)
        // With 13 removed, the account's id matches nothing in the list and the result is
        // UNSUPPORTED.
        assertEquals(PaymentProviderEnum.UNSUPPORTED, providers { l -> l.filter { it.id != 13L } }.getPaymentProvider().blockingGet().provider)
    }
}
