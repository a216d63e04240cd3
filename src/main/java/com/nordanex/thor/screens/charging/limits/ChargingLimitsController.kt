/*
 * Shows a screen where the user sets charging limits by energy, by end time, or by finishing at 80
 * percent, and forwards each choice to the presenter. Switch toggles, the continue button and the
 * time picker call presenter methods directly. The view model's streams set which groups and
 * switches are visible, the time text, and the vehicle capacity and range. The seek bar position
 * becomes an energy amount through the cached vehicle properties. Seek changes therefore do
 * nothing until the vehicle stream has emitted once.
 */
package com.nordanex.thor.screens.charging.limits

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.ExtendedTimePickerDialog
import com.nordanex.thor.views.TitleSummarySwitch
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.widget.RxSeekBar

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

/**
 * All setup data reaches the controller through the bundle, which newInstance builds with the
 * presenter's init object under CHARGING_LIMITS__DATA_OBJECT_KEY.
 */
class ChargingLimitsController(bundle: Bundle) : BaseController(bundle) {
    @Inject
    lateinit var presenter: ChargingLimitsPresenter

    @Inject
    lateinit var viewModel: ChargingLimitsViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var formatter: UnitFormatter

    @Inject
    lateinit var simpleDateFormatter: SimpleDateTimeFormatter

    @BindView(R.id.tv_energy_limit_label)
    lateinit var energyLimitLabelText: TextView

    @BindView(R.id.tv_limit_time_label)
    lateinit var timeLimitLabelText: TextView

    @BindView(R.id.tv_limit_time_value)
    lateinit var timeLimitValueText: TextView

    @BindView(R.id.tv_energy_limit_value)
    lateinit var energyLimitValueText: TextView

    @BindView(R.id.tv_energy_max)
    lateinit var energyLimitMaxValue: TextView

    @BindView(R.id.tv_energy_min)
    lateinit var energyLimitMinValue: TextView

    @BindView(R.id.seek_bar_energy)
    lateinit var energySeek: SeekBar

    @BindView(R.id.tv_range_added_label)
    lateinit var rangeAddedLabelText: TextView

    @BindView(R.id.tv_range_added_value)
    lateinit var rangeAddedValueText: TextView

    @BindView(R.id.btn_continue)
    lateinit var continueButton: MaterialButton

    @BindView(R.id.tv_explanation)
    lateinit var explanationText: TextView

    @BindView(R.id.ib_limit_time_edit)
    lateinit var editTimeLimitButton: ImageButton

    @BindView(R.id.group_energy)
    lateinit var energyGroup: Group

    @BindView(R.id.group_time)
    lateinit var timeGroup: Group

    @BindView(R.id.group_range_added)
    lateinit var rangeAddedGroup: Group

    @BindView(R.id.tss_limit_energy)
    lateinit var energySwitch: TitleSummarySwitch

    @BindView(R.id.tss_limit_time)
    lateinit var timeSwitch: TitleSummarySwitch

    @BindView(R.id.tss_finish_at_80)
    lateinit var finishAtEightySwitch: TitleSummarySwitch

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Holds the latest vehicleProps emission. While it is null, seek bar moves update no text and
     * send nothing to the presenter.
     */
    private var vehicleProperties: ChargingLimitsViewModel.VehicleProperties? = null

    /**
     * Runs once the Butterknife views are bound, so every lateinit view used by the listeners and
     * translations is set by then.
     */
    override fun onViewBound(view: View) {
        setListeners()
        bindTranslations()
        toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    private fun bindTranslations() {
        // The switch titles are TextViews inside each TitleSummarySwitch, found by the shared
        // tv_title id, so the text is set on the inner view.
        bindTranslate(energySwitch.findViewById<TextView>(R.id.tv_title), R.string.limit_energy)
        bindTranslate(energyLimitLabelText, R.string.limit_set_at)
        bindTranslate(rangeAddedLabelText, R.string.added_range)
        bindTranslate(timeSwitch.findViewById<TextView>(R.id.tv_title), R.string.limit_time)
        bindTranslate(finishAtEightySwitch.findViewById<TextView>(R.id.tv_title), R.string.limit_charging_80_percent)
        bindTranslate(explanationText, R.string.limits_explanation_text)
        // The time label uses the same string resource as the energy label.
        bindTranslate(timeLimitLabelText, R.string.limit_set_at)
        bindTranslate(toolbar, R.string.set_limits)
        bindTranslate(continueButton, R.string.continue_btn)
    }

    private fun setListeners() {
        energySwitch.setOnCheckedListener { presenter.sessionEnergyLimitChecked(it) }

        finishAtEightySwitch.setOnCheckedListener { presenter.sessionSocLimitChecked(it) }

        timeSwitch.setOnCheckedListener { presenter.sessionTimeLimitChecked(it) }

        // The picker always opens at the current time in the device's default zone, not at the
        // limit already chosen.
        editTimeLimitButton.setOnClickListener {
            showTimePicker(editTimeLimitButton.context, ZonedDateTime.now(ZoneId.systemDefault()))
        }

        toolbar.setNavigationOnClickListener { screenNavigator.pop() }

        continueButton.setOnClickListener { presenter.goToStartCharging() }
    }

    private fun showTimePicker(context: Context, time: ZonedDateTime) {
        // The zip emits only after all four translations arrive. If any of them fails, the error
        // is logged and no dialog appears. Adding the subscription to disposables ties it to the
        // controller's disposal.
        disposables.add(
            Single.zip(
                localisationService.getTranslation(R.string.ok_btn),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.today),
                localisationService.getTranslation(R.string.tomorrow),
                Function4<String, String, String, String, CreateBookingController.CreateBookingTimePickerInit>
                { okText, cancelText, todayText, tomorrowText ->
                    CreateBookingController.CreateBookingTimePickerInit(okText, cancelText, todayText, tomorrowText)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (okButtonLabel, cancelButtonLabel, todayRadioLabel, tomorrowRadioLabel) ->
                        val picker = ExtendedTimePickerDialog(
                            context,
                            okButtonLabel,
                            cancelButtonLabel,
                            time,
                            todayRadioLabel,
                            tomorrowRadioLabel,
                            object: ExtendedTimePickerDialog.ExtendedTimePickerDialogListener {
                                override fun onTimeSet(timePicker: TimePicker, hourOfDay: Int, minute: Int, todaySelected: Boolean) {
                                    // The time is built from now with the chosen hour and minute.
                                    // Seconds and nanoseconds stay as they are in now.
                                    var changedTime = ZonedDateTime.now(ZoneId.systemDefault())
                                        .withHour(hourOfDay)
                                        .withMinute(minute)
                                    // If "tomorrow" is selected, one day is added. For example,
                                    // 07:15 picked at 22:00 with tomorrow selected gives 07:15 on
                                    // the next day.
                                    if (todaySelected.not()) changedTime = changedTime.plusDays(1)
                                    presenter.onTimeLimitSet(changedTime)
                                }
                            }
                        )
                        picker.show()
                    },
                    { throwable -> Timber.e(throwable) }
                )
        )
    }

