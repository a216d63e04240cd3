/*
 * Holds the RFID activation screen's state in Rx behavior relays: bottom sheet visibility, screen
 * configuration, error text, and the first-party and third-party form states. Callers push raw
 * input through the returned Consumers, which validate it into form states that carry
 * string-resource errors. Observers read the latest value back through the matching Observables.
 * First-party validation reads the current screen state, so screen state should be pushed before
 * first-party form data.
 */
package com.nordanex.thor.screens.rfid.activate

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.rfid.activate.primary.RfidFirstPartyFormState
import com.nordanex.thor.screens.rfid.activate.third_party.RfidThirdPartyFormState
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class RFIDActivateViewModel @Inject constructor() : LoadingViewModel() {
    /**
     * Starts as NONE, so a new subscriber at once sees that no sheet is shown.
     */
    private val bottomSheetRelay = BehaviorRelay.createDefault(RfidActivateBottomSheetVisibility.NONE)
    /**
     * Both form relays start empty, so subscribers get nothing until the first form update or
     * scan.
     */
    private val firstPartyFormRelay = BehaviorRelay.create<RfidFirstPartyFormState>()
    private val thirdPartyFormRelay = BehaviorRelay.create<RfidThirdPartyFormState>()

    /**
     * These relays are public, so holders of the view model can also push to them directly.
     */
    val screenStateRelay: BehaviorRelay<RfidActivateScreenState> = BehaviorRelay.create()
    val errorRelay: BehaviorRelay<String> = BehaviorRelay.create()

    fun bottomSheetState(): Observable<RfidActivateBottomSheetVisibility> = bottomSheetRelay
    fun bottomSheetStateUpdated(): Consumer<RfidActivateBottomSheetVisibility> = Consumer { bottomSheetRelay.accept(it) }
    fun firstPartyFormState(): Observable<RfidFirstPartyFormState> = firstPartyFormRelay
    fun firstPartyFormStateUpdated(): Consumer<FirstPartyFormData> = Consumer { data ->
        val cardNumber = data.cardNumber
        val date = data.date

        var newState = RfidFirstPartyFormState(
            rfidCardNumber = cardNumber,
            rfidFromDate = date,
        )
        // Whitespace-only input such as "  " counts as blank and gets the empty-card-number error.
        if (cardNumber.isBlank()) {
            newState = newState.copy(rfidCardNumberError = R.string.error_rfid_card_number_empty)
        }

        // The date is checked only after a screen state has been pushed that requires it; before
        // that, a null date passes.
        if (screenStateRelay.hasValue() && screenStateRelay.value.primaryActivationValidFromDateRequired && date == null) {
            newState = newState.copy(rfidFromDateError = R.string.error_rfid_valid_from_date_required)
        }
        firstPartyFormRelay.accept(newState)
    }
    fun thirdPartyFormState(): Observable<RfidThirdPartyFormState> = thirdPartyFormRelay
    /**
     * Every field is checked on each submit, and -1 marks no error: a blank issuer with a filled
     * card number and connector yields only the issuer error.
     */
    fun thirdPartyFormStateUpdated(): Consumer<ThirdPartyFormData> = Consumer { (cardNumber, issuerName, connectorId) ->
        thirdPartyFormRelay.accept(RfidThirdPartyFormState(
            rfidCardNumber = cardNumber,
            rfidCardNumberError = if (cardNumber.isNotBlank()) -1 else R.string.error_rfid_card_number_empty,
            rfidIssuerName = issuerName,
            rfidIssuerNameError = if (issuerName.isNotBlank()) -1 else R.string.error_rfid_issuer_name_empty,
            rfidConnectorId = connectorId,
            rfidConnectorIdError = if (connectorId.isNotBlank()) -1 else R.string.error_rfid_connector_id_empty,
            submitted = true,
        ))
    }

    /**
     * Fills in a scanned connector id and clears only its error, keeping any card number and
     * issuer already entered; submitted is reset to false.
     */
    fun connectorIdScanned(value: String) {
        // With no earlier form state, this starts from empty fields and no errors.
        val current = if (thirdPartyFormRelay.hasValue()) thirdPartyFormRelay.value else RfidThirdPartyFormState(rfidCardNumber = "", rfidCardNumberError = -1, rfidIssuerName = "", rfidIssuerNameError = -1, rfidConnectorId = value, rfidConnectorIdError = -1)
        thirdPartyFormRelay.accept(current.copy(
            rfidConnectorId = value,
            rfidConnectorIdError = -1,
            submitted = false
            ))
    }

    fun screenState(): Observable<RfidActivateScreenState> = screenStateRelay
    /**
     * A BehaviorRelay is itself a Consumer, so the relay is returned as it is.
     */
    fun screenStateUpdated(): Consumer<RfidActivateScreenState> = screenStateRelay

    fun errorState(): Observable<String> = errorRelay
    fun errorStateUpdated(): Consumer<String> = errorRelay
}
