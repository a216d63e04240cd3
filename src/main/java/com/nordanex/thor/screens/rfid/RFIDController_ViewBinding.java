/*
 * Binds RFIDController's view fields to views found under an inflated layout, and clears them
 * again. The constructor looks up each id under source and casts the view to the field's type.
 * unbind drops its reference to the controller before nulling the four fields, so it can be called
 * only once.
 */
package com.nordanex.thor.screens.rfid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ViewLabelFab;

public final class RFIDController_ViewBinding implements Unbinder {
  private RFIDController target;

  public RFIDController_ViewBinding(RFIDController target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails instead of returning null when an id is missing or has
    // the wrong type, so the layout must contain every id bound here.
    target.list = Utils.findRequiredViewAsType(source, R.id.rfid_list, "field 'list'", RecyclerView.class);
    // Both FAB ids come from the hr.petrol.onecharge R class, not com.nordanex.thor.R, so the layout
    // must be the one built for that package.
    target.addRfidFab = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.fab_add_rfid, "field 'addRfidFab'", ViewLabelFab.class);
    target.orderRfidFab = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.fab_order_rfid, "field 'orderRfidFab'", ViewLabelFab.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RFIDController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.addRfidFab = null;
    target.orderRfidFab = null;
    target.refreshLayout = null;
  }
}
