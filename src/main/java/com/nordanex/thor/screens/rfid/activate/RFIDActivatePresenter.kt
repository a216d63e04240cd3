/*
 * Drives the RFID card activation screen. On creation it subscribes to the view model's
 * first-party and third-party form-state streams, then loads instance data to decide which
 * activation options and which bottom sheet to show. Submissions from the view are pushed into the
 * view model as form data, and activation is requested only for valid form states that come back
 * on those streams. A successful activation pops the screen, an unsuccessful result publishes its
 * error message, and every subscription is added to the screen-scoped disposable manager. The
 * offersSelection flag, set while handling instance data, decides whether dismissing a sheet
 * returns to the choice of card type or leaves the screen.
 */
package com.nordanex.thor.screens.rfid.activate

import android.net.Uri
import android.webkit.URLUtil
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class RFIDActivatePresenter @Inject constructor(
    val screenNavigator: ScreenNavigator,
    val privateRepository: DuskyPrivateRepository,
    val instanceDataRepository: InstanceDataRepository,
    @ForScreen val disposableManager: DisposableManager,
    val viewModel: RFIDActivateViewModel,
) {

    /**
     * Indicates which bottom sheet with form should be displayed.
     */
    private var formSelectionState = RfidActivateBottomSheetVisibility.NONE

    /**
     * True while the user can choose between both card types. It is cleared when instance data
     * disables either option, and from then on dismissing a sheet pops the screen instead of
     * returning to the selection. It starts as true, so a dismissal before instance data arrives
     * only hides the sheet.
     */
    private var offersSelection = true

    init {
        setupObservables()
        setupTheViewAccordingToSettings()
    }

    /**
     * User clicked on "Third party" card.
     */
    fun onThirdPartySelected() {
        // The chosen state is stored in the field and also pushed to the view model's bottom sheet
        // relay.
        formSelectionState = RfidActivateBottomSheetVisibility.THIRD_PARTY
        viewModel.bottomSheetStateUpdated().accept(formSelectionState)
    }

    /**
     * User clicked on first party card.
     */
    fun onFirstPartySelected() {
        formSelectionState = RfidActivateBottomSheetVisibility.PRIMARY
        viewModel.bottomSheetStateUpdated().accept(formSelectionState)
    }

    /**
     * User either success fully completed form, pressed on close button or just swiped to close
     * visible bottom sheet form.
     */
    fun bottomSheetDismissed() {
        // When both options are offered, only the sheet is hidden so the user can pick again. When
        // a single option is forced, there is no choice to go back to, so the whole screen is
        // popped.
        if (offersSelection) {
            viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.NONE)
        } else {
            screenNavigator.pop()
        }
    }

    /**
     * Setup the view covering all cases.
     *
     * Observables might not be needed to persist for long.
     * If so, switch from using `disposableManager` to some `working` disposables that will be disposed after complete.
     */
    private fun setupTheViewAccordingToSettings() {
        // Instance data is read once here. If loading fails, the error is logged and the screen is
        // closed without any options being set up.
        instanceDataRepository
            .getInstanceData()
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { instanceData: InstanceData ->
                    // init of all values before constructing UI
                    viewModel.screenStateUpdated().accept(
                        RfidActivateScreenState(
                            compatibleCardsLinkEnabled = instanceData.rfidCompatibleCardsUri.isNotBlank(),
                            primaryActivationEnabled = instanceData.rfidCardActivationEnabled,
                            thirdPartyActivationEnabled = instanceData.rfidCardActivationThirdPartyEnabled,
                            primaryActivationValidFromDateRequired = instanceData.rfidCardActivationFirstPartyRequireIssueDate
                        )
                    )

                    // The two checks run independently. If both flags are false, PRIMARY is pushed
                    // first and then THIRD_PARTY, so the third-party sheet is the one left visible
                    // and offersSelection ends as false.
                    if (!instanceData.rfidCardActivationThirdPartyEnabled) {
                        // If third party registration is not allowed show only primary card
                        viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.PRIMARY)
                        offersSelection = false
                    }

                    if (!instanceData.rfidCardActivationEnabled) {
                        // If first party registration is not allowed show only third party
                        viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.THIRD_PARTY)
                        offersSelection = false
                    }
                },
                { e ->
                    Timber.e(e)
                    screenNavigator.pop()
                }
            )
            .apply { disposableManager.add(this) }
    }

    /**
     * Sends the first-party activation with an optional validFrom date. A successful result closes
     * the screen, and an unsuccessful one passes its error message, which may be null, to the view
     * model. A stream error is only logged, so the screen stays open.
     */
    private fun activateFirstPartyCard(
        cardNumber: String,
        validFrom: ZonedDateTime?,
    ) {
        privateRepository.activateFirstPartyRfidCard(
            ActivateFirstPartyRfidBody(
                cardNumber = cardNumber,
                validFrom = validFrom,
            )
        )
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        screenNavigator.pop()
                    } else {
                        viewModel.errorStateUpdated().accept(result.error?.message)
                    }
                },
                { Timber.e(it) }
            )
            .apply { disposableManager.add(this) }
    }

    /**
     * Account api call to compose `third party rfid card` request.
     */
    private fun activateThirdPartyCard(cardNumber: String, issuerName: String, connectorId: String) {
        // Maps the form fields onto the request body: the issuer name becomes issuerTitle and the
        // connector id becomes evseCode. Results are handled the same way as in the first-party
        // activation.
        val body = ActivateThirdPartyRfidBody(
            cardNumber = cardNumber,
            issuerTitle = issuerName,
            evseCode = connectorId,
        )
        privateRepository.activateThirdPartyRfidCard(body)
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        screenNavigator.pop()
                    } else {
                        viewModel.errorStateUpdated().accept(result.error?.message)
                    }
                },
                { Timber.e(it) }
            )
            .apply { disposableManager.add(this) }
    }

    /**
     * Each emitted form state is checked with isValid(), and invalid forms are ignored here. Every
     * valid emission starts a new request, so two valid emissions send two activations.
     */
    private fun setupObservables() {
        viewModel.firstPartyFormState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { form ->
                    if (form.isValid()) {
                        activateFirstPartyCard(form.rfidCardNumber, form.rfidFromDate)
                    }
                },
                { Timber.e(it) }
            )
            .apply { disposableManager.add(this) }

        viewModel.thirdPartyFormState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { form ->
                    if (form.isValid()) {
                        activateThirdPartyCard(form.rfidCardNumber, form.rfidIssuerName, form.rfidConnectorId)
                    }
                },
                { Timber.e(it) }
            )
            .apply { disposableManager.add(this) }
    }

    /**
     * Does not call the repository directly. Activation happens only through the first-party
     * form-state stream subscribed in setupObservables, and only for a valid form.
     */
    fun onSubmitFirstPartyRfidActivate(cardNumber: String, validFrom: ZonedDateTime?) {
        viewModel.firstPartyFormStateUpdated().accept(
            FirstPartyFormData(
                cardNumber = cardNumber,
                date = validFrom,
            )
        )
    }

    /**
     * Follows the same route as the first-party submit and also carries the issuer name and
     * connector id.
     */
    fun onSubmitThirdPartyRfidActivate(cardNumber: String, issuerName: String, connectorId: String) {
        viewModel.thirdPartyFormStateUpdated().accept(
            ThirdPartyFormData(
                cardNumber = cardNumber,
                issuerName = issuerName,
                connectorId = connectorId,
            )
        )
    }

    /**
     * Opens the scanner pager in connector-id mode with RFID-specific tab, button and hint texts,
     * and passes the controller to the navigator along with them.
     */
    fun onScanClicked(controller: RFIDActivateController) {
        screenNavigator.goToScanPager(
            ScanType.RFID_CONNECTOR_ID,
            ScannerPagerData(
                tabScanRes = R.string.tab_scanner_camera_rfid,
                tabFormRes = R.string.tab_scanner_form_frid,
                actionButtonRes = R.string.btn_add_rfid,
                hintRes = R.string.hint_scanner_rfid_connector_id
            ),
            controller,
        )
    }

    fun onThirdPartyLinkClicked() {
        // Fetches instance data again instead of reusing the earlier result. The link is enabled
        // whenever the URI is not blank, but navigating also requires URLUtil.isValidUrl, so a
        // non-blank value that is not a valid URL only logs an error.
        instanceDataRepository.getInstanceData().observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    if (URLUtil.isValidUrl(data.rfidCompatibleCardsUri)) {
                        screenNavigator.goToWebView(
                            WebViewInitObject(
                                title = null,
                                uri = Uri.parse(data.rfidCompatibleCardsUri),
                                titleIdRes = R.string.title_rfid_compatible_cards_web_page
                            )
                        )
                    } else {
                        Timber.e("Could not navigate to show compatible card list.")
                    }
                },
                { Timber.e(it) }
            )
            .apply { disposableManager.add(this) }
    }
}
