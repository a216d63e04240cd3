/*
 * Connects four views from an inflated layout to fields of PastSessionsController and releases
 * them again on unbind.
 */
package com.nordanex.thor.screens.session.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class PastSessionsController_ViewBinding implements Unbinder {
  private PastSessionsController target;

  public PastSessionsController_ViewBinding(PastSessionsController target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or has another view type, and the quoted
    // field name goes into the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pastSessionsList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'pastSessionsList'", RecyclerView.class);
    // loadingView is found without a type check, so any kind of View works.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingView'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    PastSessionsController target = this.target;
    // unbind may run only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pastSessionsList = null;
    target.loadingView = null;
    target.errorText = null;
  }
}
