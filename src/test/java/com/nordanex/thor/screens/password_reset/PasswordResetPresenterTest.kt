/*
 * Wires PasswordResetPresenter by hand to a navigator that records its calls, a root view model
 * whose snackbar stream is observed, and the data layer from BackEndTest. Each send is awaited on
 * the main thread until a new snackbar arrives. The test then checks the message against the
 * localised text and the navigation calls made so far.
 */
package com.nordanex.thor.screens.password_reset

import com.nordanex.thor.R
import com.nordanex.thor.data.BackEndTest
import com.nordanex.thor.data.DataLayer
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.ui.RecordingNavigator
import com.nordanex.thor.util.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The password reset against the stand-in back end: only an address the server knows gets the mail and leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetPresenterTest : BackEndTest() {
    @Test
    fun anUnknownAddressShowsTheServersErrorAndStaysAKnownOneIsSentAndLeaves() {
        val nav = RecordingNavigator()
        val rootViewModel = ActivityViewModel(data.localisationService)
        // The test subscribes before any send, so both snackbars are recorded in order.
        val snackbars = rootViewModel.snackbar().test()
        val viewModel = PasswordResetViewModel()
        val loading = viewModel.loading().test()
        val presenter = PasswordResetPresenter(rootViewModel, nav.navigator, viewModel, data.duskyPublicRepository, DisposableManager())

        presenter.onSendEmailClicked("nobody@example.com")
        // The reply arrives asynchronously, so the test waits until the first snackbar has been
        // emitted.
        awaitMain { snackbars.valueCount() == 1 }
        // the server's error code 2 ("E-mail does not exist") shows as the app's own text for it
        assertEquals(data.localisationService.getTranslation(R.string.api_error_email_mobile_doesent_exist).blockingGet(),
                snackbars.values()[0].message)
        // A refused address makes no navigation call.
        assertEquals(emptyList<String>(), nav.calls)

        // The address is in mixed case, yet it is accepted as the known driver address, and the
        // reset mail is sent.
        presenter.onSendEmailClicked("Driver@Example.com")
        awaitMain { snackbars.valueCount() == 2 }
        assertEquals(data.localisationService.getTranslation(R.string.email_sent).blockingGet(), snackbars.values()[1].message)
        assertEquals(listOf("pop"), nav.calls)
        // The last loading value must be false, so loading is cleared once the request ends.
        assertFalse(loading.values().last())
    }
}
