/*
 * Looks up the toolbar and the brand list RecyclerView in an inflated view and writes them to the
 * controller, and unbind sets both fields to null again. No listeners are attached, so unbinding
 * only clears references.
 */
package com.nordanex.thor.screens.vehicle.brands;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class VehicleBrandsController_ViewBinding implements Unbinder {
  private VehicleBrandsController target;

  public VehicleBrandsController_ViewBinding(VehicleBrandsController target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.brandVehiclesList = Utils.findRequiredViewAsType(source, R.id.brand_vehicles_list, "field 'brandVehiclesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VehicleBrandsController target = this.target;
    // Throws on a second unbind because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.brandVehiclesList = null;
  }
}
