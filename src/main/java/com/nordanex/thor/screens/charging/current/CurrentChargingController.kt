/*
 * Shows an ongoing charging session, renders the view model's status, power, duration and range,
 * and lets the user change the departure time, stop charging or open support. The controller binds
 * views and translated labels once, then renders the view model's reactive streams on the main
 * thread. Each user action first zips the translations it needs into one Single, then opens a
 * dialog whose result goes to the presenter. The top-level zipper and consumer classes hold the
 * controller and reach its views through run. Scroll and bottom-sheet listeners are set on attach
 * and cleared on detach, and bottom-sheet state travels through the saved view bundle.
 */
package com.nordanex.thor.screens.charging.current

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.ChargingPowerStripView
import com.nordanex.thor.views.ChargingStatusView
import com.nordanex.thor.views.ExtendedTimePickerDialog
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Receives bottom-sheet expand and collapse events from LocationDetailsBottomUiManager and
 * forwards them to the view model through bottomSheetStateChanged.
 */
class CurrentChargingController : BaseController(), LocationDetailsBottomUiManager.BottomSheetStateChangedListener {

    companion object {

        fun newInstance(): CurrentChargingController {
            return CurrentChargingController()
        }
    }

    @Inject internal lateinit var presenter: CurrentChargingPresenter

    @Inject internal lateinit var screenNavigator: ScreenNavigator
    @Inject internal lateinit var dateTimeFormatter: SimpleDateTimeFormatter
    @Inject internal lateinit var formatter: UnitFormatter
    /**
     * The named qualifier selects which RecyclerDataSource is injected; it backs the list adapter
     * created in onViewBound.
     */
    @Inject @Named("PoiDataSource") internal lateinit var dataSource: RecyclerDataSource
    @Inject internal lateinit var settings: Settings
    @Inject internal lateinit var viewModel: CurrentChargingViewModel
    @Inject lateinit var bottomSheetManager: LocationDetailsBottomUiManager

    @BindView(R.id.refresh_layout) lateinit var swipeRefresh: SwipeRefreshLayout
    @BindView(R.id.list) lateinit var list: RecyclerView
    @BindView(R.id.nsv_main) lateinit var scrollView: NestedScrollView
    @BindView(R.id.loading_indicator) lateinit var progressView: View
    @BindView(R.id.toolbar) lateinit var toolbar: androidx.appcompat.widget.Toolbar
    // top tabs
    @BindView(R.id.tab_layout) lateinit var tabLayout: TabLayout
    //charging status view
    @BindView(R.id.csv) lateinit var chargingStatusAndPowerView: ChargingStatusView
    @BindView(R.id.csv_soc) lateinit var chargingStatusSOCView: ChargingStatusView
    //charger max power strip
    @BindView(R.id.cpsv) lateinit var chargingPowerStripView: ChargingPowerStripView
    //Other charging informations
    @BindView(R.id.ltv_departure_time) lateinit var departureTimeLabeledText: LabeledTextView
    @BindView(R.id.ltv_energy_received) lateinit var energyReceivedText: LabeledTextView
    @BindView(R.id.ltv_range_received) lateinit var rangeReceivedText: LabeledTextView
    @BindView(R.id.ltv_session_duration) lateinit var sessionDurationText: LabeledTextView
    @BindView(R.id.iv_location_details_arrow) lateinit var locationDetailsDraggableImage: ImageView
    @BindView(R.id.tv_location_details) lateinit var locationDetailsText: TextView
    @BindView(R.id.iv_error) lateinit var errorImage: ImageView
    // roaming group
    @BindView(R.id.group_charging_normal) lateinit var groupNormal: Group
    @BindView(R.id.group_charging_roaming) lateinit var groupRoaming: Group
    @BindView(R.id.tv_status_title) lateinit var sessionStatusTitleText: TextView
    @BindView(R.id.tv_roaming_title) lateinit var roamingTitleText: TextView
    @BindView(R.id.tv_roaming_desc) lateinit var roamingDescText: TextView
    @BindView(R.id.tv_soc_range) lateinit var socRangeText: TextView
    //CTA buttons
    @BindView(R.id.btn_stop) lateinit var stopBtn: MaterialButton
    @BindView(R.id.btn_support) lateinit var supportBtn: MaterialButton


