/*
 * Shows one RFID card's number, issue date and a single action button, filling them from view
 * model streams and passing button taps to the presenter. newInstance stores the card in the
 * arguments bundle under a key, and the injected view model supplies the card, loading and action
 * streams. A tap disables the button until the loading stream reports false, which blocks repeat
 * taps while the action runs. The action stream sets the button label and decides whether the
 * expired message shows.
 */
package com.nordanex.thor.screens.rfid.edit

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.google.android.material.button.MaterialButton

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.threeten.bp.format.FormatStyle

class RFIDEditController : BaseController {

    companion object {
        const val RFID_EDIT_DATA_OBJ_KEY = "RFID_EDIT_DATA_OBJ_KEY"

        /**
         * Puts the card into the bundle passed to the bundle constructor, so it travels with the
         * controller's arguments.
         */
        fun newInstance(rfidCard: RFID): RFIDEditController {
            val bundle = Bundle()
            bundle.putParcelable(RFID_EDIT_DATA_OBJ_KEY, rfidCard)
            return RFIDEditController(bundle)
        }
    }

    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    @Inject lateinit var screenNavigator: ScreenNavigator

    @Inject lateinit var viewModel: RFIDEditViewModel
    @Inject lateinit var presenter: RFIDEditPresenter

    // Views
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    @BindView(hr.petrol.onecharge.R.id.tv_title) lateinit var titleText: TextView
    @BindView(R.id.tv_number) lateinit var numberText: TextView
    @BindView(R.id.tv_date_issued) lateinit var issuedText: TextView
    @BindView(R.id.btn_action) lateinit var actionButton: MaterialButton
    @BindView(R.id.tv_expired_message) lateinit var expiredMessageText: TextView

    override fun layoutRes(): Int = R.layout.screen_rfid_edit

    override fun onViewBound(view: View) {
        actionButton.setOnClickListener {
            presenter.onActionButtonClicked()
            actionButton.isEnabled = false
        }

        // Set up toolbar
        toolbar.bindTranslate(R.string.title_rfid_card)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    override fun subscriptions(): Array<Disposable> =
        arrayOf(
            viewModel.rfid().subscribe { rfid ->
                titleText.bindTranslate(R.string.title_rfid_card)
                numberText.text = rfid.number
                // make first letter capital
                disposables.add(localisationService.bindTranslation(R.string.issued) { translation ->
                    issuedText.text = "$translation ${rfid.validFrom?.toZonedLocalizedDate(FormatStyle.SHORT)}".capitalize()
                })
            },
            viewModel.loading().subscribe { loading ->
                when (loading) {
                    // Re-enables the button that was disabled on tap; true emissions leave it
                    // unchanged.
                    false -> actionButton.isEnabled = true
                    true -> {}
                }
            },
            viewModel.rfidAction().subscribe { action ->
                expiredMessageText.visibility = View.GONE
                when (action) {
                    RFIDEditActionEnum.BLOCK -> actionButton.bindTranslate(R.string.btn_block)
                    RFIDEditActionEnum.UNBLOCK -> actionButton.bindTranslate(R.string.btn_unblock)
                    else -> {
                        actionButton.bindTranslate(R.string.btn_helpdesk)
                        expiredMessageText.bindTranslate(R.string.rfid_expired_contact_support_msg)
                        expiredMessageText.visibility = View.VISIBLE
                    }
                }
            })
}
