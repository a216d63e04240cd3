/*
 * Builds an Rx stream of paged invoices from the data source factory and hands its first list to
 * the shared recycler data source. It reports loading, empty and error states to the view model.
 * The subscription is kept in the screen-scoped disposable manager. The per-invoice click handlers
 * open a payment-issues support ticket or start a document download.
 */
package com.nordanex.thor.screens.payment.invoices

import android.content.Context

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.downloaders.InvoiceDownloader
import com.nordanex.thor.util.settings.Settings
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource
import com.alvonex.poweradapter.item.RecyclerItem

import io.reactivex.Observable

import javax.inject.Inject

@ScreenScope
class InvoicesPresenter @Inject constructor(
    private val settings: Settings,
    private val viewModel: InvoicesViewModel,
    private val screenNavigator: ScreenNavigator,
    private val dataSourceFactory: InvoiceDataSourceFactory,
    private val dataSource: RecyclerPagedDataSource,
    private val context: Context,
    private val auth: AuthRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val invoiceDownloader: InvoiceDownloader
) {

    private val listObservable : Observable<PagedList<Invoice>>

    init {
        // Page size and initial load hint come from settings, and placeholders let the list
        // reserve rows for items not yet loaded.
        listObservable = RxPagedListBuilder(dataSourceFactory,
                PagedList.Config.Builder()
                        .setPageSize(settings.itemsPerPage)
                        .setInitialLoadSizeHint(settings.itemsPerPageInitial)
                        .setEnablePlaceholders(true)
                        .build())
                .buildObservable()

        disposableManager.add(
            listObservable.firstOrError()
                .doOnEvent{ _, _ -> viewModel.loadingUpdated().accept(false)}
                .doOnSuccess{ viewModel.dataLoaded(it.size).run()}
                .subscribe(
                    {
                        viewModel.dataLoaded(it.size)
                        // The cast is unchecked, so the element type is not verified at runtime.
                        @Suppress("UNCHECKED_CAST")
                        dataSource.setData(it as PagedList<RecyclerItem>)
                    },
                    { viewModel.onError().accept(it) }
                )
        )
    }

    fun onDisputeClicked(item: Invoice) {
        screenNavigator.goToAddSupportTicket(
            NavigateToAddTicketBody(
                "",
                SupportCategoriesEnum.PAYMENT_ISSUES,
                AddTicketMetadata(sessionId = item.chargingSession?.id)
            ))
    }

    fun onDownloadClicked(item: Invoice) {
        invoiceDownloader.download(
            item.id,
            item.documentType!!,
            item.year,
            item.number,
            item.externalId
        )
    }

}
