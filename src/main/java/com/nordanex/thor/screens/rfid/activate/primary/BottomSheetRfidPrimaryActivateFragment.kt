/*
 * A bottom sheet that collects an RFID card number and an optional valid-from date, then hands
 * them to a listener when the user submits. The host calls init, which stores its collaborators
 * and subscribes to the form-state and loading streams. onViewCreated then binds translated texts,
 * sets up click handlers and sets the date field's visibility. Form-state emissions show
 * translated errors under the fields, and loading disables the submit button. The picked date is
 * kept in formValidFromDate, apart from the shown text, and is passed to onSubmit. Every
 * subscription goes into the caller's CompositeDisposable, and nothing here disposes it.
 */
package com.nordanex.thor.screens.rfid.activate.primary

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import java.util.Calendar

@ScreenScope
class BottomSheetRfidPrimaryActivateFragment : BottomSheetDialogFragment() {

    private lateinit var disposableManager: CompositeDisposable
    private lateinit var viewModel: RFIDActivateViewModel
    private lateinit var listener: RfidActivatePrimaryListener
    private lateinit var localisationService: LocalisationService
    /**
     * Set only by the date picker callback and null until a date is picked. Submit sends this
     * value, not the field's text, so the displayed string never reaches the listener.
     */
    internal var formValidFromDate: ZonedDateTime? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LayoutInflater.from(context)
        .inflate(R.layout.bottom_sheet_rfid_primary_activate, container, false)

    /**
     * Must run before onViewCreated, since that uses disposableManager and localisationService,
     * which stay unset until this call. A sheet that the system recreates never gets this call, so
     * it closes at once; the form opens again from its screen.
     */
    fun init(
        viewModel: RFIDActivateViewModel,
        localisationService: LocalisationService,
        disposableManager: CompositeDisposable,
        listener: RfidActivatePrimaryListener
    ) {
        this.viewModel = viewModel
        this.localisationService = localisationService
        this.disposableManager = disposableManager
        this.listener = listener
        // This subscribes before any view exists. Emissions that arrive before onViewCreated find
        // view null and change nothing.
        bindObsevables()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checking disposableManager alone is enough, since init sets all four fields together.
        if (!::disposableManager.isInitialized) return dismissAllowingStateLoss()
        bindTranslations()
        setupListeners()
        setupVisibleFields()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Guards the recreated-sheet case, where dismissal runs without init ever having set the
        // listener.
        if (::listener.isInitialized) listener.onDismiss()
    }

    /**
     * Each callback looks its view up again on every emission, so a later translation change
     * updates the live view, and one arriving with no view is dropped.
     */
    private fun bindTranslations() = disposableManager.addAll(
        localisationService.bindTranslation(R.string.title_rfid_primary_form) {
            view?.findViewById<TextView>(R.id.tv_bottom_sheet_title)?.text = it
        },
        localisationService.bindTranslation(R.string.hint_rfid_card_number) {
            view?.findViewById<TextInputLayout>(R.id.til_rfid_card_number)?.hint = it
        },
        localisationService.bindTranslation(R.string.btn_activate_card) {
            view?.findViewById<Button>(R.id.btn_rfid_add_card)?.text = it
        },
        localisationService.bindTranslation(R.string.hint_valid_from) {
            view?.findViewById<TextInputLayout>(R.id.til_rfid_valid_from)?.hint = it
        }
    )

    /**
     * Each call adds a new subscription bound to the field passed in at that moment. Later
     * translations of that error id keep rewriting that field's error.
     */
    private fun bindFormFieldError(@StringRes errorId: Int, field: TextInputLayout?) =
        disposableManager.add(
            localisationService.bindTranslation(errorId) {
                field?.error = it
            }
        )

    private fun clearFormErrors() {
        view?.findViewById<TextInputLayout>(R.id.til_rfid_card_number)?.error = null
        view?.findViewById<TextInputLayout>(R.id.til_rfid_valid_from)?.error = null
    }

    private fun bindObsevables() = disposableManager.addAll(
        viewModel.firstPartyFormState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                clearFormErrors()
                // -1 is the no-error value, matching the defaults in RfidFirstPartyFormState.
                if (state.rfidCardNumberError != -1)
                    bindFormFieldError(
                        state.rfidCardNumberError,
                        view?.findViewById(R.id.til_rfid_card_number)
                    )
                if (state.rfidFromDateError != -1)
                    bindFormFieldError(
                        state.rfidFromDateError,
                        view?.findViewById(R.id.til_rfid_valid_from)
                    )
            }, Timber::e),
        viewModel.loading().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.findViewById<Button>(R.id.btn_rfid_add_card)?.apply {
                    // The button stays disabled while loading is true, so the user cannot submit
                    // twice while a request is running.
                    this.isEnabled = !it
                }
            }
    )

    private fun setupVisibleFields() = disposableManager.add(
        viewModel.screenState().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.findViewById<TextInputLayout>(R.id.til_rfid_valid_from)?.apply {
                    // Hiding the field does not reset formValidFromDate, so a date picked while
                    // the field was shown is still sent.
                    visibilityFromBoolean(it.primaryActivationValidFromDateRequired)
                }
            }, Timber::e)
    )

    private fun setupListeners() {
        view?.findViewById<Button>(R.id.btn_rfid_add_card)?.apply {
            setOnClickListener {
                val cardNumber =
                    view?.findViewById<TextInputEditText>(R.id.tiet_rfid_card_number)?.text ?: ""
                val fromDateDisplay =
                    view?.findViewById<TextInputEditText>(R.id.tiet_rfid_valid_from)?.text
                        .toString()
                listener.onSubmit(cardNumber.toString(), formValidFromDate)
            }
        }
        view?.findViewById<TextInputEditText>(R.id.tiet_rfid_valid_from)?.apply {
            setOnClickListener {
                // The picker always opens on today's date, not on the date picked before.
                val cal = Calendar.getInstance()
                val year = cal.get(Calendar.YEAR)
                val month = cal.get(Calendar.MONTH)
                val day = cal.get(Calendar.DAY_OF_MONTH)
                this@BottomSheetRfidPrimaryActivateFragment.context?.let { context ->
                    DatePickerDialog(context, { _, int1, int2, int3 ->
                        // DatePicker months are zero-based, ZonedDateTime months start at 1
                        val selectedDate = ZonedDateTime.of(int1, int2 + 1, int3, 0, 0, 0, 0, ZoneId.systemDefault())
                        formValidFromDate = selectedDate
                        // The text is formatted in the medium localized style for display only.
                        val formattedDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(selectedDate)
                        findViewById<TextInputEditText>(R.id.tiet_rfid_valid_from)?.setText(formattedDate)
                    }, year, month, day)
                }?.show()
            }
        }
    }


    interface RfidActivatePrimaryListener {
        fun onSubmit(cardNumber: String, date: ZonedDateTime?)
        fun onDismiss()
    }
}