    /**
     * Duration timer update subscription.
     */
    internal var durationTimerDisposable: Disposable? = null

    override fun layoutRes() = R.layout.screen_current_charging

    /**
     * The bottom sheet's saved state is restored from the same bundle that onSaveViewState filled,
     * after the base class has inflated the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        bottomSheetManager.reloadSavedState(savedViewState)
        return view
    }

    override fun onViewBound(view: View) {

        //bind string values
        bindTranslate(toolbar, R.string.nav_charging)
        bindTranslate(energyReceivedText.findViewById<TextView>(R.id.tv_label), R.string.energy_charged)
        bindTranslate(departureTimeLabeledText.findViewById<TextView>(R.id.tv_label), R.string.departure_time)
        bindTranslate(rangeReceivedText.findViewById<TextView>(R.id.tv_label), R.string.added_range)
        bindTranslate(sessionDurationText.findViewById<TextView>(R.id.tv_label), R.string.duration)
        bindTranslate(locationDetailsText, R.string.location_details)
        bindTranslate(supportBtn, R.string.nav_support)
        bindTranslate(stopBtn, R.string.stop)

        // These bindings push text into custom views through setters rather than into a TextView.
        // They are kept in disposables alongside the other subscriptions.
        disposables.addAll(
                localisationService.bindTranslation(R.string.max_power_connector_pS, { chargingPowerStripView.setMaxConnectorString(it) }),
                localisationService.bindTranslation(R.string.max_power_vehicle_pS, { chargingPowerStripView.setMaxVehicleString(it) }),
                localisationService.bindTranslation(R.string.max_power_explain_btn, { chargingPowerStripView.setMaxPowerButton(it) }),
                localisationService.bindTranslation(R.string.battery_status, { chargingStatusSOCView.setDesc(it) })
        )
        //bind power strip explanation button
        chargingPowerStripView.setOnExplainClickedListener { showChargingPowerStripAlertDialog() }
        list.adapter = RecyclerAdapter(dataSource)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }

        val menuFilter = toolbar.findViewById<ImageButton>(R.id.filters_button)
        menuFilter.visibility = View.GONE
        val menuSearch = toolbar.findViewById<ImageButton>(R.id.search_button)
        menuSearch.visibility = View.GONE
        tabLayout.visibility = View.GONE

        tabLayout.visibility = View.GONE
        // The edit icon inside the departure-time row is shown here and opens the time picker
        // through onChangeDepartureTimeClicked.
        val editDepartureTime = departureTimeLabeledText!!.findViewById<ImageButton>(R.id.iv_edit)!!
        editDepartureTime.visibility = View.VISIBLE
        departureTimeLabeledText.findViewById<ImageButton>(R.id.iv_edit)!!.setOnClickListener { onChangeDepartureTimeClicked() }

        // A pull-to-refresh asks the presenter to reload. The spinner is cleared again in the
        // loading subscription, not here.
        swipeRefresh.setOnRefreshListener {
            this.presenter.refresh()
        }

        // Gives the status square a neutral "waiting" state until the first charging values
        // arrive.
        setChargingWaitingForData()

    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        bottomSheetManager.putStateIntoBundle(outState)
    }

    /**
     * Called from the scroll listener when the list end is reached. It can fire several times
     * while the end stays in view.
     */
    private fun loadMoreItems() {
        presenter.loadMoreItems()
    }

