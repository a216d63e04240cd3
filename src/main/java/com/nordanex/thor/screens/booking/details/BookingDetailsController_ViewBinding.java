/*
 * Binds the controller's view fields to views found in an inflated layout and clears them again.
 * The constructor looks up sixteen views by id, each typed to its field, and unbind sets every one
 * of those fields back to null. An unbind releases the controller's references to the views, and a
 * second unbind on the same binding is rejected.
 */
package com.nordanex.thor.screens.booking.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Keeps the controller only until unbind; a null target marks the binding as already cleared.
 */
public final class BookingDetailsController_ViewBinding implements Unbinder {
  private BookingDetailsController target;

  /**
   * The source is the root view searched for every id. findRequiredViewAsType throws if an id is
   * missing or the view has another type, and the quoted field name goes into that error message.
   */
  public BookingDetailsController_ViewBinding(BookingDetailsController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chargePointText = Utils.findRequiredViewAsType(source, R.id.tv_charge_point, "field 'chargePointText'", TextView.class);
    target.toLtv = Utils.findRequiredViewAsType(source, R.id.ltv_to, "field 'toLtv'", LabeledTextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressText'", TextView.class);
    target.fromLtv = Utils.findRequiredViewAsType(source, R.id.ltv_from, "field 'fromLtv'", LabeledTextView.class);
    target.chargePointLabelText = Utils.findRequiredViewAsType(source, R.id.tv_charge_point_label, "field 'chargePointLabelText'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.tv_select_message, "field 'messageText'", TextView.class);
    target.connectorLabelText = Utils.findRequiredViewAsType(source, R.id.tv_connector_label, "field 'connectorLabelText'", TextView.class);
    target.connectorImage = Utils.findRequiredViewAsType(source, R.id.iv_connector_icon, "field 'connectorImage'", ImageView.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.btn_start_charging, "field 'startBtn'", MaterialButton.class);
    target.navigateBtn = Utils.findRequiredViewAsType(source, R.id.fab_navigate, "field 'navigateBtn'", FloatingActionButton.class);
    // This id comes from the hr.petrol.onecharge R class, not com.nordanex.thor.R, so that resource
    // must exist in the layout too.
    target.cancelBtn = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.btn_cancel, "field 'cancelBtn'", MaterialButton.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'editBtn'", MaterialButton.class);
    target.connectorText = Utils.findRequiredViewAsType(source, R.id.tv_connector, "field 'connectorText'", TextView.class);
    target.locationDetailsText = Utils.findRequiredViewAsType(source, R.id.tv_location_details, "field 'locationDetailsText'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookingDetailsController target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call throws here
    // instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding is marked used even though the local
    // copy is still needed below.
    this.target = null;

    // Nulling each field lets the view hierarchy be collected while the controller object stays
    // alive; every field set in the constructor has a matching line here.
    target.toolbar = null;
    target.chargePointText = null;
    target.toLtv = null;
    target.addressText = null;
    target.fromLtv = null;
    target.chargePointLabelText = null;
    target.messageText = null;
    target.connectorLabelText = null;
    target.connectorImage = null;
    target.startBtn = null;
    target.navigateBtn = null;
    target.cancelBtn = null;
    target.editBtn = null;
    target.connectorText = null;
    target.locationDetailsText = null;
    target.list = null;
  }
}
