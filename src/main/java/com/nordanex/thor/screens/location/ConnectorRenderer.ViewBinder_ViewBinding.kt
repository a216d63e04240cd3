/*
 * Finds each view that ConnectorRenderer.ViewBinder needs in an inflated connector row and assigns
 * it to the holder's matching lateinit property. All lookups happen in the constructor, so a
 * missing id or a wrong view type throws at once, before the holder's own init block sets
 * listeners on those views. unbind only drops the stored holder reference, and calling it a second
 * time throws IllegalStateException.
 */
package com.nordanex.thor.screens.location

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.nordanex.thor.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton

/**
 * Implements Unbinder and keeps the holder reachable through target until unbind is called.
 */
class `ConnectorRenderer$ViewBinder_ViewBinding`(target: ConnectorRenderer.ViewBinder, source: View) :
        Unbinder {
    /**
     * Nullable so that unbind can record that the binding has been released; null means unbind has
     * already run.
     */
    private var target: ConnectorRenderer.ViewBinder?

    override fun unbind() {
        // Guard that makes a repeated unbind fail with an exception.
        val target: ConnectorRenderer.ViewBinder =
            this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }

    init {
        // The holder is stored first, then every view property is filled in turn.
        this.target = target
        // The quoted description is used only in the exception message when the id is absent from
        // the layout or the view has a different type.
        target.chargePointFriendlyCodeText = Utils.findRequiredViewAsType<TextView>(
            source,
            R.id.tv_charge_point_id,
            "field 'chargePointFriendlyCodeText'",
            TextView::class.java
        )
        target.connectorFriendlyCodeText = Utils.findRequiredViewAsType<TextView>(
            source,
            R.id.tv_connector_id,
            "field 'connectorFriendlyCodeText'",
            TextView::class.java
        )
        // rootView, separatorView and pricingView are declared as plain View, so the untyped
        // lookup is enough and no type check is made.
        target.rootView = Utils.findRequiredView(source, R.id.root_layout, "field 'rootView'")
        target.statusText = Utils.findRequiredViewAsType<TextView>(
            source,
            R.id.tv_status,
            "field 'statusText'",
            TextView::class.java
        )
        target.paymentText = Utils.findRequiredViewAsType<TextView>(
            source,
            R.id.tv_payment_info,
            "field 'paymentText'",
            TextView::class.java
        )
        target.powerText = Utils.findRequiredViewAsType<TextView>(
            source,
            R.id.tv_power_and_type,
            "field 'powerText'",
            TextView::class.java
        )
        target.connectorTypeText = Utils.findRequiredViewAsType<TextView>(
            source,
            R.id.tv_connector_type,
            "field 'connectorTypeText'",
            TextView::class.java
        )
        target.connectorTypeImage = Utils.findRequiredViewAsType<ImageView>(
            source,
            R.id.iv_connector_type,
            "field 'connectorTypeImage'",
            ImageView::class.java
        )
        target.separatorView = Utils.findRequiredView(source, R.id.horizontal_line, "field 'separatorView'")
        // chargeBtn must be a MaterialButton because populatePaymentData sets its icon, iconTint
        // and iconSize, and the typed lookup throws if the layout holds a plain Button.
        target.chargeBtn = Utils.findRequiredViewAsType<MaterialButton>(
            source,
            R.id.btn_charge,
            "field 'chargeBtn'",
            MaterialButton::class.java
        )
        target.bookBtn = Utils.findRequiredViewAsType<Button>(
            source,
            R.id.btn_book,
            "field 'bookBtn'",
            Button::class.java
        )
        target.cardAvailabilityImage = Utils.findRequiredViewAsType<ImageView>(
            source,
            R.id.iv_card_availability,
            "field 'cardAvailabilityImage'",
            ImageView::class.java
        )
        target.pricingView = Utils.findRequiredView(source, R.id.fl_pricing, "field 'pricingView'")
        // Must be a FlexboxLayout because createTariffView adds the tariff chips as its children.
        target.tariffsLayout = Utils.findRequiredViewAsType<FlexboxLayout>(
            source,
            R.id.fbox_tariffs,
            "field 'tariffsLayout'",
            FlexboxLayout::class.java
        )
        target.pricingBtn = Utils.findRequiredViewAsType<MaterialButton>(
            source,
            R.id.btn_show_pricing,
            "field 'pricingBtn'",
            MaterialButton::class.java
        )
    }
}