    /**
     * Holds the listener added in onAttach so that onDetach removes exactly that instance and
     * listeners do not pile up across attach cycles.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onAttach(view: View) {
        super.onAttach(view)
        bottomSheetManager.setListener(this)

        // A new scroll listener is added on each attach and removed on detach.
        val listener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The layout manager is read on each scroll event, and a missing one just skips
                // the check.
                val layoutManager = list.layoutManager
                if (layoutManager == null) {
                    Timber.d("Could not get layout manager from the recycler view")
                    return
                }

                // The list is expected to use a LinearLayoutManager. Any other manager makes this
                // cast throw.
                val linearLayoutManager = layoutManager as LinearLayoutManager

                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

                // Loads more when the last visible row reaches the end and at least one page is
                // already loaded. Example: 10 visible, first visible at 40 and 50 total gives 50
                // >= 50, so it loads if itemsPerPage <= 50. With 15 total and 20 per page, it
                // never loads.
                if (visibleItemCount + pastVisibleItems >= totalItemCount && totalItemCount >= settings.itemsPerPage) {
                    loadMoreItems()
                }
            }
        }
        scrollListener = listener
        list.addOnScrollListener(listener)
    }



    /**
     * Listener cleanup happens before super.onDetach so the manager and the list stop calling back
     * into a detached controller.
     */
    override fun onDetach(view: View) {
        bottomSheetManager.setListener(null)
        scrollListener?.let { list.removeOnScrollListener(it) }
        scrollListener = null
        super.onDetach(view)
    }

    /**
     * Returns the long-lived view model subscriptions. The first three observe on the main thread
     * because they touch views.
     */
    override fun subscriptions(): Array<Disposable> =
            arrayOf(
                    viewModel.loading()
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe { loading ->
                                 progressView.visibilityFromBoolean(loading)
                                 // Any loading change ends the pull-to-refresh spinner, whether
                                 // loading started or stopped.
                                 swipeRefresh.isRefreshing = false
                             },
                    //Show detail view drawer
                    viewModel.bottomSheetStatus()
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe {
                                 // The sheet is only ever made visible here. Statuses that are not
                                 // loaded leave it as it is.
                                 if (it.isLoaded) {
                                     bottomSheetManager.setVisible()
                                 }
                             },
                    // Charging information subscription
                    viewModel.values()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(CurrentChargingDataConsumer(this)),
                    viewModel
                            .stopChargingChargerError()
                            .skip(1)
                            .subscribe(ForceStopConsumer(this))

            )

    /**
     * Tabs are only considered when there is more than one session. A single session leaves the
     * tab layout hidden as set in onViewBound.
     */
    private fun setTabLayout(data: List<CurrentChargingSession>) {
        if (data.size > 1) {
            tabLayout.visibility = View.VISIBLE
            tabLayout.removeAllTabs()
            for (session in data) {
                val tab = TabLayout.Tab()
                tab.text = session.locationName
            }
        }

    }

    /**
     * Each call adds a new translation binding to disposables. Earlier bindings for the same view
     * are not removed here.
     */
    private fun setChargingSquareTitle(@StringRes string: Int) {
        disposables.add(localisationService.bindTranslation(string) {
            sessionStatusTitleText.text = it
        })
    }

    /**
     * Internal so that code outside the class, given the controller, can set the status
     * description.
     */
    internal fun setChargingSquareDesc(@StringRes string: Int) {
        disposables.add(localisationService.bindTranslation(string) {
            this.chargingStatusAndPowerView.setDesc(it)
        })
    }

    private fun setChargingWaitingForData() {
        disposables.addAll(
                localisationService.bindTranslation(R.string.waiting_for_data_title, { sessionStatusTitleText.text = it }),
                localisationService.bindTranslation(R.string.waiting_for_data, { chargingStatusAndPowerView.setDesc(it) })
        )

        // An empty SpannableString clears the value left by a previous state.
        this.chargingStatusAndPowerView.setValue(SpannableString(""))

        //set bg icon and color of charging square
        setStatus(Status.OK)
    }

