/*
 * Looks up the controller's list and refresh views in an inflated layout and clears them on
 * unbind, which may run only once.
 */
package com.nordanex.thor.screens.home.locations_list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class LocationsListController_ViewBinding implements Unbinder {
  private LocationsListController target;

  public LocationsListController_ViewBinding(LocationsListController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.locationsList = Utils.findRequiredViewAsType(source, R.id.locations_list, "field 'locationsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LocationsListController target = this.target;
    // target doubles as the already-unbound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationsList = null;
    target.refreshLayout = null;
  }
}
