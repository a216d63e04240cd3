/*
 * Drives the booking create/edit screen: loading instance data sets the earliest allowed start and
 * the initial arrival and departure times, and these are pushed to the view model only for new
 * bookings. User edits arrive through onTimeChanged, which checks them against minStartTime and
 * keeps departure no earlier than arrival, storing accepted values both here and in the view
 * model. onActionClicked sends the chosen range to the repository as an update or a new booking.
 * On success a snackbar is shown and the screen is popped; on a failed result the error message is
 * shown.
 */
package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

@ScreenScope
class CreateBookingPresenter @Inject constructor(
    @ForScreen
    private val disposableManager: DisposableManager,
    private val rootViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: CreateBookingViewModel,
    private val privateRepo: DuskyPrivateRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val paymentRepository: PaymentRepository,
    private val userRepository: UserRepository,
    private val data: CreateBookingData
) {
    /**
     * Stays -1 until the instance data request settles; it then becomes minAdvanceBooking, or 0
     * when that is null or the request fails.
     */
    private var minReservationAdvance = -1

    /**
     * Set when instance data loads or fails to load. onTimeChanged and updateDepartureTime throw
     * if called before that.
     */
    private lateinit var minStartTime: ZonedDateTime

    private lateinit var arrivalTime: ZonedDateTime

    private lateinit var departureTime: ZonedDateTime

    /**
     * Default session length in minutes, used to propose a departure after the chosen arrival.
     */
    private val defaultChargingTimeInMinutes = 60L

    private var isEdit = false

    /**
     * A non-null bookingId puts the screen in edit mode, and the planned times are shown before
     * any loading; plannedFrom and plannedTo must then be non-null or the !! throws.
     */
    init {
        data.bookingId?.let {
            isEdit = true
            viewModel.timeUpdated().accept(Pair(data.plannedFrom!!, data.plannedTo!!))
        }

        disposableManager.add(instanceDataRepository.getInstanceData()
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instanceData ->
                minReservationAdvance = instanceData.minAdvanceBooking ?: 0
                initTimes()
                // In edit mode the view model already holds the planned times from init, so only a
                // new booking receives the computed defaults.
                if (!isEdit)
                    viewModel.timeUpdated().accept(
                        Pair(
                            minStartTime,
                            departureTime
                        )
                    )
            }, { e ->
                minReservationAdvance = 0
                initTimes()
                Timber.e(e)
            }))

    }

    /**
     * Example for a new booking with minAdvanceBooking 30 at 10:00: minStartTime and arrival are
     * 10:35, and departure is 11:35; when editing, arrival and departure come from the planned
     * times instead.
     */
    private fun initTimes() {
        // Earliest allowed start: required advance plus a 5 minute margin
        minStartTime = ZonedDateTime.now(ZoneId.systemDefault())
            .plusMinutes(minReservationAdvance.toLong() + 5L)
        arrivalTime = if (isEdit) data.plannedFrom!! else minStartTime
        departureTime = if (isEdit) data.plannedTo!! else arrivalTime.plusMinutes(defaultChargingTimeInMinutes)
    }

    /**
     * Needs data.bookingId and data.connectorId to be non-null. A stream error is only logged,
     * with no snackbar.
     */
    private fun updateBooking(from: ZonedDateTime, to: ZonedDateTime) {
        disposableManager.add(privateRepo.updateBooking(data.bookingId!!, data.connectorId!!, from, to)
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccess) {
                    // Marks the view model state complete before the success snackbar and
                    // navigating back.
                    viewModel.complete().run()
                    rootViewModel.onSnackbarRes()
                        .accept(SnackbarPropsStringRes(R.string.msg_booking_updated))
                    screenNavigator.pop()
                } else {
                    rootViewModel.onSnackbar()
                        .accept(SnackbarPropsString(result.error?.message))
                }
            }, { e ->
                Timber.e(e)
            }))
    }

    private fun createBooking(
        evse: String,
        from: ZonedDateTime,
        to: ZonedDateTime
    ) {
        // On a failed result the snackbar shows result.error's message; a stream error is only
        // logged.
        disposableManager.add(privateRepo.createBooking(evse, from, to, 0L)
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccess) {
                    rootViewModel.onSnackbarRes()
                        .accept(SnackbarPropsStringRes(R.string.msg_booking_created))
                    screenNavigator.pop()
                } else {
                    rootViewModel.onSnackbar()
                        .accept(SnackbarPropsString(result.error?.message))
                }
            }, { e ->
                Timber.e(e)
            }))
    }

    /**
     * The branch follows data.isEdit, and evse is used only when creating.
     */
    fun onActionClicked(evse: String, from: ZonedDateTime, to: ZonedDateTime) {
        if (data.isEdit)
            updateBooking(from, to)
        else
            createBooking(evse, from, to)
    }

    fun onTimeChanged(time: ZonedDateTime, isArrivalTime: Boolean) {
        if (isArrivalTime) {
            // An arrival earlier than minStartTime is rejected with a snackbar, and the stored
            // times stay unchanged.
            if (time < minStartTime) {
                rootViewModel.onSnackbarRes()
                    .accept(SnackbarPropsStringRes(R.string.error_bookin_start_time_changed_to_min))
            } else {
                arrivalTime = time
                viewModel.arrivalUpdated().accept(time)
                // Example: moving arrival to 14:00 while departure is 13:30 proposes a departure
                // of 15:00.
                if (arrivalTime > departureTime) {
                    updateDepartureTime(arrivalTime.plusMinutes(defaultChargingTimeInMinutes))
                }
            }
        } else {
            updateDepartureTime(time)
        }
    }

    private fun updateDepartureTime(time: ZonedDateTime) {
        // A departure equal to arrival is accepted; only a strictly earlier one is refused.
        if (time < arrivalTime)
            rootViewModel.onSnackbarRes()
                .accept(SnackbarPropsStringRes(R.string.error_booking_departure_time_before_arrival))
        else {
            viewModel.departureTime().accept(time)
            departureTime = time
        }
    }
}
