/*
 * Logs in through the data layer before each test, then drives RFIDEditPresenter with the
 * account's single card as the server has it. The outcome of each click is read from the view
 * model's action stream and from the server's copy of the card. The actions are recorded by a
 * TestObserver subscribed before the presenter is built. The expired card gets its own view model
 * and observer, so its recording holds none of the earlier actions.
 */
package com.nordanex.thor.screens.rfid.edit

import com.nordanex.thor.data.BackEndTest
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.ui.RecordingNavigator
import com.nordanex.thor.util.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Blocking and unblocking an RFID card against the stand-in back end, and the expired card that only goes to support. */
@RunWith(RobolectricTestRunner::class)
class RFIDEditPresenterTest : BackEndTest() {

    @Before
    fun logIn() {
        data.authRepository.login("driver@example.com", "Charge123").blockingGet()
    }

    /**
     * single() fails unless the account has exactly one card, so every call returns that card as
     * currently stored.
     */
    private fun serverCard() = data.duskyPrivateRepository.getUserRFIDCards().blockingGet().single()

    @Test
    fun theButtonBlocksAnActiveCardUnblocksABlockedOneAndSendsAnExpiredOneToSupport() {
        val nav = RecordingNavigator()
        val viewModel = RFIDEditViewModel()
        // Subscribed before the presenter exists, so the action it sets on creation is recorded;
        // an active card starts at BLOCK.
        val actions = viewModel.rfidAction().test()
        val presenter = RFIDEditPresenter(viewModel, nav.navigator, data.duskyPrivateRepository,
                ActivityViewModel(data.localisationService), DisposableManager(), serverCard())
        assertEquals(RFIDEditActionEnum.BLOCK, actions.values().last())

        presenter.onActionButtonClicked()
        // The block request completes asynchronously. Once UNBLOCK arrives, both the server's card
        // and the view model's card read blocked.
        awaitMain { actions.values().last() == RFIDEditActionEnum.UNBLOCK }
        assertEquals(RFIDEditActionEnum.UNBLOCK, actions.values().last())
        assertEquals(true, serverCard().isBlocked)
        assertEquals(true, viewModel.rfid().blockingFirst().isBlocked)

        presenter.onActionButtonClicked()
        awaitMain { actions.values().last() == RFIDEditActionEnum.BLOCK }
        assertEquals(false, serverCard().isBlocked)

        val expiredViewModel = RFIDEditViewModel()
        val expiredActions = expiredViewModel.rfidAction().test()
        RFIDEditPresenter(expiredViewModel, nav.navigator, data.duskyPrivateRepository, ActivityViewModel(data.localisationService),
                DisposableManager(), serverCard().copy(isExpired = true)).onActionButtonClicked()
        // Only HELPDESK is recorded, across both the presenter's creation and the click.
        assertEquals(listOf(RFIDEditActionEnum.HELPDESK), expiredActions.values())
        // The navigator recorded goToSupport alone, so neither earlier block click navigated
        // anywhere.
        assertEquals(listOf("goToSupport"), nav.calls)
    }
}
