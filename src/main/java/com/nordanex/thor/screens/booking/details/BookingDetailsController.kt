/*
 * Shows one booking's details: address, charge point code, connector icon and name, and start and
 * end times, with buttons that forward delete, charge, edit and navigate clicks to the injected
 * presenter. onViewBound sets translated labels, click handlers and the list adapter once per
 * view, and onAttach fills the fields from the injected booking. onBookingChanged swaps the
 * booking for a copy with new times, tells the presenter, and redraws only the times. The bottom
 * sheet manager's state follows the view lifecycle: restored in onCreateView, saved in
 * onSaveViewState, and its listener is set on attach and cleared on detach.
 */
package com.nordanex.thor.screens.booking.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle

/**
 * Implements both listener interfaces so the bottom sheet manager and the edit flow can call back
 * into this screen.
 */
class BookingDetailsController(bundle: Bundle) : BaseController(bundle),
    LocationDetailsBottomUiManager.BottomSheetStateChangedListener,
    CreateBookingController.BookingChangedListener {

    companion object {
        const val BOOKING_KEY: String = "bookingKey"

        /**
         * Puts the booking into a fresh bundle as a Parcelable under BOOKING_KEY.
         */
        fun newInstance(booking: Booking) = BookingDetailsController(
            Bundle().apply { putParcelable(BOOKING_KEY, booking) }
        )
    }

    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var presenter: BookingDetailsPresenter
    @Inject
    lateinit var connectorToImageMapper: ConnectorToImageMapper
    @Inject
    lateinit var bottomSheetManager: LocationDetailsBottomUiManager
    @Inject
    lateinit var poisDataSource: RecyclerDataSource

    @BindView(R.id.tv_address)
    lateinit var addressText: TextView
    @BindView(R.id.tv_charge_point)
    lateinit var chargePointText: TextView
    @BindView(R.id.tv_charge_point_label)
    lateinit var chargePointLabelText: TextView
    @BindView(R.id.tv_connector)
    lateinit var connectorText: TextView
    @BindView(R.id.tv_connector_label)
    lateinit var connectorLabelText: TextView
    @BindView(R.id.ltv_from)
    lateinit var fromLtv: LabeledTextView
    @BindView(R.id.ltv_to)
    lateinit var toLtv: LabeledTextView
    @BindView(R.id.iv_connector_icon)
    lateinit var connectorImage: ImageView
    @BindView(R.id.tv_select_message)
    lateinit var messageText: TextView
    @BindView(R.id.tv_location_details)
    lateinit var locationDetailsText: TextView
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(hr.petrol.onecharge.R.id.btn_cancel)
    lateinit var cancelBtn: MaterialButton
    @BindView(R.id.btn_start_charging)
    lateinit var startBtn: MaterialButton
    @BindView(R.id.btn_edit)
    lateinit var editBtn: MaterialButton
    @BindView(R.id.fab_navigate)
    lateinit var navigateBtn: FloatingActionButton
    @BindView(R.id.list)
    lateinit var list: RecyclerView

    /**
     * A var because onBookingChanged replaces it, so setTime always reads the latest from and to
     * values.
     */
    @Inject
    lateinit var booking: Booking
    @Inject
    lateinit var privateRepository: DuskyPrivateRepository

    override fun layoutRes() = R.layout.screen_booking_details

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        // On first creation savedViewState is null and is passed on unchanged; otherwise it holds
        // what onSaveViewState stored.
        bottomSheetManager.reloadSavedState(savedViewState)
        return view
    }

    override fun onViewBound(view: View) {
        // The label and value of a LabeledTextView are separate inner TextViews found by id;
        // tv_label is set here, tv_value in setTime.
        bindTranslate(fromLtv.findViewById<TextView>(R.id.tv_label), R.string.from)
        bindTranslate(toLtv.findViewById<TextView>(R.id.tv_label), R.string.to)
        bindTranslate(messageText, R.string.pick_this_connector)
        bindTranslate(chargePointLabelText, R.string.charge_point)
        bindTranslate(connectorLabelText, R.string.connector)
        bindTranslate(cancelBtn, R.string.delete_btn)
        bindTranslate(startBtn, R.string.charge_btn)
        bindTranslate(editBtn, R.string.edit_btn)
        bindTranslate(locationDetailsText, R.string.location_details)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
        bindTranslate(toolbar, R.string.nav_bookings)

        cancelBtn.setOnClickListener {
            presenter.onCancelClicked()
        }
        startBtn.setOnClickListener {
            presenter.onChargeClicked()
        }
        editBtn.setOnClickListener {
            // Passes this controller, which is a BookingChangedListener, to the presenter.
            presenter.onEditClicked(this)
        }
        // The adapter draws whatever the injected poisDataSource holds.
        list.setAdapter(
            RecyclerAdapter(
                poisDataSource
            )
        )
    }

    override fun onAttach(view: View) {
        // Paired with setListener(null) in onDetach, so the manager calls this controller only
        // while it is attached.
        bottomSheetManager.setListener(this)
        addressText.text = booking.address.simplified
        chargePointText.text = booking.chargePointFriendlyCode
        // Loads the value the mapper returns for the connector type id into the icon view.
        GlideApp.with(connectorImage.context)
            .load(connectorToImageMapper.map(booking.connectorTypeId))
            .into(connectorImage)
        connectorText.text = booking.connectorName
        // Set on each attach, unlike the other buttons, which are wired once in onViewBound.
        navigateBtn.setOnClickListener {
            presenter.onNavigateClicked()
        }
        setTime()
    }


    /**
     * Both times use the SHORT format style, so from and to share one format.
     */
    private fun setTime() {
        fromLtv.findViewById<TextView>(R.id.tv_value).text =
            booking.from.toZonedLocalizedDateTime(FormatStyle.SHORT)
        toLtv.findViewById<TextView>(R.id.tv_value).text =
            booking.to.toZonedLocalizedDateTime(FormatStyle.SHORT)
    }

    override fun onDetach(view: View) {
        bottomSheetManager.setListener(null)
        super.onDetach(view)
    }

    /**
     * super runs first, then the sheet state is added to the same bundle, which onCreateView hands
     * back to reloadSavedState.
     */
    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        bottomSheetManager.putStateIntoBundle(outState)
    }

    override fun onBookingChanged(from: ZonedDateTime, to: ZonedDateTime) {
        // The booking is replaced before setTime runs, so the redraw shows the new times; the
        // address, charge point and connector fields keep their values.
        booking = booking.copy(from = from, to = to)
        // The presenter gets the same from and to values that were just copied into the booking.
        presenter.onBookingChanged(from, to)
        setTime()
    }

    // An expanded bottom sheet consumes the back press by collapsing
    override fun handleBack() = bottomSheetManager.colapse() || super.handleBack()

    /**
     * Passes the expanded flag to the presenter unchanged.
     */
    override fun bottomSheetStateChanged(expanded: Boolean) {
        presenter.bottomSheetStateChanged(expanded)
    }
}