    /**
     * These three streams are handed to the base controller, which manages their subscriptions.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.chargingLimits().subscribe {
                visibilityFromBoolean(timeGroup, it.timeSelected)
                visibilityFromBoolean(timeSwitch, it.sessionTimeEnabled)
                visibilityFromBoolean(energyGroup, it.sessionEnergySelected)
                visibilityFromBoolean(energySwitch, it.sessionEnergyEnabled)
                visibilityFromBoolean(rangeAddedGroup, it.sessionEnergySelected)
                visibilityFromBoolean(finishAtEightySwitch, it.sessionSocEnabled)
                timeLimitValueText.text = simpleDateFormatter.toHourIfTodayOrDate(it.timeLimit, true)
            },
            viewModel.vehicleProps()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Cached for the seek bar stream below, which needs capacity and range to turn
                    // a progress value into numbers.
                    vehicleProperties = it
                    energyLimitMinValue.text = formatter.capacityToString(0.0f)
                    energyLimitMaxValue.text = formatter.capacityToString(it.capacity)
                    // This reads the energy group's visibility as the last chargingLimits emission
                    // left it. Range added is shown only when a vehicle is set and the energy
                    // group is visible.
                    visibilityFromBoolean(rangeAddedGroup, it.isVehicleSet && energyGroup.visibility == View.VISIBLE)
                    // Recomputes the energy and range labels for the seek bar's current position,
                    // so they match the newly received vehicle.
                    setEnergyParams(it.range, it.capacity, energySeek.progress)
                },
            RxSeekBar.changeEvents(energySeek)
                .map { it.view().progress }
                .debounce(50, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { progress ->
                        vehicleProperties?.let {
                            // Change events are reduced to the progress value and debounced by 50
                            // ms, so a drag reports only after it pauses. Repeated equal values
                            // are dropped.
                            setEnergyParams(it.range, it.capacity, progress)
                            // Same formula as in setEnergyParams. For example, capacity 60.0 and
                            // progress 50 send 30.0 to the presenter.
                            presenter.onEnergyLimitSelected(it.capacity * progress / 100.0f)
                        }
                    },
                    { throwable -> Timber.e(throwable) }
                )
        )
    }

    /**
     * Updates both value labels from one progress value. The presenter is not called from here.
     */
    private fun setEnergyParams(range: Int, capacity: Float, progress: Int) {
        // For example, range 300 and progress 50 give 300 * 50 * 10.0 = 150000.0, which is passed
        // to distanceToString.
        val added10s = range * progress * 10.0f
        rangeAddedValueText.text = formatter.distanceToString(added10s)
        // The energy is the chosen share of capacity. For example, capacity 75.0 and progress 40
        // give 30.0.
        val selectedEnergy = capacity * progress / 100.0f
        energyLimitValueText.text = formatter.capacityToString(selectedEnergy)
    }

    override fun layoutRes(): Int = R.layout.screen_limits

    companion object {
        /**
         * This key is where newInstance stores the init object in the bundle.
         */
        const val CHARGING_LIMITS__DATA_OBJECT_KEY = "chargingLimitsDataObjectKey"

        /**
         * Wraps the parcelable init object in a fresh bundle so it can be read back from the
         * bundle when the controller is created.
         */
        fun newInstance(data: ChargingLimitsPresenter.LimitsInitObject): ChargingLimitsController {
            val bundle = Bundle().apply {
                putParcelable(CHARGING_LIMITS__DATA_OBJECT_KEY, data)
            }
            return ChargingLimitsController(bundle)
        }
    }
}
