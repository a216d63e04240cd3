/*
 * Shows one point of interest. The controller gets a Poi through its argument bundle, and Dagger
 * injects it with a presenter and a unit formatter. onCreateView then fills the bound views:
 * distance, an optional phone and working hours go into labeled rows. The floating button and the
 * visit button send clicks to the presenter. The fields list must be built before populatePoi
 * runs, because the phone and hiding steps index into it.
 */
package com.nordanex.thor.screens.poi_details

import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.model.Poi
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

/**
 * poi details screen
 */
class PoiDetailsController(args: Bundle): BaseController(args)
{

    companion object
    {
        // Packs the Poi under POI_KEY, where the component builder reads it back for injection.
        fun newInstance(poi: Poi): Controller
        {
            return PoiDetailsController(Bundle().apply {
                putParcelable(POI_KEY, poi)
            })
        }

        const val POI_KEY = "poi"
    }

    /**
     * Holds only the distance and phone rows; the working-hours row is handled on its own and
     * never hidden by the loop in populatePoi.
     */
    private lateinit var fields: List<LabeledTextView>
    @BindView(R.id.tv_name) lateinit var nameText: TextView
    @BindView(R.id.tv_address) lateinit var addressText: TextView
    @BindView(R.id.ltv_first) lateinit var firstLabeledText: LabeledTextView
    @BindView(R.id.ltv_second) lateinit var secondLabeledText: LabeledTextView
    @BindView(R.id.ltv_third) lateinit var workinghoursLabeledText: LabeledTextView
    @BindView(R.id.tv_description) lateinit var descriptionText: TextView
    @BindView(R.id.btn_visit) lateinit var visitButton: MaterialButton
    @BindView(R.id.fab_navigate) lateinit var navigateFab: FloatingActionButton
    @BindView(R.id.iv_poi) lateinit var poiImage: ImageView
    @Inject lateinit var unitFormatter: UnitFormatter
    @Inject lateinit var presenter: PoiDetailsPresenter
    @Inject lateinit var poi: Poi

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View
    {
        val view = super.onCreateView(inflater, container, savedViewState)
        // Built after super.onCreateView returns, so it holds the bound rows that populatePoi
        // reads.
        fields= listOf(firstLabeledText, secondLabeledText)
        populatePoi(poi)
        return view
    }

    override fun layoutRes(): Int
    {
        return R.layout.screen_poi_details
    }

    private fun populatePoi(poi: Poi)
    {
        // Counts the leading rows of fields that hold content; rows from this index on are hidden.
        var visibleFields: Int

        // set the image
        GlideApp.with(poiImage)
                .load(poi.image)
                .into(poiImage)

        // set the name and address
        nameText.text = poi.title
        addressText.text = poi.address.simplified

        // set the distance
        val distanceTitleText = firstLabeledText.findViewById<TextView>(R.id.tv_label)
        bindTranslate(distanceTitleText, R.string.distance)
        val distanceValueText = firstLabeledText.findViewById<TextView>(R.id.tv_value)
        distanceValueText.text = unitFormatter.distanceToString(poi.distance)

        // set the phone
        if (poi.phone.isNullOrBlank())
        {
            // Example: with a null or blank phone, visibleFields is 1, so the loop below hides
            // fields[1], the phone row.
            visibleFields = 1
        }
        else
        {
            visibleFields = 2
            val phoneTitleText = fields[1].findViewById<TextView>(R.id.tv_label)
            bindTranslate(phoneTitleText, R.string.phone)
            val phoneValueText = fields[1].findViewById<TextView>(R.id.tv_value);
            phoneValueText.text = poi.phone
            // Shown explicitly, since no step here can assume the row's starting visibility.
            fields[1].visibility = View.VISIBLE
            // Linkify wraps any phone numbers in the value text in dial links; the next line makes
            // those links respond to taps.
            Linkify.addLinks(fields[1].findViewById<TextView>(R.id.tv_value), Linkify.PHONE_NUMBERS)
            phoneValueText.setLinksClickable(true)
        }

        // hide the fields that are not used
        if (visibleFields < fields.size)
        {
            // With a phone present, visibleFields is 2 and fields has two rows, so this range is
            // empty and nothing is hidden.
            for (i in visibleFields until fields.size)
            {
                fields[i].visibility = View.GONE
            }
        }

        // setup display of working hours
        if (!poi.workingTime.isNullOrBlank())
        {
            val workingHoursTitleText =  workinghoursLabeledText.findViewById<TextView>(R.id.tv_label)
            bindTranslate(workingHoursTitleText, R.string.working_time)
            val workingHoursValueText = workinghoursLabeledText.findViewById<TextView>(R.id.tv_value)
            workingHoursValueText.text = poi.workingTime
            // With no working time this row's visibility is left as the layout set it.
            workinghoursLabeledText.visibility = View.VISIBLE
        }

        // show the navigate fab
        navigateFab.show()
        navigateFab.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                presenter.navigate(poi.coords.longitude, poi.coords.latitude)
            }
        })

        // set the description
        descriptionText.text = poi.description

        // the visit button is only set up for a valid page uri
        if (poi.uri == null || !URLUtil.isValidUrl(poi.uri))
        {
            // Returning here leaves the visit button with no click listener and without its
            // translated label.
            return
        }

        visitButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                // The uri was checked by URLUtil above, so only URLs judged valid reach Uri.parse
                // here.
                presenter.onVisitPageClicked(Uri.parse(poi.uri))
            }
        })

        // translate button
        bindTranslate(visitButton, R.string.visit_page_btn)
    }
}
