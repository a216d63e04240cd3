/*
 * Binds the views of a PastSessionDetailsController's layout to its fields with ButterKnife and
 * wires two buttons to controller methods. The constructor looks up each view in the given root by
 * id and fails if a required view is missing or has the wrong type. It keeps the two clickable
 * views so their listeners can be removed later. unbind clears every field and listener once; a
 * second call throws.
 */
package com.nordanex.thor.screens.session.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;

public final class PastSessionDetailsController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PastSessionDetailsController target;

  /**
   * Held only so unbind can detach the dispute button's click listener.
   */
  private View view7f0800bf;

  /**
   * Same role for the invoice button.
   */
  private View view7f0800c7;

  public PastSessionDetailsController_ViewBinding(PastSessionDetailsController target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the string names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // progressView is looked up without a type check, so any View type fits.
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.couponImage = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'couponImage'", ImageView.class);
    target.dividerImage = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.iv_divider, "field 'dividerImage'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    target.locationNameText = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'locationNameText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressText'", TextView.class);
    target.startChargingDateText = Utils.findRequiredViewAsType(source, R.id.tv_start_charging_date, "field 'startChargingDateText'", TextView.class);
    target.ltvStart = Utils.findRequiredViewAsType(source, R.id.ltv_start, "field 'ltvStart'", LabeledTextView.class);
    target.ltvDuration = Utils.findRequiredViewAsType(source, R.id.ltv_duration, "field 'ltvDuration'", LabeledTextView.class);
    target.ltvChargingType = Utils.findRequiredViewAsType(source, R.id.ltv_charging_type, "field 'ltvChargingType'", LabeledTextView.class);
    target.ltvEnergyCharged = Utils.findRequiredViewAsType(source, R.id.ltv_energy_charged, "field 'ltvEnergyCharged'", LabeledTextView.class);
    target.ltvCoupon = Utils.findRequiredViewAsType(source, R.id.ltv_coupon, "field 'ltvCoupon'", LabeledTextView.class);
    target.ltvMaxPower = Utils.findRequiredViewAsType(source, R.id.ltv_max_power, "field 'ltvMaxPower'", LabeledTextView.class);
    target.couponDescriptionText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_description, "field 'couponDescriptionText'", TextView.class);
    target.ltvFullPrice = Utils.findRequiredViewAsType(source, R.id.ltv_full_price, "field 'ltvFullPrice'", LabeledTextView.class);
    target.ltvDiscount = Utils.findRequiredViewAsType(source, R.id.ltv_discount, "field 'ltvDiscount'", LabeledTextView.class);
    target.totalCostLabelText = Utils.findRequiredViewAsType(source, R.id.tv_total_cost_label, "field 'totalCostLabelText'", TextView.class);
    target.totalCostText = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'totalCostText'", TextView.class);
    target.couponText = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'couponText'", TextView.class);
    // The lookup message names both the field and the click method, since this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.btn_dispute, "field 'disputeBtn' and method 'onDisputeClicked'");
    target.disputeBtn = Utils.castView(view, R.id.btn_dispute, "field 'disputeBtn'", MaterialButton.class);
    view7f0800bf = view;
    // DebouncingOnClickListener drops repeat clicks delivered before it re-enables itself on the
    // main thread, so a fast double tap calls onDisputeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target here is the constructor parameter, not this.target, so the callback still reaches
        // the controller after unbind nulls the field; removing the listener in unbind stops that.
        target.onDisputeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invoice, "field 'invoiceBtn' and method 'onDownloadInvoiceClicked'");
    target.invoiceBtn = Utils.castView(view, R.id.btn_invoice, "field 'invoiceBtn'", MaterialButton.class);
    view7f0800c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDownloadInvoiceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PastSessionDetailsController target = this.target;
    // Guards against double unbinding; the local copy lets the fields be cleared after this.target
    // is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.couponImage = null;
    target.dividerImage = null;
    target.errorText = null;
    target.locationNameText = null;
    target.addressText = null;
    target.startChargingDateText = null;
    target.ltvStart = null;
    target.ltvDuration = null;
    target.ltvChargingType = null;
    target.ltvEnergyCharged = null;
    target.ltvCoupon = null;
    target.ltvMaxPower = null;
    target.couponDescriptionText = null;
    target.ltvFullPrice = null;
    target.ltvDiscount = null;
    target.totalCostLabelText = null;
    target.totalCostText = null;
    target.couponText = null;
    target.disputeBtn = null;
    target.invoiceBtn = null;

    // Listeners are removed so the views no longer reference the controller through the anonymous
    // listener classes.
    view7f0800bf.setOnClickListener(null);
    view7f0800bf = null;
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
  }
}
