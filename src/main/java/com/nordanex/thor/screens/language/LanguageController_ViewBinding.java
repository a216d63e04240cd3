/*
 * Uses ButterKnife id lookups to bind the toolbar, the error TextView and the RecyclerView onto a
 * LanguageController, and unbind sets all three fields back to null.
 */
package com.nordanex.thor.screens.language;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class LanguageController_ViewBinding implements Unbinder {
  private LanguageController target;

  public LanguageController_ViewBinding(LanguageController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has a different
    // type; the quoted field name is included in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageController target = this.target;
    // A second unbind is rejected because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.errorText = null;
    target.recyclerView = null;
  }
}
