/*
 * Both lookups throw, quoting the field description, if the id is absent from the row or the view
 * is not a TextView, so a broken layout fails as soon as the row is bound.
 */
package com.nordanex.thor.screens.search;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row fields from the inflated view and clears them again on unbind.
 */
public final class PlaceRenderer$ViewBinder_ViewBinding implements Unbinder {
  private PlaceRenderer.ViewBinder target;

  public PlaceRenderer$ViewBinder_ViewBinding(PlaceRenderer.ViewBinder target, View source) {
    this.target = target;
    target.addressText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_address, "field 'addressText'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_address_detail, "field 'addressDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceRenderer.ViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before its fields means a second unbind() throws instead of
    // clearing again.
    this.target = null;

    target.addressText = null;
    target.addressDetail = null;
  }
}
