/*
 * Loads one past session's details by its id as soon as the presenter is built and sends the
 * result, or the error, to the view model, with loading state tied to the stream through
 * bindProgressVM. Results are delivered on the Android main thread. The subscription is registered
 * with the screen's DisposableManager. Click handlers either open the add-support-ticket screen,
 * with the location and session ids as metadata, or hand an invoice download to InvoiceDownloader.
 */
package com.nordanex.thor.screens.session.details

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.InvoiceDocumentTypeEnum
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.downloaders.InvoiceDownloader
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@ScreenScope
class PastSessionDetailsPresenter @Inject constructor(@ForScreen private val disposableManager: DisposableManager, private val screenNavigator: ScreenNavigator, private val duskyPrivateRepository: DuskyPrivateRepository, private val viewModel: PastSessionDetailsViewModel, private val invoiceDownloader: InvoiceDownloader, private val sessionId: Long) {

    init {
        // Building the presenter starts the fetch, so the view model may get data before any view
        // subscribes.
        loadSession()
    }

    /**
     * Public so it can be called again; each call adds a new subscription to disposableManager.
     */
    fun loadSession() {
        disposableManager.add(
                duskyPrivateRepository.getPastSessionDetails(sessionId)
                        .bindProgressVM(viewModel.loadingUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ pastSessionDetails ->
                            viewModel.sessionUpdated().accept(pastSessionDetails)
                        }) { throwable -> viewModel.onError().accept(throwable) }
        )
    }

    /**
     * This sessionId parameter shadows the constructor's sessionId, so the ticket carries whatever
     * id the caller passes.
     */
    fun onDisputeClicked(locationId: Long, sessionId: Long) {
        screenNavigator.goToAddSupportTicket(
                NavigateToAddTicketBody(
                        "",
                        category = SupportCategoriesEnum.PROBLEMS_DURING_CHARGING,
                        metadata = AddTicketMetadata(locationId = locationId, sessionId = sessionId)
                )
        )
    }

    fun onInvoiceDownloadClicked(pastSessionDetails: PastSessionDetails) {
        // invoiceFromOcean is nullable; both null and false choose ACCOUNTING.
        val documentType =
                if (pastSessionDetails.invoiceFromOcean == true) InvoiceDocumentTypeEnum.OCEAN else InvoiceDocumentTypeEnum.ACCOUNTING
        // invoiceId must be non-null here, or !! throws; it is passed both as the id and as the
        // last argument, with the charging start year between.
        invoiceDownloader.download(pastSessionDetails.invoiceId!!, documentType,
                pastSessionDetails.chargingFrom.year, pastSessionDetails.invoiceId)
    }

}
