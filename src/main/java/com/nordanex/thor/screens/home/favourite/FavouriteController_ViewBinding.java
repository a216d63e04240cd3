/*
 * Attaches the error text, locations list and refresh layout views found under a root view to a
 * FavouriteController, and detaches them on unbind.
 */
package com.nordanex.thor.screens.home.favourite;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class FavouriteController_ViewBinding implements Unbinder {
  private FavouriteController target;

  public FavouriteController_ViewBinding(FavouriteController target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not of the requested
    // class, so the layout must contain all three.
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    target.locationsList = Utils.findRequiredViewAsType(source, R.id.locations_list, "field 'locationsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FavouriteController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind throw.
    this.target = null;

    target.errorText = null;
    target.locationsList = null;
    target.refreshLayout = null;
  }
}