    /**
     * The caller supplies the already formatted power text, such as the output of
     * createSpanablePowerString.
     */
    internal fun setChargingShowCurrentPower(powerString: SpannableString) {
        disposables.addAll(
                localisationService.bindTranslation(R.string.charging_power, { chargingStatusAndPowerView.setDesc(it) }),
                localisationService.bindTranslation(R.string.charging_data, { sessionStatusTitleText.text = it })
        )

        this.chargingStatusAndPowerView.setValue(powerString)

        //set bg icon and color of charging square
        setStatus(Status.OK)
    }

    internal fun setChargingNoCommunication(power: String) {
        setChargingSquareDesc(R.string.current_charging_no_connection)
        setChargingSquareTitle(R.string.current_charging_no_connection_title)
        this.chargingStatusAndPowerView.setValue(SpannableString(""))

        //set bg icon and color of charging square
        setStatus(Status.INFO)
    }

    /**
     * Pausing by the charger clears the value, while pausing by the vehicle shows formatted zero
     * power. Both hide the power strip and use the INFO background.
     */
    internal fun setSessionPausedByCharger() {
        setChargingSquareDesc(R.string.current_charging_paused_charger_desc)
        setChargingSquareTitle(R.string.current_charging_paused_charger_title)
        chargingStatusAndPowerView.setValue(SpannableString(""))
        // hide power strip
        chargingPowerStripView.visibility = View.GONE

        //set bg icon and color of charging square
        setStatus(Status.INFO)
    }

    internal fun setSessionPausedByVehicle() {
        setChargingSquareDesc(R.string.current_charging_paused_vehicle_desc)
        setChargingSquareTitle(R.string.current_charging_paused_vehicle_title)
        chargingStatusAndPowerView.setValue(createSpanablePowerString(0f))
        // hide power strip
        chargingPowerStripView.visibility = View.GONE

        //set bg icon and color of charging square
        setStatus(Status.INFO)
    }

    /**
     * Only the title and value change here. The description keeps whatever text the previous state
     * bound.
     */
    internal fun setSessionError() {
        setChargingSquareTitle(R.string.current_charging_fault_title)
        chargingStatusAndPowerView.setValue(SpannableString("-/-"))

        //set bg icon and color of charging square
        setStatus(Status.ERROR)
    }


