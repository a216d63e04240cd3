/*
 * Binds the toolbar, tariff list, loading indicator and error text of a pricing layout into
 * PricingController's fields, and clears them in unbind. Every lookup throws if its ID is missing,
 * and the typed lookups also throw on a wrong view type. The loading indicator is kept as a plain
 * View, so any view class fits. A second unbind throws IllegalStateException.
 */
package com.nordanex.thor.screens.pricing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class PricingController_ViewBinding implements Unbinder {
  private PricingController target;

  public PricingController_ViewBinding(PricingController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tariffsList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'tariffsList'", RecyclerView.class);
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    PricingController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tariffsList = null;
    target.loadingIndicator = null;
    target.errorText = null;
  }
}
