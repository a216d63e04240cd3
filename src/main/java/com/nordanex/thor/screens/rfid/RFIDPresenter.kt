/*
 * Loads the user's RFID cards into the recycler data source and handles ordering new cards.
 * Construction starts two loads: the card list, and instance data that may supply an external
 * support link. Ordering opens that link in a web view when it is valid; otherwise it builds a
 * localised dialog for the view model. orderNewRfidCard sends the order request and reports the
 * result through activity-level snackbars. Every subscription is added to the screen-scoped
 * disposable manager.
 */
package com.nordanex.thor.screens.rfid

import android.net.Uri
import android.webkit.URLUtil
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import javax.inject.Inject
import timber.log.Timber
import com.google.android.material.snackbar.Snackbar

@ScreenScope
class RFIDPresenter
@Inject constructor(private val viewModel: RFIDViewModel,
                    @ForScreen
                    private val disposableManager: DisposableManager,
                    private val privateRepository: DuskyPrivateRepository,
                    private val instanceDateRepo: InstanceDataRepository,
                    private val localisationService: LocalisationService,
                    private val dataSource: RecyclerDataSource,
                    private val screenNavigator: ScreenNavigator,
                    private val activityViewModel: ActivityViewModel) {

    // Stays null until instance data arrives with external support enabled, so a click before then
    // falls back to the dialog.
    private var externalHelpDeskUri: String? = null

    // Both loads start as soon as the presenter is injected, so no call from the view is needed
    // before data can appear.
    init {
        getRfidCards()
        getExternalHelpDeskUri()
    }

    fun onAddRfidClicked() = screenNavigator.goToRfidActivate()

    // A failure is only logged, and the link stays null; the same holds when support is disabled,
    // because the value is never cleared.
    private fun getExternalHelpDeskUri() {
        instanceDateRepo.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.externalSupportEnabled) {
                        externalHelpDeskUri = it.externalSupportLink
                    }
                }, Timber::e)
                .let { disposableManager.add(it) }
    }

    fun onOrderRfidClicked() {
        // Null, blank or malformed links, meaning any that fail URLUtil.isValidUrl, use the in-app
        // dialog instead of the web view.
        if (externalHelpDeskUri.isNullOrBlank() || !URLUtil.isValidUrl(externalHelpDeskUri)) {
            // zip waits for all four translations. If any of them fails, the error is logged and
            // no dialog is shown. The lambda takes the values in source order (cancel, confirm,
            // message, title) and reorders them for the constructor.
            Single.zip(localisationService.getTranslation(R.string.cancel_btn),
                    localisationService.getTranslation(R.string.confirm_btn),
                    localisationService.getTranslation(R.string.order_rfid_message),
                    localisationService.getTranslation(R.string.order_rfid_title),
                    Function4 { cancelBtn: String, confirmBtn: String, message: String, title: String ->
                        AlertDialogData.AlertDialogDataLocalised(
                                title, message, confirmBtn, cancelBtn)
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        viewModel.rfidAlertDialogUpdated().accept(it)
                    }, Timber::e)
                    .let {
                        disposableManager.add(it)
                    }
        } else {
            screenNavigator.goToWebView(WebViewInitObject(
                    null,
                    Uri.parse(externalHelpDeskUri),
                    R.string.order_rfid_title))
        }
    }

    fun orderNewRfidCard() {
        privateRepository.requestNewRfidCard()
                .bindProgressVM(viewModel.loadingUpdated())
                .subscribe({
                    // A failed result shows its error message, which may be null, as a long error
                    // snackbar. An error in the stream itself is only logged.
                    if (it.isSuccess) {
                        activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(
                                resId = R.string.snackbar_rfid_order_success))
                    } else {
                        activityViewModel.onSnackbar()
                                .accept(SnackbarPropsString(
                                        it.error?.message, SnackbarType.ERROR, Snackbar.LENGTH_LONG))
                    }
                }, Timber::e)
                .let {
                    disposableManager.add(it)
                }
    }

    fun onRfidClicked(rfid: RFID) {
        screenNavigator.goToRfidEdit(rfid)
    }

    fun getRfidCards() {
        privateRepository.getUserRFIDCards()
                .bindProgressVM(viewModel.loadingUpdated())
                .map { if (it.isEmpty()) return@map listOf(EmptyListItem(0L, null, R.drawable.ic_rfid_list_empty, R.string.msg_no_rfid)) else it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Assigning the list replaces the whole previous contents, whether that was
                    // cards or the placeholder.
                    dataSource.data = it
                }, Timber::e)
                .let {
                    disposableManager.add(it)
                }
    }

    // Re-runs the full load; each call adds another subscription to the disposable manager.
    fun refreshRfidCards() = getRfidCards()

}
