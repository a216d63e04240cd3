/*
 * Drives a screen for choosing the start and end time of a charging booking, then submitting it.
 * The controller only renders and forwards: time picks and the book tap go to the presenter, while
 * the view model streams back the current time window and whether the booking is an edit. Each
 * emitted window is shown, cached in dates and, once complete, reported to an optional target
 * controller that implements BookingChangedListener. The pickers and the book action rely on that
 * cache, so they need at least one time emission first.
 */
package com.nordanex.thor.screens.booking.create

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.views.ExtendedTimePickerDialog
import com.google.android.material.button.MaterialButton

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4

import javax.inject.Inject

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle

import timber.log.Timber

class CreateBookingController : BaseController {

    /**
     * Callback for a parent controller, invoked only when the view model marks a time window as
     * complete.
     */
    interface BookingChangedListener {
        fun onBookingChanged(from: ZonedDateTime, to: ZonedDateTime)
    }

    @Inject
    lateinit var data: CreateBookingData
    @Inject
    lateinit var presenter: CreateBookingPresenter
    @Inject
    lateinit var viewModel: CreateBookingViewModel
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(hr.petrol.onecharge.R.id.tv_title)
    lateinit var titleText: TextView
    @BindView(R.id.tv_to_label)
    lateinit var toLabelText: TextView
    @BindView(R.id.tv_to)
    lateinit var toText: TextView
    @BindView(R.id.tv_from_label)
    lateinit var fromLabelText: TextView
    @BindView(R.id.tv_from)
    lateinit var fromText: TextView
    @BindView(R.id.btn_book)
    lateinit var bookBtn: MaterialButton

    /**
     * Last window received from viewModel.time(): first is the start, second is the end. It stays
     * null until the first emission, and until then the pickers do nothing.
     */
    private var dates: Pair<ZonedDateTime, ZonedDateTime>? = null

    companion object {
        const val BOOKING_DATA_KEY = "bookingDataKey"

        fun newInstance(
                data: CreateBookingData,
                listener: BookingChangedListener?
        ): CreateBookingController {
            val bundle = Bundle()
            // The data is put into the arguments bundle, so the controller can be rebuilt from the
            // bundle alone.
            bundle.putParcelable(BOOKING_DATA_KEY, data)
            return when (listener) {
                null -> CreateBookingController(bundle)
                else -> CreateBookingController(bundle, listener)
            }
        }

        /**
         * Convenience overload that wraps the loose fields in a CreateBookingData and delegates to
         * the bundle-based factory.
         */
        fun newInstance(
                evse: String,
                bookingId: Long? = null,
                connectorId: Long? = null,
                plannedFrom: ZonedDateTime? = null,
                plannedTo: ZonedDateTime? = null,
                listener: BookingChangedListener?
        ): CreateBookingController {
            return newInstance(
                    CreateBookingData(
                            evse = evse,
                            bookingId = bookingId,
                            connectorId = connectorId,
                            plannedFrom = plannedFrom,
                            plannedTo = plannedTo
                    ),
                    listener
            )
        }
    }

    constructor(bundle: Bundle) : super(bundle)

    constructor(bundle: Bundle, listener: BookingChangedListener) : this(bundle) {
        // The listener must also be a Controller, or this cast throws ClassCastException. It is
        // stored as the target controller and later read back with a safe cast.
        setTargetController(listener as Controller)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(toolbar, R.string.nav_create_booking)
        bindTranslate(toLabelText, R.string.to)
        bindTranslate(fromLabelText, R.string.from)
        // Initial labels come from data.isEdit; the isEdit stream in subscriptions can later
        // replace them.
        bindTranslate(
                bookBtn,
                when (data.isEdit) {
                    true -> R.string.update_btn
                    false -> R.string.book_btn
                }
        )
        bindTranslate(titleText, R.string.select_charging_timeline_message)

        fromText.setOnClickListener {
            showFrom()
        }

        toText.setOnClickListener {
            showTo()
        }
    }

