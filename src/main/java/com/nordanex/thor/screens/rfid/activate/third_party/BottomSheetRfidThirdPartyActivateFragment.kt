/*
 * Shows a bottom sheet form for activating a third-party RFID card and hands the card number,
 * issuer name and connector id to a listener. The host must call init before the view is created,
 * because onViewCreated and every binding read the injected view model, localisation service,
 * disposable container and listener. Translated texts and the view model's form state reach the
 * views through Rx subscriptions added to the caller's CompositeDisposable, which this class never
 * clears. User actions leave only through the listener: submit, a tap on the connector field's
 * drawable to scan, and dismissal.
 */
package com.nordanex.thor.screens.rfid.activate.third_party

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@ScreenScope
class BottomSheetRfidThirdPartyActivateFragment : BottomSheetDialogFragment() {

    /**
     * Set only through init. A sheet that the system recreates (after a rotation or a process
     * restore) never gets init, so it closes at once; the form opens again from its screen.
     */
    private lateinit var listener: RfidActivateThirdPartyListener

    /**
     * Like listener, these are set only by init, which sets all four together, so checking one of
     * them shows whether init ran.
     */
    private lateinit var viewModel: RFIDActivateViewModel
    private lateinit var localisationService: LocalisationService
    private lateinit var disposableManager: CompositeDisposable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater
            .from(context)
            .inflate(R.layout.bottom_sheet_rfid_third_party_activate, container, false)
    }

    /**
     * Must run before the view is created, since onViewCreated reads all four fields.
     */
    fun init(
        viewModel: RFIDActivateViewModel,
        localisationService: LocalisationService,
        disposableManager: CompositeDisposable,
        listener: RfidActivateThirdPartyListener
    ) {
        this.viewModel = viewModel
        this.localisationService = localisationService
        this.disposableManager = disposableManager
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet whose init never ran has nothing to bind, so it closes; dismissAllowingStateLoss
        // does not throw if the fragment state is already saved.
        if (!::disposableManager.isInitialized) return dismissAllowingStateLoss()

        bindTranslations()
        bindObservables()
        setupListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The guard matters for a sheet closed at onViewCreated without init, where reading
        // listener would throw UninitializedPropertyAccessException.
        if (::listener.isInitialized) listener.onDismiss()
    }

    /**
     * Runs before each form state is applied, so an error from an earlier state disappears once
     * the new state no longer reports it.
     */
    private fun clearFormErrors() {
        view?.findViewById<TextInputLayout>(R.id.til_rfid_connector_id)?.error = null
        view?.findViewById<TextInputLayout>(R.id.til_rfid_card_number)?.error = null
        view?.findViewById<TextInputLayout>(R.id.til_rfid_issuer_name)?.error = null
    }

    private fun bindObservables() {
        // Every emission fully redraws the three errors and overwrites the connector id text with
        // the state's value, replacing anything typed there.
        disposableManager.addAll(
            viewModel.thirdPartyFormState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { formState ->
                    clearFormErrors()

                    // -1 means the field has no error
                    if (formState.rfidConnectorIdError != -1) {
                        // The error value is a string resource id passed to bindTranslation, so
                        // the error shows as translated text on the matching layout.
                        bindFormFieldError(
                            formState.rfidConnectorIdError,
                            view?.findViewById(R.id.til_rfid_connector_id)
                        )
                    }
                    if (formState.rfidCardNumberError != -1) {
                        bindFormFieldError(
                            formState.rfidCardNumberError,
                            view?.findViewById(R.id.til_rfid_card_number)
                        )
                    }
                    if (formState.rfidIssuerNameError != -1) {
                        bindFormFieldError(
                            formState.rfidIssuerNameError,
                            view?.findViewById(R.id.til_rfid_issuer_name)
                        )
                    }

                    view?.findViewById<TextInputEditText>(R.id.tiet_rfid_connector_id)
                        ?.setText(formState.rfidConnectorId)
                }
        )
    }

    /**
     * Each callback looks its view up again, so a translation arriving after the view is gone
     * finds null and does nothing.
     */
    private fun bindTranslations() {
        disposableManager.addAll(
            localisationService.bindTranslation(R.string.title_rfid_third_party_form) { text ->
                view?.findViewById<TextView>(R.id.tv_bottom_sheet_title)?.text = text
            },
            localisationService.bindTranslation(R.string.hint_rfid_issuer_name) { text ->
                view?.findViewById<TextInputLayout>(R.id.til_rfid_issuer_name)?.hint = text
            },
            localisationService.bindTranslation(R.string.hint_rfid_card_number) { text ->
                view?.findViewById<TextInputLayout>(R.id.til_rfid_card_number)?.hint = text
            },
            localisationService.bindTranslation(R.string.hint_connector_id) { text ->
                view?.findViewById<TextInputLayout>(R.id.til_rfid_connector_id)?.hint = text
            },
            localisationService.bindTranslation(R.string.btn_activate_card) { text ->
                view?.findViewById<Button>(R.id.btn_rfid_add_card)?.text = text
            }
        )
    }

    private fun setupListeners() {
        view?.findViewById<Button>(R.id.btn_rfid_add_card)?.setOnClickListener {

            // If the view or field is missing, Kotlin's nullable toString turns the null into the
            // text "null".
            val cardNumber =
                view?.findViewById<TextInputEditText>(R.id.tiet_rfid_card_number)?.text.toString()
            val issuerName =
                view?.findViewById<TextInputEditText>(R.id.tiet_rfid_issuer_name)?.text.toString()
            val connectorId =
                view?.findViewById<TextInputEditText>(R.id.tiet_rfid_connector_id)?.text.toString()

            // The raw text goes to the listener unchecked; this sheet shows field errors only when
            // form state reports them.
            listener.onSubmit(cardNumber, issuerName, connectorId)
        }

        // A tap on the trailing compound drawable (end side for the layout direction) starts a scan
        view?.findViewById<TextInputEditText>(R.id.tiet_rfid_connector_id)
            ?.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val editText = v as TextInputEditText
                    // && binds tighter than ||, so either branch alone triggers a scan. In LTR,
                    // compoundDrawables[2] is the right drawable: with right at 600 and a 48-wide
                    // drawable, a release at rawX ≥ 552 counts. In RTL, compoundDrawables[0] is
                    // the left drawable: a release at local x ≤ 48 counts.
                    if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR
                        && event.rawX >= (editText.right - editText.compoundDrawables[2].bounds.width())
                        || resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                        && event.x <= editText.compoundDrawables[0].bounds.width()
                    ) {
                        listener.onScan()
                        // Consuming the release stops the field from also handling it as a normal
                        // tap.
                        return@setOnTouchListener true
                    }
                }
                // Every other event, including a release outside the drawable, falls through to
                // the field's own handling.
                false
            }
    }

    private fun bindFormFieldError(errorId: Int, field: TextInputLayout?) {
        // Each call adds one more subscription to the shared container.
        disposableManager.add(
            localisationService.bindTranslation(errorId) { error -> field?.error = error }
        )
    }

    /**
     * Implemented by the host that shows the sheet; all user actions leave the sheet through these
     * three callbacks.
     */
    interface RfidActivateThirdPartyListener {
        fun onSubmit(cardNumber: String, issuerName: String, connectorId: String)
        fun onScan()
        fun onDismiss()
    }

}