    /**
     * Zip waits for the current charging values plus four translations before showing the picker.
     * firstOrError fails if values completes without emitting, and failures are only logged.
     */
    private fun onChangeDepartureTimeClicked() {

        disposables.add(Single.zip(
                //Current state of charging session
                viewModel.values().firstOrError(),
                localisationService.getTranslation(R.string.ok_btn),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.today),
                localisationService.getTranslation(R.string.tomorrow),
                DepartureTimeZipper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DepartureTimeSuccessConsumer(this),
                        DepartureTimeErrorConsumer())
        )
    }

    /**
     * The message and button text are fetched together so that the dialog opens only once both
     * translations are available.
     */
    private fun showChargingPowerStripAlertDialog() {

        disposables.add(
                Single.zip(
                        localisationService.getTranslation(R.string.max_power_dialog_explanation),
                        localisationService.getTranslation(R.string.ok_btn),
                        PowerDialogTextsZipper())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (message, okText) ->
                            val builder = AlertDialog.Builder(toolbar.context)
                            // Building on the toolbar's context ties the dialog to the
                            // controller's current activity.
                            builder.setMessage(message)
                                    .setPositiveButton(okText, PowerDialogOkListener())
                            builder.create()
                                    .show()
                        },
                                PowerDialogErrorConsumer())
        )
    }


    /**
     * Returns the first session whose evse equals the given one, or null if none match. Kotlin's
     * == makes a null evse match a session whose evse is also null.
     */
    private fun getSelectedConnectorData(sessions: List<CurrentChargingSession>, evse: String?): CurrentChargingSession? {
        for (item in sessions) {
            if (item.evse == evse) {
                return item
            }
        }
        return null
    }



    /**
     * The first back press only collapses the bottom sheet when colapse reports that it did.
     * Otherwise back handling goes to the base controller.
     */
    override fun handleBack(): Boolean {
        if (bottomSheetManager.colapse()) {
            return true
        }

        return super.handleBack()
    }

    @OnClick(R.id.btn_support)
    fun onSupportClicked() {
        presenter.onSupportClicked()
    }

    /**
     * The three texts are zipped in the order message, cancel, confirm. StopChargingZipper and
     * StopChargingSuccessConsumer rely on that order.
     */
    @OnClick(R.id.btn_stop)
    fun onStopChargingClicked() {
        disposables.add(Single.zip(
                localisationService.getTranslation(R.string.confirm_stop_charging),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.confirm_btn),
                StopChargingZipper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StopChargingSuccessConsumer(this),
                        StopChargingErrorConsumer()))

    }

    /**
     * Carries the charging data and the four dialog texts from DepartureTimeZipper to
     * DepartureTimeSuccessConsumer.
     */
    data class TimePickerInit(val data: CurrentChargingData, val ok: String, val cancel: String, val today: String, val tomorrow: String)

    /**
     * Shrinks everything after the first space to 40% size, so in "11.0 kW" the unit starts at
     * index 5 and appears smaller. Without a space, indexOf gives -1, start becomes 0, and the
     * whole string is shrunk.
     */
    private fun createSpanablePowerString(power: Float): SpannableString {
        val separator = " "
        val str = formatter.powerToString(power)
        val spStr = SpannableString(str)
        val start = str.indexOf(separator) + 1
        spStr.setSpan(RelativeSizeSpan(0.4f), start, spStr.length, 0)
        return spStr
    }

    /**
     * Called by LocationDetailsBottomUiManager through the listener registered in onAttach.
     */
    override fun bottomSheetStateChanged(expanded: Boolean) {
        viewModel.bottomSheetOpenUpdated(expanded)
    }

    enum class Status {
        OK, INFO, ERROR
    }

    /**
     * INFO and ERROR set a solid colour while OK sets a gradient drawable. The error icon is
     * visible only for ERROR.
     */
    private fun setStatus(status: Status) {

        when (status) {
            CurrentChargingController.Status.INFO -> {
                scrollView.setBackgroundColor(ContextCompat.getColor(scrollView.context, R.color.current_charging_status_info))
                errorImage.visibility = View.GONE
            }

            CurrentChargingController.Status.OK -> {
                scrollView.setBackgroundResource(R.drawable.gradient_onboarding)
                errorImage.visibility = View.GONE
            }

            CurrentChargingController.Status.ERROR -> {
                scrollView.setBackgroundColor(ContextCompat.getColor(scrollView.context, R.color.current_charging_status_error))
                errorImage.visibility = View.VISIBLE
            }
        }
    }

}

/**
 * Only dismisses the dialog. It is also reused as the cancel button of the stop-charging dialog.
 */
internal class PowerDialogOkListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}

internal class DepartureTimeErrorConsumer : Consumer<Throwable> {
    override
    fun accept(it: Throwable) {
        Timber.e(it)
    }
}

/**
 * The argument order matches the zip in onChangeDepartureTimeClicked: data, then ok, cancel, today
 * and tomorrow texts.
 */
internal class DepartureTimeZipper : Function5<CurrentChargingData, String, String, String, String, CurrentChargingController.TimePickerInit> {
    override fun apply(
        data: CurrentChargingData,
        okText: String,
        cancelText: String,
        todayText: String,
        tomorrowText: String
    ): CurrentChargingController.TimePickerInit = CurrentChargingController.TimePickerInit(data, okText, cancelText, todayText, tomorrowText)
}

/**
 * The picker starts from the departure time of the first session in the data. An empty session
 * list makes first() throw inside this consumer.
 */
