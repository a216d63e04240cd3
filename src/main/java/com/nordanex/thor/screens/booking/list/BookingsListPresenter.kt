/*
 * Loads the bookings for the list and handles row taps. The presenter is screen-scoped and calls
 * loadBookings in init, so fetching starts as soon as injection creates it. The controller can
 * call loadBookings again later. A successful result goes both to the data source, which the list
 * reads, and to the view model, which turns it into an error state. A failure sends a fixed
 * message resource instead. Every subscription is handed to the screen's DisposableManager.
 */
package com.nordanex.thor.screens.booking.list

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@ScreenScope
class BookingsListPresenter @Inject constructor(private val dataSource: RecyclerDataSource,
                                                private val viewModel: BookingsListViewModel,
                                                private val screenNavigator: ScreenNavigator,
                                                private val privateRepo: DuskyPrivateRepository,
                                                @ForScreen private val disposableManager: DisposableManager) {

    init {
        loadBookings()
    }

    fun loadBookings() {
        val disposable = privateRepo.getBookings(true).bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The data source is updated before the view model checks the list for
                    // emptiness, and both run on the main thread.
                    dataSource.setData(it)
                    viewModel.itemsLoaded().accept(it)
                }, {
                    // Any failure maps to one generic message, and the throwable's details are
                    // dropped.
                    viewModel.onError().accept(R.string.error_loading_bookings)
                })

        // Each call adds another disposable, so repeated reloads build up in the manager.
        disposableManager.add(disposable)
    }

    fun onBookingClicked(booking: Booking) {
        screenNavigator.goToBookingDetails(booking)
    }
}
