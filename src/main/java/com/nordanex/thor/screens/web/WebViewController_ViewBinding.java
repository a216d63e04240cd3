/*
 * Binds the toolbar and web view of a WebViewController to its fields by id, failing at once if
 * either is missing or of the wrong type. unbind nulls both fields and the stored controller, and
 * throws if called a second time.
 */
package com.nordanex.thor.screens.web;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class WebViewController_ViewBinding implements Unbinder {
  private WebViewController target;

  public WebViewController_ViewBinding(WebViewController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewController target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
