/*
 * Builds the charging-filter screen and keeps its widgets in step with the stored filter state.
 * onViewBound sets up the plug list and three charger-attribute switches. subscriptions then wires
 * four streams: seek bar moves go to the presenter, and each state that selectedFilters emits sets
 * the switches, the seek bar and the chips. A one-shot zip of POI types and the first filters
 * state creates the POI chips, and instance data sets the seek bar range. Taps on switches, chips
 * and reset are passed to the presenter, and the checked states shown are then set from the filter
 * states that are emitted.
 */
package com.nordanex.thor.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.ui.mappers.PoiTypeMapper
import com.nordanex.thor.views.PaddedItemDecoration
import com.nordanex.thor.views.TitleSummarySwitch
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jakewharton.rxbinding2.widget.RxSeekBar
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class FiltersController : BaseController() {


    companion object {
        fun newInstance() = FiltersController()
    }

    @Inject
    lateinit var filtersService: FiltersService
    @Inject
    lateinit var presenter: FiltersPresenter
    @Inject
    lateinit var dataSource: RecyclerDataSource
    @Inject
    lateinit var unitFormatter: UnitFormatter
    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository
    @Inject
    lateinit var poiMapper: PoiTypeMapper
    @Inject
    lateinit var viewModel: FiltersViewModel

    @BindView(R.id.plug_type_list)
    lateinit var filtersList: RecyclerView
    @BindView(R.id.seek_bar)
    lateinit var seekBar: SeekBar
    @BindView(R.id.tv_current_power)
    lateinit var currentPower: TextView
    @BindView(R.id.tv_current_power_no_limitations)
    lateinit var currentPowerNoLimitations: TextView
    @BindView(R.id.amount_chip_group)
    lateinit var poiChipGroup: ChipGroup
    @BindView(R.id.tv_chargers_title)
    lateinit var chargersTitleText: TextView
    @BindView(R.id.tv_poi_title)
    lateinit var poiTitleText: TextView
    @BindView(R.id.tv_plugs_title)
    lateinit var plugsTitleText: TextView
    @BindView(R.id.tv_min_power_label)
    lateinit var minPowerLabelText: TextView
    @BindView(R.id.btn_reset_filters)
    lateinit var btnReset: MaterialButton

    @BindView(R.id.charger_attributes_list)
    lateinit var chargerAttributesList: LinearLayout

    /**
     * These are assigned only in populateChargerAttributes, and the selectedFilters subscription
     * reads them, so that subscription throws an uninitialized-property error if it runs before
     * onViewBound has built them.
     */
    private lateinit var roamingSwitch: TitleSummarySwitch
    private lateinit var payableSwitch: TitleSummarySwitch
    private lateinit var unavailableSwitch: TitleSummarySwitch

    private var minPowerFilterMaxValue = 50 // default until instance data is loaded

    override fun layoutRes(): Int = R.layout.screen_filters

    /**
     * Receives the inflated layout. The adapter shows whatever the injected dataSource holds, so
     * nothing here fills the plug list itself.
     */
    override fun onViewBound(view: View) {
        filtersList.layoutManager = LinearLayoutManager(view.context)
        filtersList.adapter = RecyclerAdapter(dataSource)
        filtersList.addItemDecoration(PaddedItemDecoration(filtersList.context))

        populateChargerAttributes()

        localise()
    }

    private fun localise() {
        bindTranslate(minPowerLabelText, R.string.min_power)
        bindTranslate(plugsTitleText, R.string.plugs_title)
        bindTranslate(chargersTitleText, R.string.charger_attributes_title)
        bindTranslate(poiTitleText, R.string.poi_title)
        bindTranslate(btnReset, R.string.reset_btn)

        bindTranslate(currentPowerNoLimitations, R.string.no_limitations)
    }

    /**
     * Inflates one chip per POI type into poiChipGroup, appending to any chips already there. With
     * an empty list it hides the title and the group and adds nothing.
     */
    private fun populatePoiTypes(poiTypes: List<PoiType>) {
        if (poiTypes.isEmpty()) {
            poiTitleText.gone()
            poiChipGroup.gone()
        }

        val inflater = LayoutInflater.from(poiChipGroup.context)
        poiTypes.forEach {
            inflater.inflate(R.layout.list_item_poi_chip, poiChipGroup, true)
            // inflate with attachToRoot true returns the parent rather than the new view, so the
            // chip just added is taken as the group's last child.
            val chip = poiChipGroup.getChildAt(poiChipGroup.childCount - 1) as Chip
            chip.chipIcon =
                ContextCompat.getDrawable(chip.context, poiMapper.getPoiTypeIcon(it.poiType))
            chip.chipIconTint =
                ContextCompat.getColorStateList(chip.context, R.color.stroke_chip_state_list)

            // Set listener and tag
            chip.setOnClickListener { view -> presenter.onPoiClicked(view.getTag() as PoiType) }
            // The tag holds the whole PoiType. The click listener reads it only at click time, so
            // setting it after the listener still works, and the state sync matches its id against
            // selectedPoiTypes.
            chip.tag = it
        }
    }

    /**
     * Adds the roaming, payable and unavailable switches in that order. Each click only reports
     * its ChargerAttributeFilter to the presenter, and the switch fields kept here are what the
     * state subscription later sets checked or unchecked.
     */
    private fun populateChargerAttributes() {
        TitleSummarySwitch(chargerAttributesList.context).also { titleSummarySwitch ->
            bindTranslate(titleSummarySwitch.findViewById<TextView>(R.id.tv_title), R.string.filters_roaming_title)
            bindTranslate(titleSummarySwitch.findViewById<ReadMoreTextView>(R.id.tv_summary), R.string.filters_roaming_desc)
            titleSummarySwitch.setOnClickListener {
                presenter.onChargerAttributeChanged(ChargerAttributeFilter.ROAMING)
            }
            titleSummarySwitch.setBackgroundResource(R.drawable.divider_rect)
            roamingSwitch = titleSummarySwitch
            chargerAttributesList.addView(titleSummarySwitch)
        }

        TitleSummarySwitch(chargerAttributesList.context).also { titleSummarySwitch ->
            bindTranslate(titleSummarySwitch.findViewById<TextView>(R.id.tv_title), R.string.filters_payable_title)
            bindTranslate(titleSummarySwitch.findViewById<ReadMoreTextView>(R.id.tv_summary), R.string.filters_payable_desc)
            titleSummarySwitch.setOnClickListener {
                presenter.onChargerAttributeChanged(ChargerAttributeFilter.PAYABLE)
            }
            titleSummarySwitch.setBackgroundResource(R.drawable.divider_rect)
            payableSwitch = titleSummarySwitch
            chargerAttributesList.addView(titleSummarySwitch)
        }

        TitleSummarySwitch(chargerAttributesList.context).also { titleSummarySwitch ->
            bindTranslate(titleSummarySwitch.findViewById<TextView>(R.id.tv_title), R.string.filters_unavailable_title)
            bindTranslate(titleSummarySwitch.findViewById<ReadMoreTextView>(R.id.tv_summary), R.string.filters_unavailable_desc)
            titleSummarySwitch.setOnClickListener {
                presenter.onChargerAttributeChanged(ChargerAttributeFilter.UNAVAILABLE)
            }
            titleSummarySwitch.setBackgroundResource(R.drawable.divider_rect)
            unavailableSwitch = titleSummarySwitch
            chargerAttributesList.addView(titleSummarySwitch)
        }


    }

    @OnClick(R.id.btn_reset_filters)
    fun onBtnResetClicked() {
        presenter.onReset()
    }

    /**
     * Seek bar stream: progress is read from each change event, bursts within 50 ms collapse to
     * the last value, and repeats are dropped. The presenter thus sees one call per settled new
     * value, including progress changes made by code, not just drags.
     */
    override fun subscriptions(): Array<Disposable> =
        arrayOf(
            RxSeekBar.changeEvents(seekBar)
                .map { it.view().progress }
                .debounce(50, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Progress 0 means no minimum, shown by the no-limitations text instead of
                        // a number.
                        if (it == 0) {
                            currentPowerNoLimitations.visible()
                            currentPower.gone()
                        } else {
                            currentPowerNoLimitations.gone()
                            currentPower.visible()
                            // Only the top of the range gets the prefix. With a max of 50,
                            // progress 50 reads as ≥ 50 followed by the power unit, while 49 reads
                            // as 49 followed by the unit.
                            val label =
                                    if (it == minPowerFilterMaxValue) "\u2265 " else "" // \u2265 is the '>=' sign
                            currentPower.text = "$label$it ${unitFormatter.powerUnit}"
                        }
                        // The presenter gets the raw progress, 0 included, after the labels are
                        // updated.
                        presenter.onMinPowerChanged(it)
                    },
                    { Timber.e(it) }),
            filtersService.selectedFilters()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { filtersState ->

                        roamingSwitch.isChecked = filtersState.showRoaming
                        // Every emitted state overwrites the switches, the seek bar and the
                        // existing chips, so whatever a tap changed locally is replaced by the
                        // stored state.
                        payableSwitch.isChecked = filtersState.showPayable
                        unavailableSwitch.isChecked = filtersState.showUnavailable
                        // Writing progress raises a change event that flows back into the seek bar
                        // stream; skipping an equal value avoids that round trip.
                        if (seekBar.progress != filtersState.minPower) {
                            seekBar.progress = filtersState.minPower
                        }
                        // Chips exist only after the zip below has populated them. Until then this
                        // loop sees zero children and checks nothing.
                        with(poiChipGroup) {
                            (0 until childCount).forEach {
                                (getChildAt(it) as Chip).isChecked =
                                        filtersState.selectedPoiTypes.contains(((getChildAt(it) as Chip).getTag() as PoiType).id)
                            }
                        }
                    },
                    { Timber.e(it) }),
            Single.zip(
                    viewModel.poiTypes().firstOrError(),
                    filtersService.selectedFilters().firstOrError(),
                    BiFunction<List<PoiType>, FiltersState, Pair<List<PoiType>, FiltersState>> { t1, t2 -> t1 to t2 })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { (poiTypes: List<PoiType>, filtersState: FiltersState) ->
                                populatePoiTypes(poiTypes)
                                // Checks the new chips right away from the same first state, so
                                // they are correct even if the stream above emitted while the
                                // group was still empty. Because each source contributes only its
                                // first value, the chips are built once per subscription.
                                with(poiChipGroup) {
                                    (0 until childCount).forEach {
                                        (getChildAt(it) as Chip).isChecked =
                                                filtersState.selectedPoiTypes.contains(((getChildAt(it) as Chip).getTag() as PoiType).id)
                                    }
                                }
                            },
                            { Timber.e(it) }),
            instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Stored so the seek bar label knows which progress value is the top of
                        // the range and gets the ≥ prefix.
                        minPowerFilterMaxValue = it.minPowerFilterMaxValue
                        // Following SeekBar behaviour, a max below the current progress clamps the
                        // progress down, which emits a change event that reaches the presenter.
                        seekBar.max = it.minPowerFilterMaxValue
                    },
                    { Timber.e(it) })
        )
}