internal class DepartureTimeSuccessConsumer(private val controller: CurrentChargingController) : Consumer<CurrentChargingController.TimePickerInit> {
    override fun accept(it: CurrentChargingController.TimePickerInit) {
        controller.run {
            ExtendedTimePickerDialog(
                departureTimeLabeledText.context,
                it.ok,
                it.cancel,
                it.data.data.first().departureTime,
                it.today,
                it.tomorrow,
                object : ExtendedTimePickerDialog.ExtendedTimePickerDialogListener {
                    // The date is rebuilt from now with the chosen hour and minute, while seconds
                    // are kept from now. Choosing 07:30 with today false at 22:00 yields 07:30 on
                    // the next day.
                    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int, today: Boolean) {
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

/**
 * Fills the translated roaming title with the session's evse through the format extension.
 */
internal class RoamingTranslationFunction(
    private val controller: CurrentChargingController,
    private val chargingSession: CurrentChargingSession
) : (String) -> Unit {
    override
    fun invoke(roamingTitle: String) {
        controller.run { roamingTitleText.text = roamingTitle.format(chargingSession.evse) }
    }
}

/**
 * A singleton, unlike the other error consumers, because it keeps no state and only logs.
 */
internal object DurationTimerErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.e(it)
    }
}

/**
 * The tick value is ignored. Each tick recomputes the elapsed time from chargingFrom to now, so a
 * missed or late tick does not make the shown duration drift.
 */
internal class DurationTimerConsumer(
    private val controller: CurrentChargingController,
    private val chargingSession: CurrentChargingSession
) : Consumer<Long> {
    override fun accept(it: Long) {
        controller.run {
            sessionDurationText
                .findViewById<TextView>(R.id.tv_value).text =
                Duration.between(chargingSession.chargingFrom, ZonedDateTime.now()).format()
        }
    }
}

/**
 * Fills the translated range template with the formatted added distance. stateOfCharge must be
 * non-null, or the !! throws.
 */
internal class RangeTranslationFunction(
    private val controller: CurrentChargingController,
    private val vehicle: BaseVehicleProperties,
    private val chargingSession: CurrentChargingSession
) : (String) -> Unit {
    override
    fun invoke(range: String) {
        controller.run {
            // The range is in kilometres and the state of charge a percentage, so the metres
            // left are range * soc / 100 * 1000: a range of 400 at 50 % gives 200 km.
            socRangeText.text = range.format(formatter.distanceToString(vehicle.range * chargingSession.stateOfCharge!! * 10))
        }
    }
}

/**
 * The pair is destructured in showChargingPowerStripAlertDialog as (message, okText), so the order
 * of the two arguments matters.
 */
internal class PowerDialogTextsZipper : BiFunction<String, String, Pair<String, String>> {
    override
    fun apply(message: String, buttonText: String): Pair<String, String> = Pair(message, buttonText)
}

internal class PowerDialogErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.e(it)
    }
}

internal class StopChargingErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.e(it)
    }
}

/**
 * Uses the third text as the confirm button, which calls the presenter to stop. The second text is
 * the cancel button, which only dismisses.
 */
internal class StopChargingSuccessConsumer(private val controller: CurrentChargingController) : Consumer<Triple<String, String, String>> {
    override fun accept(it: Triple<String, String, String>) {
        controller.run {
            AlertDialog.Builder(toolbar.context).apply {
                setMessage(it.first)
                    .setPositiveButton(it.third) { _: DialogInterface, _: Int -> presenter.onStopChargingClicked() }
                    .setNegativeButton(it.second, PowerDialogOkListener())

                create().show()
            }
        }
    }
}

/**
 * Packs the texts in the same order as the zip in onStopChargingClicked so that
 * StopChargingSuccessConsumer reads first, second and third correctly.
 */
internal class StopChargingZipper : Function3<String, String, String, Triple<String, String, String>> {
    override
    fun apply(message: String, cancel: String, confirm: String): Triple<String, String, String> =
        Triple(message, cancel, confirm)
}
