/*
 * Shows one user vehicle and lets the user view, edit or add it, turning the form back into a save
 * request. Data comes in through the injected view model's streams, which subscriptions() renders
 * onto the views: vehicle details, connector types, model versions, loading, edit state and save
 * errors. User actions go out to the presenter: edit, model choice, save and delete. onViewBound
 * fills editTexts and creates the toolbar edit button, and the edit-state handlers rely on both.
 * Saving reads the latest details and connector types once, overlays the form values on a copy of
 * the details and passes that copy to the presenter.
 */
package com.nordanex.thor.screens.vehicle.edit

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import butterknife.BindView
import butterknife.OnClick
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.bodies.wrapIdInObject
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.toLocaleAwareFloat
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.ButtonManagingToolbar
import com.nordanex.thor.views.ExtendedTextInputEditText
import com.nordanex.thor.views.MaterialSpinner
import com.nordanex.thor.views.TitleSummarySwitch
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Built from a Bundle holding a vehicle brand id and a user vehicle id; newInstance writes both
 * keys.
 */
class VehicleEditController(bundle: Bundle)
    : BaseController(bundle) {

    companion object {

        const val VEHICLE_BRAND_ID_KEY = "vehicle_brand_id"
        const val USER_VEHICLE_ID_KEY = "user_vehicle_id"

        /**
         * Bundle.putLong cannot store null, so a null id is written as -1. In this bundle, -1
         * therefore means no id was given, for example when no user vehicle id is passed.
         */
        fun newInstance(userVehicleId: Long?, vehicleBrandId: Long?): VehicleEditController {
            val bundle = Bundle()
            bundle.putLong(VEHICLE_BRAND_ID_KEY, vehicleBrandId ?: -1)
            bundle.putLong(USER_VEHICLE_ID_KEY, userVehicleId ?: -1)

            return VehicleEditController(bundle)
        }

    }

    /**
     * The presenter receives user actions, while the view model supplies the streams that
     * subscriptions() renders.
     */
    @Inject
    lateinit var presenter: VehicleEditPresenter
    @Inject
    lateinit var viewModel: VehicleEditViewModel
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var unitFormatter: UnitFormatter

    @BindView(R.id.toolbar)
    lateinit var toolbar: ButtonManagingToolbar

    @BindView(R.id.tv_vehicle_model)
    lateinit var vehicleModelText: TextView

    /**
     * Despite the spinner_year id, the items are VehicleDetails versions, each labelled with its
     * title and starting year.
     */
    @BindView(R.id.spinner_year)
    lateinit var modelSpinner: MaterialSpinner<VehicleDetails>

    @BindView(R.id.til_range)
    lateinit var rangeTil: TextInputLayout

    @BindView(R.id.et_range)
    lateinit var rangeText: ExtendedTextInputEditText

    @BindView(R.id.til_capacity)
    lateinit var capacityTil: TextInputLayout

    @BindView(R.id.et_capacity)
    lateinit var capacityText: ExtendedTextInputEditText

    /**
     * The four numeric fields, collected in onViewBound so that both edit-state methods can switch
     * them between editable and read-only together.
     */
    private lateinit var editTexts: Array<ExtendedTextInputEditText>

    @BindView(R.id.sw_ac_connector_enabled)
    lateinit var acEnabledSwitch: TitleSummarySwitch

    @BindView(R.id.til_max_power_ac)
    lateinit var maxPowerAcTil: TextInputLayout

    @BindView(R.id.et_max_power_ac)
    lateinit var maxPowerAcText: ExtendedTextInputEditText

    /**
     * Item values are connector type ids as Long, filled by setSpinnerAdapter from the AC subset
     * of connector types.
     */
    @BindView(R.id.sp_plug_type_ac)
    lateinit var acPlugTypeSpinner: MaterialSpinner<Long>

    @BindView(R.id.sw_dc_connector_enabled)
    lateinit var dcEnabledSwitch: TitleSummarySwitch

    @BindView(R.id.til_max_power_dc)
    lateinit var maxPowerDcTil: TextInputLayout

    @BindView(R.id.et_max_power_dc)
    lateinit var maxPowerDcText: ExtendedTextInputEditText

    @BindView(R.id.sp_plug_type_dc)
    lateinit var dcPlugTypeSpinner: MaterialSpinner<Long>

    @BindView(R.id.btn_save)
    lateinit var saveButton: MaterialButton

    @BindView(R.id.btn_remove)
    lateinit var deleteButton: MaterialButton
    @BindView(R.id.loading_indicator)
    lateinit var progressView: View

    /**
     * Created by the toolbar in onViewBound; the ?. calls in the state methods skip it while it is
     * still null.
     */
    private var editButton: ImageButton? = null

    /**
     * Sets unit suffixes, translated texts and listeners. It also builds editTexts and editButton,
     * which the later state handlers use.
     */
    override fun onViewBound(view: View) {
        rangeText.setSuffix(unitFormatter.distanceUnit)
        editTexts = arrayOf(rangeText, capacityText, maxPowerAcText, maxPowerDcText)
        // This replaces the distanceUnit suffix set just above, so the range field ends up showing
        // longDistanceUnit.
        rangeText.setSuffix(unitFormatter.longDistanceUnit)
        capacityText.setSuffix(unitFormatter.capacityUnit)
        maxPowerAcText.setSuffix(unitFormatter.powerUnit)
        maxPowerDcText.setSuffix(unitFormatter.powerUnit)

        bindTranslate(saveButton, R.string.save_btn)
        bindTranslate(deleteButton, R.string.delete_btn)

        // Each translation binding writes its text into a field hint or into a child of a switch.
        // The bindings are kept in disposables alongside the other subscriptions.
        disposables.addAll(
                localisationService.bindTranslation(R.string.capacity) {
                    capacityTil.hint = it
                },
                localisationService.bindTranslation(R.string.range) {
                    rangeTil.hint = it
                },
                localisationService.bindTranslation(R.string.max_power) {
                    maxPowerAcTil.hint = it
                },
                localisationService.bindTranslation(R.string.max_power) {
                    maxPowerDcTil.hint = it
                },
                localisationService.bindTranslation(R.string.ac_charging) {
                    // The switch's title and summary are looked up as child views by the ids
                    // tv_title and tv_summary.
                    acEnabledSwitch.findViewById<TextView>(R.id.tv_title).text = it
                },
                localisationService.bindTranslation(R.string.dc_charging) {
                    dcEnabledSwitch.findViewById<TextView>(R.id.tv_title).text = it
                },
                localisationService.bindTranslation(R.string.ac_charging_enable_description) {
                    acEnabledSwitch.findViewById<ReadMoreTextView>(R.id.tv_summary).text = it
                },
                localisationService.bindTranslation(R.string.dc_charging_enable_description) {
                    dcEnabledSwitch.findViewById<ReadMoreTextView>(R.id.tv_summary).text = it
                })
        bindTranslate(modelSpinner, R.string.vehicle_version)
        bindTranslate(acPlugTypeSpinner, R.string.plugs_title)
        bindTranslate(dcPlugTypeSpinner, R.string.plugs_title)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(toolbar, R.string.vehicle_title)
        // Turning a switch on shows its power field and plug spinner through setSupportsAc or
        // setSupportsDc. Turning it off hides those two views but leaves the switch itself
        // visible.
        acEnabledSwitch.findViewById<Switch>(R.id.sw_setting)
                .setOnCheckedChangeListener { _, isChecked ->
                    setSupportsAc(isChecked)
                }
        dcEnabledSwitch.findViewById<Switch>(R.id.sw_setting)
                .setOnCheckedChangeListener { _, isChecked ->
                    setSupportsDc(isChecked)
                }
        // The toolbar creates the edit button; a tap only notifies the presenter, which is
        // expected to move the edit state to EDIT.
        editButton = toolbar.addImageButton(R.drawable.ic_edit)
        editButton!!.setOnClickListener {
            presenter.onEditButtonClicked()
        }
    }

    /**
     * Forwards a user's version choice to the presenter. It is attached again on each emission of
     * the model-versions subscriber, after the adapter has been replaced and the current version
     * selected.
     */
    private fun setModelSpinnerListener() {
        modelSpinner.setOnSelectionListener(object : MaterialSpinner.MaterialSpinnerListener<VehicleDetails> {
            override fun itemSelected(item: SpinnerArrayAdapterItem<VehicleDetails>) {
                item?.let {
                    presenter.onModelSelected(item.value)
                }
            }
        })
    }

    /**
     * Every stream switches to the main thread before touching views. Each combineLatest fires
     * only after both of its sources have emitted at least once, and then again whenever either
     * source emits.
     */
    override fun subscriptions(): Array<io.reactivex.disposables.Disposable> {
        return arrayOf(
                Observable.combineLatest(
                        viewModel.vehicleDetails(),
                        viewModel.connectorTypes(),
                        BiFunction<UserVehicleDetails, List<ConnectorType>, Pair<UserVehicleDetails, List<ConnectorType>>> { x, y -> Pair(x, y) })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { (vehicleDetails, connectorTypes) ->
                            vehicleModelText.text = vehicleDetails.vehicleBrand.title + ", " + vehicleDetails.vehicleModel.title
                            // String.format uses the default locale, so a capacity of 75.0 shows
                            // as "75.0" or "75,0" depending on the locale's decimal separator.
                            capacityText.setText(String.format("%.1f", vehicleDetails.batteryCapacity))
                            rangeText.setText(vehicleDetails.maximumRange.toString())

                            // A false value only hides the AC power field and plug spinner; it
                            // does not uncheck the switch.
                            setSupportsAc(vehicleDetails.acConnectorType != null)
                            val ac = getAC(connectorTypes)

                            // The spinner titles and ids come from the same filtered list, so the
                            // two lists line up by position.
                            setSpinnerAdapter(acPlugTypeSpinner, ac.map { it.plugName }, ac.map { it.id.toLong() })

                            vehicleDetails.acConnectorType?.let {
                                // current * phases * 230 V, converted to kW
                                val maxPower = ((vehicleDetails.maxChargingCurrentAC ?: 0f) *
                                        vehicleDetails.numberOfPhases * 230).div(1000)
                                // For example, 16 A on 3 phases gives 16*3*230 = 11040, then /1000
                                // = 11.04, shown as "11.04". A null current counts as 0 and shows
                                // "0.00".
                                maxPowerAcText.setText(String.format("%.2f", maxPower))
                                acPlugTypeSpinner.selectObjectById(it.id)
                            }

                            setSupportsDc(vehicleDetails.dcConnectorType != null)
                            val dc = getDC(connectorTypes)

                            setSpinnerAdapter(dcPlugTypeSpinner, dc.map { it.plugName }, dc.map { it.id.toLong() })

                            vehicleDetails.dcConnectorType?.let {
                                // The DC power is shown exactly as stored, rounded to two
                                // decimals, with no conversion.
                                maxPowerDcText.setText(String.format("%.2f", vehicleDetails.maxChargingPowerDC))
                                dcPlugTypeSpinner.selectObjectById(it.id)
                            }
                        },
                Observable.combineLatest(
                        viewModel.modelVersions(),
                        viewModel.vehicleDetails(),
                        BiFunction<List<VehicleDetails>, UserVehicleDetails, Pair<List<VehicleDetails>, UserVehicleDetails>> { x, y -> Pair(x, y) })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (modelVersions, vehicleDetails) ->
                            val context = modelSpinner.context
                            // Each label combines the title and yearFrom, for example "Long Range
                            // (2019)", and the version's id is used for selection.
                            val modelVersionsItems = modelVersions.map {
                                SpinnerArrayAdapterItem(
                                        it, "${it.title} (${it.yearFrom})", { it.id }
                                )
                            }
                            modelSpinner.setAdapter(SpinnerArrayAdapter(context, modelVersionsItems))
                            // Selects the version whose id equals vehicleDetails.id. This happens
                            // before the listener is attached on this pass.
                            modelSpinner.selectObjectById(vehicleDetails.id)

                            setModelSpinnerListener()
                        }, { Timber.e(it) }),
                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // While loading, both action buttons are disabled and the progress
                            // view is shown.
                            saveButton.isEnabled = !it
                            deleteButton.isEnabled = !it
                            progressView.visibilityFromBoolean(it)
                        },
                viewModel.isInEditMode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // EDIT and ADDING share the editable layout. ADDING then hides delete,
                            // because setViewsPropertiesForEdit makes it visible.
                            when (it) {
                                VehicleEditState.EDIT,
                                VehicleEditState.ADDING -> {
                                    setViewsPropertiesForEdit()
                                    if (it == VehicleEditState.ADDING) {
                                        deleteButton.visibility = View.GONE
                                    }
                                }
                                VehicleEditState.VIEWING -> {
                                    setViewsPropertiesForViewing()
                                }
                                else -> {
                                }
                            }
                        },
                viewModel.saveError()
                        .flatMap {
                            // Each save error is translated through a Single, and the resulting
                            // text is shown in a short Snackbar anchored to the toolbar.
                            localisationService.getTranslation(it).toObservable()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            Snackbar.make(toolbar, it, Snackbar.LENGTH_SHORT).show()
                        }
        )
    }

    /**
     * Makes every field and spinner editable and shows both switches in full, even when unchecked,
     * so charging types can be turned on. It shows save and delete and hides the edit button.
     */
    private fun setViewsPropertiesForEdit() {
        editTexts.forEach { editText ->
            editText.setEdittable(true)
        }
        acEnabledSwitch.isTitleOnly = false
        dcEnabledSwitch.isTitleOnly = false

        acEnabledSwitch.visibility = View.VISIBLE
        dcEnabledSwitch.visibility = View.VISIBLE
        modelSpinner.setEdittable(true)
        acPlugTypeSpinner.setEdittable(true)
        dcPlugTypeSpinner.setEdittable(true)
        saveButton.visibility = View.VISIBLE
        deleteButton.visibility = View.VISIBLE
        editButton?.visibility = View.GONE
    }

    /**
     * Makes every field and spinner read-only and shows only the title of each switch. A switch is
     * visible only when checked, so unsupported charging types disappear. Save and delete are
     * hidden and the edit button is shown.
     */
    private fun setViewsPropertiesForViewing() {
        editTexts.forEach { editText ->
            editText.setEdittable(false)
        }
        acEnabledSwitch.isTitleOnly = true
        dcEnabledSwitch.isTitleOnly = true

        acEnabledSwitch.visibilityFromBoolean(acEnabledSwitch.isChecked)
        dcEnabledSwitch.visibilityFromBoolean(dcEnabledSwitch.isChecked)

        // Only the range layout also has its focus turned off here.
        rangeTil.isFocusable = false
        rangeTil.isFocusableInTouchMode = false

        modelSpinner.setEdittable(false)
        acPlugTypeSpinner.setEdittable(false)
        dcPlugTypeSpinner.setEdittable(false)
        saveButton.visibility = View.GONE
        deleteButton.visibility = View.GONE
        editButton?.visibility = View.VISIBLE
    }

    /**
     * The titles and ids lists are read by position, so ids must be at least as long as titles;
     * both callers map the same filtered list to build them. An empty list gives an empty adapter.
     */
    private fun setSpinnerAdapter(spinner: MaterialSpinner<Long>, titles: List<String>, ids: List<Long>) {
        val context = spinner.context
        // Each item's value and id are the connector type id at its position.
        val adapterItems = titles.mapIndexed { index, title ->
            SpinnerArrayAdapterItem<Long>(
                    ids[index], title, { ids[index] }
            )
        }
        spinner.setAdapter(SpinnerArrayAdapter(context, adapterItems))
    }

    /**
     * true checks the switch and shows it with its power field and plug spinner. false hides only
     * the field and spinner, leaving the switch's checked state and visibility as they were.
     */
    private fun setSupportsAc(isVisible: Boolean) {
        if (!isVisible) {
            maxPowerAcTil.visibility = View.GONE
            acPlugTypeSpinner.visibility = View.GONE
            return
        }
        acEnabledSwitch.isChecked = true
        acEnabledSwitch.visibility = View.VISIBLE
        maxPowerAcTil.visibility = View.VISIBLE
        acPlugTypeSpinner.visibility = View.VISIBLE
    }

    /**
     * The DC counterpart of setSupportsAc, with the same asymmetry between true and false.
     */
    private fun setSupportsDc(isVisible: Boolean) {
        if (!isVisible) {
            maxPowerDcTil.visibility = View.GONE
            dcPlugTypeSpinner.visibility = View.GONE
            return
        }
        dcEnabledSwitch.isChecked = true
        dcEnabledSwitch.visibility = View.VISIBLE
        maxPowerDcTil.visibility = View.VISIBLE
        dcPlugTypeSpinner.visibility = View.VISIBLE
    }


    /**
     * Fetches the message and the two button labels in parallel with zip on the io scheduler, then
     * builds the dialog on the main thread. Only the positive button reaches the presenter,
     * through onDeleteVehicle.
     */
    @OnClick(R.id.btn_remove)
    fun onDeleteClicked(view: View) {
        disposables.add(
                Single.zip(
                        localisationService.getTranslation(R.string.confirm_delete_vehicle_message),
                        localisationService.getTranslation(R.string.cancel_btn),
                        localisationService.getTranslation(R.string.delete_btn),
                        Function3<String, String, String, Triple<String, String, String>> { t, u, v -> Triple(t, u, v) }
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { (removeMessage, cancel, delete) ->
                            val alertDialogBuilder = AlertDialog.Builder(view.context)
                            alertDialogBuilder
                                    .setMessage(removeMessage)
                                    .setPositiveButton(delete) { _, _ ->
                                        presenter.onDeleteVehicle()
                                    }
                                    .setNegativeButton(cancel) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .create()
                                    .show()
                        }
        )
    }

    /**
     * Checks every field before deciding, rather than stopping at the first failure, so all
     * invalid fields show their errors at once. The power fields are checked only when their
     * switch is on.
     */
    @OnClick(R.id.btn_save)
    fun onSaveClicked(view: View) {
        var validated = true

        if (!rangeText.isFloat()) {
            validated = false
            rangeText.bindTranslateError(R.string.error_range_value)
        }
        if (!capacityText.isFloat()) {
            validated = false
            capacityText.bindTranslateError(R.string.error_capacity_value)
        }
        // When a switch is off, its power text is neither validated nor read, so leftover text
        // there never blocks a save.
        if (acEnabledSwitch.isChecked) {
            if (!maxPowerAcText.isFloat()) {
                validated = false
                maxPowerAcText.bindTranslateError(R.string.error_power)
            }
        }
        if (dcEnabledSwitch.isChecked) {
            if (!maxPowerDcText.isFloat()) {
                validated = false
                maxPowerDcText.bindTranslateError(R.string.error_power)
            }
        }

        if (validated) {
            // take(1) reads the current combined values once and then completes. If either stream
            // has not emitted yet, nothing happens until both have.
            disposables.add(
                    Observable.combineLatest(
                            viewModel.connectorTypes(),
                            viewModel.vehicleDetails(),
                            BiFunction<List<ConnectorType>, UserVehicleDetails, Pair<List<ConnectorType>, UserVehicleDetails>> { t, u -> Pair(t, u) })
                            .take(1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { (connectorTypes, vehicleDetails) ->
                                saveButton.hideSoftKeyboard()
                                // toLocaleAwareFloat parses the text shown by the subscriber,
                                // which String.format wrote using the default locale.
                                val batteryCapacity = capacityText.text.toString()
                                        .toLocaleAwareFloat()
                                // Range is parsed as a float first, so decimal text such as
                                // "350.5" accepted by the isFloat check above is truncated to a
                                // whole number.
                                val maximumRange = rangeText.text.toString().toLocaleAwareFloat().toInt()
                                // The selected item's value is a connector type id. An unchecked
                                // switch yields null, so that connector is cleared on the copied
                                // details.
                                val acConnectorType = if (acEnabledSwitch.isChecked) acPlugTypeSpinner.selectedObject?.value else null
                                val dcConnectorType = if (dcEnabledSwitch.isChecked) dcPlugTypeSpinner.selectedObject?.value else null
                                val maxPowerAc = if (acEnabledSwitch.isChecked) maxPowerAcText.text.toString()
                                        .toLocaleAwareFloat() else null
                                val maxPowerDc = if (dcEnabledSwitch.isChecked) maxPowerDcText.text.toString()
                                        .toLocaleAwareFloat() else null

                                // copy keeps every field of the loaded details that is not listed
                                // here. The compatibility flags follow the switch states, and the
                                // connector ids are wrapped into objects.
                                presenter.onSaveClicked(vehicleDetails.copy(
                                        batteryCapacity = batteryCapacity,
                                        maximumRange = maximumRange,
                                        acConnectorType = acConnectorType?.let { wrapIdInObject(it) },
                                        dcConnectorType = dcConnectorType?.let { wrapIdInObject(it) },
                                        maxChargingCurrentAC = maxPowerAc,
                                        maxChargingPowerDC = maxPowerDc,
                                        standardsCompatibility = vehicleDetails.standardsCompatibility.copy(
                                                aCCharging = acEnabledSwitch.isChecked,
                                                dCCharging = dcEnabledSwitch.isChecked
                                        )
                                ))
                            }
            )
        }
    }

    /**
     * Filters connector types by charging type to build the AC plug list; getDC below does the
     * same for DC.
     */
    private fun getAC(connectorTypes: List<ConnectorType>) = connectorTypes
            .filter { it.chargingType == ChargingTypeEnum.AC }

    private fun getDC(connectorTypes: List<ConnectorType>) = connectorTypes
            .filter { it.chargingType == ChargingTypeEnum.DC }

    override fun layoutRes() = R.layout.screen_vehicle_edit
}
