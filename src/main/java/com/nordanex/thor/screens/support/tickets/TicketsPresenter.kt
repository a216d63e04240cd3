/*
 * Builds one observable of paged ticket lists from the data source factory and the page settings.
 * Each load takes the first list it emits and hands it to the shared RecyclerPagedDataSource that
 * the controller's adapter displays. Loading and emptiness results are pushed into the view model
 * instead of being returned. The click handlers update the repository and route through
 * ScreenNavigator.
 */
package com.nordanex.thor.screens.support.tickets

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.nordanex.thor.data.support.TicketDataSourceFactory
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.settings.Settings
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource
import com.alvonex.poweradapter.item.RecyclerItem

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class TicketsPresenter @Inject constructor(
        private val ticketsDataSourceFactory: TicketDataSourceFactory,
        @ForScreen private val disposableManager: DisposableManager,
        private val dataSource: RecyclerPagedDataSource,
        private val screenNavigator: ScreenNavigator,
        private val viewModel: TicketsViewModel,
        private val ticketRepo: CrudRepository<RecyclerItem>,
        private val settings: Settings
) {

    private val list: Observable<PagedList<RecyclerItem>>

    init {
        // With placeholders enabled, a PagedList's size can count positions not yet loaded, and
        // load uses that size as its emptiness test.
        list = RxPagedListBuilder(ticketsDataSourceFactory, PagedList.Config.Builder()
                .setPageSize(settings.itemsPerPage)
                .setInitialLoadSizeHint(settings.itemsPerPageInitial)
                .setEnablePlaceholders(true)
                .build())
                .buildObservable()
        
        // Loading starts at construction, so the screen fills without any call from the
        // controller.
        load()
    }

    fun load() {
        ticketRepo.clean()
        // firstOrError takes only the first list, then ends. doOnEvent runs on success and on
        // error, so the spinner is hidden in both cases. On an error, which is only logged, the
        // empty flag is left unchanged.
        disposableManager.add(list.firstOrError()
                .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                .subscribe(
                        {
                            dataSource.setData(it)
                            viewModel.emptyUpdated().accept(it.size == 0)
                        },
                        { Timber.e(it) }))
    }


    fun onTicketClicked(ticket: Ticket) {
        // The copy stores the ticket as SEEN_BY_USER in the repository before the details screen
        // for its id is opened.
        ticketRepo.updateItem(ticket.copy(status = SupportTicketStatusEnum.SEEN_BY_USER))
        screenNavigator.goToSupportTicketDetails(ticket.id)
    }

    fun onAddTicket() {
        screenNavigator.goToAddSupportTicket(null)
    }
}
