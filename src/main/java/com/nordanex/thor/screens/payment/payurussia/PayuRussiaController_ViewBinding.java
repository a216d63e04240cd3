/*
 * Connects PayuRussiaController to its WebView and nulls the field on unbind, which may run only
 * once per binding object.
 */
package com.nordanex.thor.screens.payment.payurussia;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

/**
 * Binds the PayU page's web view into the controller's field and clears it again on unbind.
 */
public final class PayuRussiaController_ViewBinding implements Unbinder {
  private PayuRussiaController target;

  public PayuRussiaController_ViewBinding(PayuRussiaController target, View source) {
    this.target = target;

    // Throws IllegalStateException naming field 'webView' if web_view is missing or is not a
    // WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PayuRussiaController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
