/*
 * Binds the eight view fields of a LocationRecyclerItemRenderer.ViewBinder to the child views of
 * one inflated row, and clears them again on unbind. The constructor looks up each view by id and
 * expected class, so a missing id or a view of another type fails at construction. unbind nulls
 * every field and drops the target, so it can run only once.
 */
package com.nordanex.thor.screens.home.locations_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import hr.petrol.onecharge.R;

// ButterKnife resolves this binding by the nested class name of ViewBinder.
public final class LocationRecyclerItemRenderer$ViewBinder_ViewBinding implements Unbinder {
  /**
   * Holds the binder only until unbind; null afterwards marks the binding as cleared.
   */
  private LocationRecyclerItemRenderer.ViewBinder target;

  /**
   * Lookups search the given row view, and the quoted field names appear in the exception
   * ButterKnife raises when a view is absent or of the wrong class.
   */
  public LocationRecyclerItemRenderer$ViewBinder_ViewBinding(LocationRecyclerItemRenderer.ViewBinder target, View view) {
    this.target = target;
    target.rootView = Utils.findRequiredViewAsType(view, R.id.root, "field 'rootView'", MaterialCardView.class);
    target.addressText = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.tv_address, "field 'addressText'", TextView.class);
    target.distanceText = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.tv_distance, "field 'distanceText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.tv_location_title, "field 'titleText'", TextView.class);
    target.availabilityText = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.tv_availability, "field 'availabilityText'", TextView.class);
    target.cardAvailabilityImage = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.iv_card_availability, "field 'cardAvailabilityImage'", ImageView.class);
    target.locationTypeImage = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.iv_location_type, "field 'locationTypeImage'", ImageView.class);
    target.locationTypeText = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.tv_location_type, "field 'locationTypeText'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationRecyclerItemRenderer.ViewBinder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.addressText = null;
    target.distanceText = null;
    target.titleText = null;
    target.availabilityText = null;
    target.cardAvailabilityImage = null;
    target.locationTypeImage = null;
    target.locationTypeText = null;
  }
}
