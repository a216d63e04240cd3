/*
 * Feeds two submissions to ScannerFormPresenter and reads every form state its view model emits.
 */
package com.nordanex.thor.screens.scan.scanner_form

import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.DisposableManager
import org.junit.Assert.assertEquals
import org.junit.Test

/** A code typed into the scan form: a blank one is refused on the spot, any other goes on as typed. */
class ScannerFormPresenterTest {

    @Test
    fun aBlankCodeIsRefusedAndAnyOtherGoesOnAsTyped() {
        val presenter = ScannerFormPresenter(ScannerFormViewModel(), DisposableManager())
        val states = presenter.viewModel.formState().test()

        presenter.onFormSubmitted("   ")
        presenter.onFormSubmitted("ZG01-CP101-E1-1")

        // The blank input gives an invalid state with the enter-a-value error; the typed code
        // gives a valid state with error -1 and its text unchanged.
        assertEquals(listOf(false to R.string.error_please_enter_a_value, true to -1), states.values().map { it.isValid() to it.error })
        assertEquals("ZG01-CP101-E1-1", states.values().last().value)
    }
}
