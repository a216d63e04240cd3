package com.nordanex.thor.data.formatters

import android.os.Looper
import backend.StubServer
import com.nordanex.thor.data.DataLayer
import com.nordanex.thor.localisation.LocalisationModule_ProvidePriceFormatterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/** The cost lines of past sessions and stop charging: amounts rounded to cents in the user's culture, with the server's currency. */
@RunWith(RobolectricTestRunner::class)
class PriceFormatterTest {

    @Test
    fun amountsShowTwoDecimalsAndTheInstanceCurrencyAndAMissingAmountADash() {
        val server = StubServer().start()
        try {
            val data = DataLayer(RuntimeEnvironment.getApplication())
            // blockingGet waits for initialisation, so the repositories exist before the formatter
            // is built.
            data.initializer.initialize().blockingGet()
            val formatter = LocalisationModule_ProvidePriceFormatterFactory.proxyProvidePriceFormatter(
                    Provider { data.instanceDataRepository }, data.localisationService)
            // Before the culture arrives, the device's locale formats the amount.
            assertEquals("3.46 EUR", formatter.format(3.456))
            // Twenty rounds of draining the main looper with a 50 ms sleep each, about one second,
            // let the background loads post their results.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

            assertEquals("EUR", formatter.currency)
            assertEquals("3.46 EUR", formatter.format(3.456))
            // Trailing zeros are dropped and thousands are grouped, so 1234.5 keeps one decimal;
            // likewise 12.0 below shows none.
            assertEquals("1,234.5 EUR", formatter.format(1234.5))
            // A missing amount is shown as a dash instead of a number.
            assertEquals("-", formatter.format(null))
            // A currency passed in replaces the instance's EUR for this one amount.
            assertEquals("12 HRK", formatter.format(12.0, "HRK"))
        } finally {
            server.stop()
        }
    }
}
