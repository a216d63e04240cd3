/*
 * Connects ConnectorTariffRenderer.ViewBinder to the tariff row's parent view, title, description
 * and breakdown layout, and nulls all four on unbind; the row must be inflated before construction
 * and each binding unbinds only once.
 */
package com.nordanex.thor.screens.pricing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row fields from the inflated view and clears them again on unbind.
 */
public final class ConnectorTariffRenderer$ViewBinder_ViewBinding implements Unbinder {
  private ConnectorTariffRenderer.ViewBinder target;

  public ConnectorTariffRenderer$ViewBinder_ViewBinding(ConnectorTariffRenderer.ViewBinder target, View source) {
    this.target = target;
    target.parentView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.parent_view, "field 'parentView'", View.class);
    target.titleText = Utils.findRequiredViewAsType(source, hr.petrol.onecharge.R.id.tv_title, "field 'titleText'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_description, "field 'descText'", TextView.class);
    // Lookups run in this order; the first missing or mistyped view throws IllegalStateException
    // naming its field, so later fields stay unset.
    target.priceBreakdownLayout = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ll_breakdown, "field 'priceBreakdownLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConnectorTariffRenderer.ViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails fast at the null check.
    this.target = null;

    target.parentView = null;
    target.titleText = null;
    target.descText = null;
    target.priceBreakdownLayout = null;
  }
}
