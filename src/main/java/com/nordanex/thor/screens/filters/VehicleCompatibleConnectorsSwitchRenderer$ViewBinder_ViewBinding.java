/*
 * Finds the vehicle-compatible row's parent view, icon, switch and availability text by id and
 * stores them in the row's ViewBinder. Unlike the connector-type binding, it attaches no listener,
 * so unbind() only nulls the four fields. A second unbind() throws because target is already null.
 */
package com.nordanex.thor.screens.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row fields from the inflated view and clears them again on unbind.
 */
public final class VehicleCompatibleConnectorsSwitchRenderer$ViewBinder_ViewBinding implements Unbinder {
  private VehicleCompatibleConnectorsSwitchRenderer.ViewBinder target;

  public VehicleCompatibleConnectorsSwitchRenderer$ViewBinder_ViewBinding(VehicleCompatibleConnectorsSwitchRenderer.ViewBinder target, View source) {
    this.target = target;
    target.parentView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.parent_view, "field 'parentView'", View.class);
    target.connectorImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_connector_icon, "field 'connectorImage'", ImageView.class);
    // Found directly as a Switch. Any reaction to taps is wired outside this binding.
    target.connectorEnabledSwitch = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.sw_connector_enabled, "field 'connectorEnabledSwitch'", Switch.class);
    target.availabilityConditionText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_availability_condition, "field 'availabilityConditionText'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleCompatibleConnectorsSwitchRenderer.ViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.connectorImage = null;
    target.connectorEnabledSwitch = null;
    target.availabilityConditionText = null;
  }
}
