/*
 * Drives an RFID card activation screen where the user picks first-party or third-party
 * activation, each opened as a bottom sheet fragment. Radio and link clicks go to the presenter,
 * and the view model's bottom sheet state stream feeds back in two subscriptions: one checks the
 * matching radio, the other shows or dismisses the matching sheet. Screen state hides disabled
 * options and the compatible-cards link. Each error string is paired with the current sheet state
 * so its snackbar appears inside the open sheet. The sheets call back through the listener
 * interfaces, which forward submissions and scan requests to the presenter and scanned values to
 * the view model.
 */
package com.nordanex.thor.screens.rfid.activate

import android.graphics.Paint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import butterknife.BindView

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.screens.rfid.activate.primary.BottomSheetRfidPrimaryActivateFragment
import com.nordanex.thor.screens.rfid.activate.third_party.BottomSheetRfidThirdPartyActivateFragment
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.ButtonManagingToolbar
import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import timber.log.Timber

/**
 * Implements both sheet listener interfaces and ScanCallback so the sheets and the scan flow
 * report back to this controller.
 */
class RFIDActivateController : BaseController(), ScanCallback, BottomSheetRfidPrimaryActivateFragment.RfidActivatePrimaryListener, BottomSheetRfidThirdPartyActivateFragment.RfidActivateThirdPartyListener {

    @BindView(R.id.toolbar) lateinit var toolbar: ButtonManagingToolbar
    @BindView(R.id.rb_activate_first_party) lateinit var activateFirstPartyRadio: RadioButton
    @BindView(R.id.rb_activate_third_party) lateinit var activateThirdPartyRadio: RadioButton
    @BindView(R.id.tv_third_party_desc) lateinit var thirdPartyDescText: TextView
    @BindView(R.id.tv_third_party_link) lateinit var thirdPartyLinkText: TextView
    @BindView(R.id.tv_first_party_desc) lateinit var firstPartyDescText: TextView

    @Inject
    lateinit var presenter: RFIDActivatePresenter
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var viewModel: RFIDActivateViewModel

    /**
     * Holds the most recently created sheet and is null until one is shown; setFragment replaces
     * it on each PRIMARY or THIRD_PARTY emission.
     */
    var primaryActivateFragment: BottomSheetRfidPrimaryActivateFragment? = null
    var thirdPartyActivateFragment: BottomSheetRfidThirdPartyActivateFragment? = null


    override fun layoutRes() = R.layout.screen_rfid_activation

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        // ORs in the underline flag and keeps any other paint flags already set.
        thirdPartyLinkText.paintFlags =  thirdPartyLinkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG


        // Set variable texts
        translateAndSetTexts()
        setupListeners()
    }


    private fun translateAndSetTexts() {
        bindTranslate(activateThirdPartyRadio, R.string.title_rfid_activate_third_party)
        // The translation is used as a format pattern filled with the app name, so "Use %s card"
        // with app name "X" becomes "Use X card"; the binding joins disposables so it is released
        // with them.
        disposables.add(localisationService.bindTranslation(R.string.title_rfid_activate_first_party_pS) { translation ->
            val formatted = String.format(translation, context.getString(R.string.app_name))
            activateFirstPartyRadio.text = formatted
        })

        bindTranslate(thirdPartyDescText, R.string.desc_third_party)
        bindTranslate(firstPartyDescText, R.string.desc_first_party)
        disposables.add(localisationService.bindTranslation(R.string.title_rfid_compatible_cards_link) { translation ->
            val string = SpannableString(translation)
            // The span runs from 0 to the full length, so the whole link text is underlined; an
            // empty translation gets an empty span.
            string.setSpan(UnderlineSpan(), 0, string.length, 0)
            thirdPartyLinkText.text = string
        })

        bindTranslate(toolbar, R.string.title_rfid_activate)
    }


    private fun clearRadioButtons() {
        activateThirdPartyRadio.isChecked = false
        activateFirstPartyRadio.isChecked = false
    }

    override fun subscriptions() = arrayOf(
            viewModel.bottomSheetState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // A null emission leaves both radios as they are.
                        when (it) {
                            null -> { }
                            // NONE unchecks both radios so neither option looks selected once the
                            // sheet is closed.
                            RfidActivateBottomSheetVisibility.NONE -> clearRadioButtons()
                            RfidActivateBottomSheetVisibility.PRIMARY -> activateFirstPartyRadio.isChecked = true
                            RfidActivateBottomSheetVisibility.THIRD_PARTY -> activateThirdPartyRadio.isChecked = true
                        }
                    },

            viewModel.screenState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The link shows only when both flags are true, so disabling third-party
                    // activation hides it regardless of the link flag.
                    thirdPartyLinkText.visibilityFromBoolean(it.compatibleCardsLinkEnabled && it.thirdPartyActivationEnabled)

                    // These calls only hide views; nothing in this subscription makes them visible
                    // again.
                    if (!it.primaryActivationEnabled) {
                        forceThirdParty()
                    }

                    if (!it.thirdPartyActivationEnabled) {
                        forceFirstParty()
                    }
                },

            viewModel.bottomSheetState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Exceptions from showing or dismissing a sheet are logged here instead of
                        // reaching the stream, so this subscription keeps receiving later states.
                        try {
                            // After the view is destroyed, emissions are ignored.
                            if (view != null) {
                                when (it) {
                                    RfidActivateBottomSheetVisibility.NONE -> {
                                        primaryActivateFragment?.dismiss()
                                        thirdPartyActivateFragment?.dismiss()
                                    }
                                    // Both branches call setFragment, which chooses the sheet from
                                    // the value itself.
                                    RfidActivateBottomSheetVisibility.PRIMARY -> setFragment(it)
                                    else -> setFragment(it)
                                }
                            }
                        } catch (ex: Exception) {
                            Timber.e(ex)
                        }
                    },

            viewModel.errorState().flatMap { error ->
                viewModel.bottomSheetState().onErrorReturnItem(RfidActivateBottomSheetVisibility.NONE).take(1).map { Pair(error, it) }
            }
                    .observeOn(AndroidSchedulers.mainThread()).subscribe { (error, state) -> displayServerError(error, state) }
    )

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // When this screen is entered again by a pop, mark the third party bottom sheet as the current one.
        if (changeType == ControllerChangeType.POP_ENTER) {
            // Through both bottomSheetState subscriptions this checks the third-party radio and
            // shows a new third-party sheet.
            viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.THIRD_PARTY)
        }
    }

    /**
     * Builds a new sheet on every call and wires it to the view model, localisation service,
     * shared disposables and this controller as listener. Any value other than PRIMARY shows the
     * third-party sheet.
     */
    private fun setFragment(visibility: RfidActivateBottomSheetVisibility) {
        view?.let {
            val parent = it.findViewById<CoordinatorLayout>(R.id.root)
            // The cast requires the host context to be an AppCompatActivity; a failure is caught
            // and logged by the calling subscription.
            val fm: FragmentManager = (parent.context as AppCompatActivity).supportFragmentManager

            if (visibility == RfidActivateBottomSheetVisibility.PRIMARY) {
                primaryActivateFragment = BottomSheetRfidPrimaryActivateFragment()
                primaryActivateFragment?.init(
                    viewModel,
                    localisationService,
                    disposables,
                    this
                    )

                primaryActivateFragment?.show(fm, PRIMARY_BOTOM_SHEET_TAG)
            } else {
                thirdPartyActivateFragment = BottomSheetRfidThirdPartyActivateFragment()
                thirdPartyActivateFragment?.init(
                    viewModel,
                    localisationService,
                    disposables,
                    this
                    )

                thirdPartyActivateFragment?.show(fm, THIRD_PARTY_BOTTOM_SHEET_TAG)
            }
        }
    }

    /**
     * Hides the first-party option and its description, leaving only third-party activation.
     */
    private fun forceThirdParty() {
        activateFirstPartyRadio.visibility = View.GONE
        firstPartyDescText.visibility = View.GONE
    }

    /**
     * Hides the third-party option and its description, leaving only first-party activation.
     */
    private fun forceFirstParty() {
        activateThirdPartyRadio.visibility = View.GONE
        thirdPartyDescText.visibility = View.GONE
    }

    /**
     * Listeners are removed and both sheets are dismissed with state loss allowed before the base
     * class tears down the view.
     */
    override fun onDestroyView(view: View) {
        clearListeners()
        primaryActivateFragment?.dismissAllowingStateLoss()
        thirdPartyActivateFragment?.dismissAllowingStateLoss()
        super.onDestroyView(view)
    }

    private fun setupListeners() {
        activateFirstPartyRadio.setOnClickListener { presenter.onFirstPartySelected() }
        activateThirdPartyRadio.setOnClickListener { presenter.onThirdPartySelected() }
        thirdPartyLinkText.setOnClickListener { presenter.onThirdPartyLinkClicked() }
    }

    private fun clearListeners() {
        activateFirstPartyRadio.setOnClickListener(null)
        activateThirdPartyRadio.setOnClickListener(null)
        thirdPartyLinkText.setOnClickListener(null)
    }

    /**
     * Called by a sheet when it closes, so the presenter can update the sheet state.
     */
    override fun onDismiss() {
        presenter.bottomSheetDismissed()
    }

    /**
     * Fragment callbacks
     */
    override fun onSubmit(cardNumber: String, date: ZonedDateTime?) {
        // Called by the first-party sheet; the date may be null and is passed on unchanged.
        presenter.onSubmitFirstPartyRfidActivate(cardNumber, date)
    }

    /**
     * The third-party overload, distinguished from the first-party one only by its parameter list.
     */
    override fun onSubmit(cardNumber: String, issuerName: String, connectorId: String) {
        presenter.onSubmitThirdPartyRfidActivate(cardNumber, issuerName, connectorId)
    }

    override fun onScan() {
        // Passes this controller as the ScanCallback, so the scanned result returns through
        // onValueScanned.
        presenter.onScanClicked(this)
    }

    override fun onValueScanned(value: String) {
        // The view model receives the scanned value as a connector id.
        viewModel.connectorIdScanned(value)
    }

    /**
     * Places the snackbar in the coordinator_snackbar view of the sheet that matches the state, so
     * the sheet for PRIMARY or THIRD_PARTY must already have been shown with its view created. For
     * NONE no snackbar is built and nothing is shown.
     */
    private fun displayServerError(errorMessage: String, bottomSheetState: RfidActivateBottomSheetVisibility) {
        var snackbar: Snackbar? = null

        if (bottomSheetState == RfidActivateBottomSheetVisibility.PRIMARY) {
            snackbar = Snackbar.make(primaryActivateFragment!!.view!!.findViewById<CoordinatorLayout>(R.id.coordinator_snackbar), errorMessage, Snackbar.LENGTH_LONG)
        } else if (bottomSheetState == RfidActivateBottomSheetVisibility.THIRD_PARTY) {
            snackbar = Snackbar.make(thirdPartyActivateFragment!!.view!!.findViewById<CoordinatorLayout>(R.id.coordinator_snackbar), errorMessage, Snackbar.LENGTH_LONG)
        }

        snackbar?.let { sbar ->
            // Snackbar text color
            val snackbar_text = sbar.view.findViewById(R.id.snackbar_text) as TextView
            //Change snackbar background color and text color
            sbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_error_bg_color))
            snackbar_text.setTextColor(ContextCompat.getColor(context, R.color.snackbar_error_text_color))

            sbar.show()
        }
    }

    companion object {
        /**
         * Fragment tags that setFragment passes to show for the primary and third-party sheets.
         */
        const val PRIMARY_BOTOM_SHEET_TAG = "primaryBottomSheetTag"
        const val THIRD_PARTY_BOTTOM_SHEET_TAG = "thirdtPartyBottomSheetTag"

        /**
         * Creates the controller with no arguments; all dependencies are injected.
         */
        fun newInstance(): RFIDActivateController {
            return RFIDActivateController()
        }
    }
}
