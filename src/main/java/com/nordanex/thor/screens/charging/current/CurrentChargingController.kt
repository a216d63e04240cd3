package com.nordanex.thor.screens.charging.current

import android.content.DialogInterface
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.nordanex.thor.R
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.views.ExtendedTimePickerDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class CurrentChargingController : BaseCurrentChargingController() {

    private var sessionDurationDisposable: Disposable? = null

    /**
     * Shared listener that only closes the dialog, used for buttons that take no further action.
     */
    internal object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    fun onChangeDepartureTimeClicked() {
        // zip waits for the charging data and all four texts, emitting once per set, so the picker
        // opens only after every text has resolved; an error in any source goes to the error
        // logger and no picker is shown.
        Observable.zip(
            presenter.currentChargingData(),
            "string_cancel".toLocalizedString().toObservable(),
            "string_confirm".toLocalizedString().toObservable(),
            "string_today".toLocalizedString().toObservable(),
            "string_tomorrow".toLocalizedString().toObservable(),
            TimePickerInitFactory
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DepartureTimePickerOpener(this), DepartureTimeErrorLogger)
    }

    internal object DepartureTimeErrorLogger : Consumer<Throwable> {
        override
        fun accept(it: Throwable) {
            Timber.e(it)
        }
    }

    /**
     * Packs the zipped sources into one value so the opener receives them together.
     */
    internal object TimePickerInitFactory : Function5<CurrentChargingData, String, String, String, String, TimePickerInit> {
        override fun apply(
            data: CurrentChargingData,
            cancelText: String,
            confirmText: String,
            todayText: String,
            tomorrowText: String
        ): TimePickerInit = TimePickerInit(data, cancelText, confirmText, todayText, tomorrowText)
    }

    internal data class TimePickerInit(
        val data: CurrentChargingData,
        val cancelText: String,
        val confirmText: String,
        val todayText: String,
        val tomorrowText: String
    )

    internal class DepartureTimePickerOpener(private val controller: CurrentChargingController) : Consumer<TimePickerInit> {
        override fun accept(it: TimePickerInit) {
            controller.run {
                ExtendedTimePickerDialog(
                    departureTimeLabeledText.context,
                    it.cancelText,
                    it.confirmText,
                    it.data.data.first().departureTime,
                    it.todayText,
                    it.tomorrowText,
                    object : ExtendedTimePickerDialog.ExtendedTimePickerDialogListener {
                        override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int, today: Boolean) {
                            // The picked hour and minute replace those of the current moment, and
                            // seconds and nanoseconds stay as they are now. When the picker
                            // reports a time that is not today, one day is added to that result.
                            ZonedDateTime.now()
                                .withHour(hourOfDay)
                                .withMinute(minute)
                                .run { if (today) this else plusDays(1) }
                                .run(presenter::onDepartureTimeChanged)
                        }
                    }
                ).show()
            }
        }
    }


    override
    /**
     * Both bindings switch to the main thread before touching views; the returned disposables are
     * handed back to the base controller.
     */
    fun subscriptions(): Array<Disposable> = arrayOf(
        presenter.bindPowerStripVisibilityState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PowerStripUpdater(this), PowerStripErrorLogger),
        presenter.bindCurrentSession()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SessionViewsBinder(this), SessionErrorLogger)
    )

    internal object PowerStripErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it)
        }
    }

    internal class PowerStripUpdater(private val controller: CurrentChargingController) : Consumer<Boolean> {
        override fun accept(show: Boolean) {
            // gone rather than invisible is used when hiding, so the strip takes no layout space.
            controller.run { powerStrip.run { if (show) visible() else gone() } }
        }
    }

    internal object SessionErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it)
        }
    }

    internal class SessionViewsBinder(
        private val controller: CurrentChargingController
    ) : Consumer<Pair<CurrentChargingSession, BaseVehicleProperties>> {
        override fun accept(it: Pair<CurrentChargingSession, BaseVehicleProperties>) {
            val (session, vehicle) = it
            controller.run {
                // These two subscriptions are not kept and are not disposed here, unlike the
                // duration ticker below.
                presenter.bindRoamingTitle()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RoamingTitleFormatter(this, session))

                presenter.baseChargingData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SocRangeFormatter(this, vehicle, session))

                // A new session emission starts a fresh ticker, so the previous one is disposed
                // after the new one is subscribed; without this each emission would leave another
                // ticker writing the duration text.
                val disp = presenter.bindSessionDurationUpdates(session)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SessionDurationUpdater(this, session), SessionDurationErrorLogger)
                // Only one duration ticker may run at a time.
                sessionDurationDisposable?.dispose()
                sessionDurationDisposable = disp
            }
        }
    }

    internal class RoamingTitleFormatter(
        private val controller: CurrentChargingController,
        private val chargingSession: CurrentChargingSession
    ) : (String) -> Unit {
        override
        fun invoke(roamingTitle: String) {
            // The localized title acts as a format pattern filled with the session's EVSE.
            controller.run { roamingTitleText.text = roamingTitle.format(chargingSession.evse) }
        }
    }

    internal object SessionDurationErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it)
        }
    }

    internal class SessionDurationUpdater(
        private val controller: CurrentChargingController,
        private val chargingSession: CurrentChargingSession
    ) : Consumer<Long> {
        /**
         * The tick value itself is ignored; each tick recomputes the elapsed time from the session
         * start to now, so a missed or delayed tick does not accumulate drift.
         */
        override fun accept(it: Long) {
            controller.run {
                sessionDurationText
                    .findViewById<TextView>(R.id.tv_value).text =
                    Duration.between(chargingSession.chargingFrom, ZonedDateTime.now()).format()
            }
        }
    }

    internal class SocRangeFormatter(
        private val controller: CurrentChargingController,
        private val vehicle: BaseVehicleProperties,
        private val chargingSession: CurrentChargingSession
    ) : (String) -> Unit {
        override
        fun invoke(range: String) {
            controller.run {
                // The vehicle range is scaled by the state of charge times 10, so with a range of
                // 400 and a state of charge of 0.5 the formatted distance is 2000.
                socRangeText.text = range.format(formatter.distanceToString(vehicle.range * chargingSession.stateOfCharge * 10))
            }
        }
    }

    /**
     * The dialog opens only once both the message and the button text are available.
     */
    fun showChargingPowerStripAlertDialog() {
        Observable.zip(
            "string_charging_power_strip_info".toLocalizedString().toObservable(),
            "string_ok".toLocalizedString().toObservable(),
            TextPairMapper
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PowerStripDialogShower(this), PowerStripDialogErrorLogger)
    }

    private object TextPairMapper : BiFunction<String, String, Pair<String, String>> {
        override
        fun apply(message: String, buttonText: String): Pair<String, String> = Pair(message, buttonText)
    }

    internal class PowerStripDialogShower(private val controller: CurrentChargingController) : Consumer<Pair<String, String>> {
        override fun accept(it: Pair<String, String>) {
            controller.run {
                AlertDialog.Builder(toolbar.context).apply {
                    setMessage(it.first)
                        .setPositiveButton(it.second, DismissClickListener)

                    create().show()
                }
            }
        }
    }

    internal object PowerStripDialogErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it)
        }
    }

    /**
     * The presenter is asked to stop charging only from the positive button of the confirmation
     * dialog that this builds.
     */
    fun onStopChargingClicked() {
        Observable.zip(
            "string_here_you_can_terminate_charging_session".toLocalizedString().toObservable(),
            "string_cancel".toLocalizedString().toObservable(),
            "string_confirm".toLocalizedString().toObservable(),
            StopChargingTextsMapper
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StopChargingDialogShower(this), StopChargingErrorLogger)
    }

    internal object StopChargingErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it)
        }
    }

    internal class StopChargingDialogShower(private val controller: CurrentChargingController) : Consumer<Triple<String, String, String>> {
        override fun accept(it: Triple<String, String, String>) {
            controller.run {
                AlertDialog.Builder(toolbar.context).apply {
                    setMessage(it.first)
                        .setPositiveButton(it.third) { _: DialogInterface, _: Int -> presenter.onStopChargingClicked() }
                        .setNegativeButton(it.second, DismissClickListener)

                    create().show()
                }
            }
        }
    }

    private object StopChargingTextsMapper : Function3<String, String, String, Triple<String, String, String>> {
        override
        fun apply(message: String, cancel: String, confirm: String): Triple<String, String, String> =
            Triple(message, cancel, confirm)
    }
}