    override fun subscriptions(): Array<Disposable> {
        // Every emission refreshes both labels and the cache, but the listener hears only about
        // complete windows, so partial edits stay local.
        val timeDisposable = viewModel.time()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->

                    if (data.complete) {
                        val listener: BookingChangedListener? = targetController as? BookingChangedListener
                        listener?.onBookingChanged(data.from, data.to)
                    }

                    fromText.setText(data.from.toZonedLocalizedDateTime(FormatStyle.SHORT))
                    toText.setText(data.to.toZonedLocalizedDateTime(FormatStyle.SHORT))

                    dates = Pair(data.from, data.to)
                }, { Timber.e(it) })

        // Switches the toolbar title and button text between edit and create whenever the view
        // model reports a change.
        val isEditDisposable = viewModel.isEdit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        bindTranslate(toolbar, R.string.nav_edit_booking)
                        bindTranslate(bookBtn, R.string.update_btn)
                    } else {
                        bindTranslate(toolbar, R.string.nav_create_booking)
                        bindTranslate(bookBtn, R.string.book_btn)
                    }
                })

        // Both disposables are handed back to the base class through this array.
        return arrayOf(
                timeDisposable,
                isEditDisposable
        )
    }

    @OnClick(R.id.tv_from)
    fun onFromClicked() {
        showFrom()
    }

    @OnClick(R.id.tv_to)
    fun onToClicked() {
        showTo()
    }

    private fun showFrom() {
        // isArrival is true for the start time and false for the end time; the flag is passed to
        // the presenter unchanged.
        dates?.let { showTimePicker(fromText.context, it.first, true) }
    }

    private fun showTo() {
        dates?.let { showTimePicker(toText.context, it.second, false) }
    }

    /**
     * The dialog opens only after all four translations arrive together through the zip. If any of
     * them fails, the error is logged and no dialog appears.
     */
    private fun showTimePicker(context: Context, time: ZonedDateTime, isArrival: Boolean) {
        disposables.add(
                Single.zip(
                        localisationService.getTranslation(R.string.ok_btn),
                        localisationService.getTranslation(R.string.cancel_btn),
                        localisationService.getTranslation(R.string.today),
                        localisationService.getTranslation(R.string.tomorrow),
                        Function4 { ok: String, cancel: String, today: String, tomorrow: String -> CreateBookingTimePickerInit(ok, cancel, today, tomorrow) }
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ init ->
                            ExtendedTimePickerDialog(context, init.ok, init.cancel, time, init.today, init.tomorrow, object : ExtendedTimePickerDialog.ExtendedTimePickerDialogListener {
                                override fun onTimeSet(
                                        view: TimePicker,
                                        hourOfDay: Int,
                                        minute: Int,
                                        today: Boolean
                                ) {
                                    // The picked time is built from the current moment, keeping
                                    // today's date and its seconds. Example: at 22:40, choosing
                                    // 01:15 with today false gives tomorrow at 01:15; with today
                                    // true it gives 01:15 earlier today.
                                    var stamp = ZonedDateTime.now(ZoneId.systemDefault())
                                            .withHour(hourOfDay)
                                            .withMinute(minute)

                                    stamp = when (today) {
                                        true -> stamp
                                        false -> stamp.plusDays(1)
                                    }

                                    // The presenter receives the whole timestamp; the new window
                                    // is expected back through viewModel.time().
                                    presenter.onTimeChanged(stamp, isArrival)
                                }
                            }).show()
                        }, { Timber.e(it) })
        )
    }

    @OnClick(R.id.btn_book)
    fun onActionClicked() {
        // Requires data.evse and the cached dates to be set; otherwise the !! operators throw
        // NullPointerException.
        presenter.onActionClicked(data.evse!!, dates!!.first, dates!!.second)
    }

    override fun layoutRes(): Int = R.layout.screen_booking_create

    /**
     * Holds the four translated strings that the zip in showTimePicker collects for the dialog.
     */
    data class CreateBookingTimePickerInit(
            val ok: String,
            val cancel: String,
            val today: String,
            val tomorrow: String
    )
}
