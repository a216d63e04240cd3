/*
 * Connects PoiRenderer.ViewBinder to the POI row's image, title and description views, then nulls
 * all three on unbind; the row must be inflated before construction, and each binding unbinds
 * once.
 */
package com.nordanex.thor.screens.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row fields from the inflated view and clears them again on unbind.
 */
public final class PoiRenderer$ViewBinder_ViewBinding implements Unbinder {
  private PoiRenderer.ViewBinder target;

  public PoiRenderer$ViewBinder_ViewBinding(PoiRenderer.ViewBinder target, View source) {
    this.target = target;
    // Lookups run in field order; the first missing or wrongly typed view throws
    // IllegalStateException naming its field, leaving the later fields unset.
    target.poiImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_poi, "field 'poiImage'", ImageView.class);
    target.poiTitle = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_poi_title, "field 'poiTitle'", TextView.class);
    target.poiDescription = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_poi_description, "field 'poiDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PoiRenderer.ViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poiImage = null;
    target.poiTitle = null;
    target.poiDescription = null;
  }
}
