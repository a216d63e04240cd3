/*
 * Connects LocationController's view fields to views found by id in a source view, and clears them
 * again on unbind.
 */
package com.nordanex.thor.screens.location;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class LocationController_ViewBinding implements Unbinder {
  private LocationController target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the stated class, so
   * the layout must contain all seven ids.
   */
  public LocationController_ViewBinding(LocationController target, View source) {
    this.target = target;

    target.connectorsList = Utils.findRequiredViewAsType(source, R.id.connectors_list, "field 'connectorsList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingView'", ProgressBar.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.locationDetailsText = Utils.findRequiredViewAsType(source, R.id.tv_location_details, "field 'locationDetailsText'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LocationController target = this.target;
    // Clearing target before the fields means a second unbind call hits this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the controller from holding on to views after they are unbound;
    // code that reads these fields afterwards sees null.
    target.connectorsList = null;
    target.toolbar = null;
    target.loadingView = null;
    target.errorText = null;
    target.refreshLayout = null;
    target.locationDetailsText = null;
    target.list = null;
  }
}
