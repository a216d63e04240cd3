/*
 * Looks up the stop-charging layout's views by id, stores them in the controller's fields and
 * routes got-it taps to the controller's onClick(). A binding can be unbound only once: the first
 * unbind() nulls target, so a second call finds null and throws.
 */
package com.nordanex.thor.screens.charging.stop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the layout's views and the got-it click handler to the controller. unbind() releases them.
 */
public final class StopChargingController_ViewBinding implements Unbinder {
  private StopChargingController target;

  /**
   * Kept apart from gotItBtn so that unbind() can still remove the listener after that field is
   * nulled.
   */
  private View viewGotIt;

  public StopChargingController_ViewBinding(final StopChargingController target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // text names the field in that error.
    target.stopChargingTitle = Utils.findRequiredViewAsType(source, R.id.tv_stop_charging_title, "field 'stopChargingTitle'", TextView.class);
    target.energyConsumedLtv = Utils.findRequiredViewAsType(source, R.id.ltv_energy_consumed, "field 'energyConsumedLtv'", LabeledTextView.class);
    target.chargingTimeLtv = Utils.findRequiredViewAsType(source, R.id.ltv_charging_time, "field 'chargingTimeLtv'", LabeledTextView.class);
    // Looked up once as a plain View, then cast, so one view serves both the gotItBtn field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_got_it, "field 'gotItBtn' and method 'onClick'");
    target.gotItBtn = Utils.castView(view, R.id.btn_got_it, "field 'gotItBtn'", MaterialButton.class);
    viewGotIt = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so a fast
    // double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.priceBreakdownList = Utils.findRequiredViewAsType(source, R.id.list_price_breakdown, "field 'priceBreakdownList'", LinearLayout.class);
    target.waitingForDataText = Utils.findRequiredViewAsType(source, R.id.tv_waiting_for_data, "field 'waitingForDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    StopChargingController target = this.target;
    // target is nulled right after this check, so a repeated unbind() fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stopChargingTitle = null;
    target.energyConsumedLtv = null;
    target.chargingTimeLtv = null;
    target.gotItBtn = null;
    target.priceBreakdownList = null;
    target.waitingForDataText = null;

    // Removing the listener drops the anonymous class, which holds a reference to the controller.
    viewGotIt.setOnClickListener(null);
    viewGotIt = null;
  }
}
