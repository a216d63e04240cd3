/*
 * Looks up the four views a VehicleBrandRenderer.ViewBinder uses inside a row view, assigns them
 * to its fields, and clears them again on unbind. Each lookup throws, naming the field, if the
 * view is missing or has the wrong type.
 */
package com.nordanex.thor.screens.vehicle.brands;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hr.petrol.onecharge.R;

public final class VehicleBrandRenderer$ViewBinder_ViewBinding implements Unbinder {
    private VehicleBrandRenderer.ViewBinder target;

    /**
     * The binding must be built after the row view is inflated, because every lookup searches the
     * given view's hierarchy.
     */
    public VehicleBrandRenderer$ViewBinder_ViewBinding(VehicleBrandRenderer.ViewBinder target, View view) {
        this.target = target;
        target.root = Utils.findRequiredView(view, R.id.root, "field 'root'");
        target.brandText = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.tv_vehicle_brand, "field 'brandText'", TextView.class);
        target.arrowImage = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.iv_arrow, "field 'arrowImage'", ImageView.class);
        target.vehicles = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.list_vehicles, "field 'vehicles'", ListView.class);
    }

    @Override
    public void unbind() {
        // Unbind works once. A second call finds target already null and throws instead of doing
        // nothing.
        VehicleBrandRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first means a repeated unbind is caught by the check above, even if
        // clearing a field were to fail.
        this.target = null;
        target.root = null;
        target.brandText = null;
        target.arrowImage = null;
        target.vehicles = null;
    }
}
