/*
 * Butter Knife binding that looks up the invoice screen's toolbar, loading indicator, error text
 * and recycler view by resource id and stores them on the controller. unbind() clears those fields
 * and drops the controller reference, so the controller no longer holds the views.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class InvoicesController_ViewBinding implements Unbinder {
  private InvoicesController target;

  public InvoicesController_ViewBinding(InvoicesController target, View source) {
    this.target = target;

    // findRequiredView fails with an exception naming the field if the id is missing from the
    // inflated layout, so every one of the four ids must exist there.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // loadingView is taken as a plain View, so its layout element may be of any view type.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingView'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    target.invoicesList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'invoicesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoicesController target = this.target;
    // A second unbind() call finds target already null and throws, so unbinding is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingView = null;
    target.errorText = null;
    target.invoicesList = null;
  }
}
