/*
 * Looks up the current-charging layout's views, stores them in the controller's fields and wires
 * two buttons to controller methods; unbind undoes both. Every lookup is required, so a missing id
 * or a view of the wrong class throws at construction with the quoted field name in the message.
 * The support and stop buttons get debouncing click listeners, and their views are kept here so
 * unbind can remove those listeners after clearing the controller's fields. Binding is one-shot:
 * after unbind the target is null and a second unbind throws.
 */
package com.nordanex.thor.screens.charging.current;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ChargingPowerStripView;
import com.nordanex.thor.views.ChargingStatusView;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class CurrentChargingController_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; when it is null, the bindings have already been
   * cleared.
   */
  private CurrentChargingController target;

  /**
   * Support button view, kept so unbind can detach its click listener.
   */
  private View view7f0800de;

  /**
   * Stop button view, kept for the same reason.
   */
  private View view7f0800dc;

  /**
   * target is final so the anonymous listeners can capture it; they call the controller through
   * that captured reference, not through the field, so clearing the field in unbind does not reach
   * them, which is why unbind also removes the listeners.
   */
  public CurrentChargingController_ViewBinding(final CurrentChargingController target,
      View source) {
    this.target = target;

    // Reused for both button lookups, which need the raw view both for the cast and for attaching
    // the listener.
    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'scrollView'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // progressView is bound as a plain View with no type check, so a view of any class with this
    // id is accepted.
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.groupNormal = Utils.findRequiredViewAsType(source, R.id.group_charging_normal, "field 'groupNormal'", Group.class);
    target.chargingStatusAndPowerView = Utils.findRequiredViewAsType(source, R.id.csv, "field 'chargingStatusAndPowerView'", ChargingStatusView.class);
    target.chargingStatusSOCView = Utils.findRequiredViewAsType(source, R.id.csv_soc, "field 'chargingStatusSOCView'", ChargingStatusView.class);
    target.chargingPowerStripView = Utils.findRequiredViewAsType(source, R.id.cpsv, "field 'chargingPowerStripView'", ChargingPowerStripView.class);
    target.energyReceivedText = Utils.findRequiredViewAsType(source, R.id.ltv_energy_received, "field 'energyReceivedText'", LabeledTextView.class);
    target.rangeReceivedText = Utils.findRequiredViewAsType(source, R.id.ltv_range_received, "field 'rangeReceivedText'", LabeledTextView.class);
    target.departureTimeLabeledText = Utils.findRequiredViewAsType(source, R.id.ltv_departure_time, "field 'departureTimeLabeledText'", LabeledTextView.class);
    target.sessionDurationText = Utils.findRequiredViewAsType(source, R.id.ltv_session_duration, "field 'sessionDurationText'", LabeledTextView.class);
    target.sessionStatusTitleText = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'sessionStatusTitleText'", TextView.class);
    target.socRangeText = Utils.findRequiredViewAsType(source, R.id.tv_soc_range, "field 'socRangeText'", TextView.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'errorImage'", ImageView.class);
    target.groupRoaming = Utils.findRequiredViewAsType(source, R.id.group_charging_roaming, "field 'groupRoaming'", Group.class);
    target.roamingTitleText = Utils.findRequiredViewAsType(source, R.id.tv_roaming_title, "field 'roamingTitleText'", TextView.class);
    target.roamingDescText = Utils.findRequiredViewAsType(source, R.id.tv_roaming_desc, "field 'roamingDescText'", TextView.class);
    // The message names both the field and the handler method, so a missing button reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_support, "field 'supportBtn' and method 'onSupportClicked'");
    // castView checks that the view already found is a MaterialButton and fails with the field
    // description otherwise.
    target.supportBtn = Utils.castView(view, R.id.btn_support, "field 'supportBtn'", MaterialButton.class);
    view7f0800de = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap calls
    // onSupportClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSupportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop, "field 'stopBtn' and method 'onStopChargingClicked'");
    target.stopBtn = Utils.castView(view, R.id.btn_stop, "field 'stopBtn'", MaterialButton.class);
    view7f0800dc = view;
    // Same pattern for the stop button, invoking onStopChargingClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStopChargingClicked();
      }
    });
    target.locationDetailsText = Utils.findRequiredViewAsType(source, R.id.tv_location_details, "field 'locationDetailsText'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.locationDetailsDraggableImage = Utils.findRequiredViewAsType(source, R.id.iv_location_details_arrow, "field 'locationDetailsDraggableImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CurrentChargingController target = this.target;
    // Checked first, so a second call fails with a clear message instead of dereferencing the null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.scrollView = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.progressView = null;
    target.groupNormal = null;
    target.chargingStatusAndPowerView = null;
    target.chargingStatusSOCView = null;
    target.chargingPowerStripView = null;
    target.energyReceivedText = null;
    target.rangeReceivedText = null;
    target.departureTimeLabeledText = null;
    target.sessionDurationText = null;
    target.sessionStatusTitleText = null;
    target.socRangeText = null;
    target.errorImage = null;
    target.groupRoaming = null;
    target.roamingTitleText = null;
    target.roamingDescText = null;
    target.supportBtn = null;
    target.stopBtn = null;
    target.locationDetailsText = null;
    target.list = null;
    target.locationDetailsDraggableImage = null;

    // Listeners are removed last; without this step, the captured target would still receive
    // clicks after unbind.
    view7f0800de.setOnClickListener(null);
    view7f0800de = null;
    view7f0800dc.setOnClickListener(null);
    view7f0800dc = null;
  }
}
