/*
 * Drives the RFID edit screen: the current card and its button action go into RFIDEditViewModel,
 * and a click becomes a block or unblock request or a jump to support. Requests report progress
 * through the view model's loading relay and are added to the screen's DisposableManager.
 */
package com.nordanex.thor.screens.rfid.edit

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * There is one presenter per screen graph, and the card to edit is injected, so the graph must
 * bind an RFID.
 */
@ScreenScope
class RFIDEditPresenter @Inject constructor(
    private val viewModel: RFIDEditViewModel,
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager,
    rfid: RFID
) {
    /**
     * Besides its initial value, only showRfid assigns it, so a later click always acts on the
     * newest card shown.
     */
    private var rfid: RFID = rfid

    // The card is shown as soon as the presenter is injected; loading false enables the button.
    init {
        showRfid(rfid)
        viewModel.loadingUpdated().accept(false)
    }

    /**
     * An expired card can only be taken to the help desk; otherwise the button blocks an active
     * card and unblocks a blocked one.
     */
    private fun actionFor(rfid: RFID): RFIDEditActionEnum = when {
        // Order matters: a card that is both expired and blocked gets HELPDESK, never UNBLOCK.
        rfid.isExpired -> RFIDEditActionEnum.HELPDESK
        rfid.isBlocked -> RFIDEditActionEnum.UNBLOCK
        else -> RFIDEditActionEnum.BLOCK
    }

    private fun showRfid(rfid: RFID) {
        this.rfid = rfid
        viewModel.rfidUpdated().accept(rfid)
        viewModel.rfidActionUpdated().accept(actionFor(rfid))
    }

    fun onActionButtonClicked() {
        // Re-derives the action from the stored card rather than reading the relay; both were set
        // by the same showRfid call, so they agree.
        when (actionFor(rfid)) {
            RFIDEditActionEnum.BLOCK -> changeBlocked(true)
            RFIDEditActionEnum.UNBLOCK -> changeBlocked(false)
            RFIDEditActionEnum.HELPDESK -> {
                screenNavigator.goToSupport()
                // The controller disabled the button on click; no request runs, so enable it again.
                viewModel.loadingUpdated().accept(false)
            }
        }
    }

    /**
     * On success the card is shown with its new blocked state; a failure is only logged and the
     * card stays as it was.
     */
    private fun changeBlocked(block: Boolean) {
        (if (block) privateRepository.blockRfidCard(rfid.id) else privateRepository.unblockRfidCard(rfid.id))
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // copy keeps the card's other fields and sets only isBlocked. For example,
                // blocking an active card makes the next click UNBLOCK.
                showRfid(rfid.copy(isBlocked = block))
            }, Timber::e)
            .let { disposableManager.add(it) }
    }
}
