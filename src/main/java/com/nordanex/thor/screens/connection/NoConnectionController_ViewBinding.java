/*
 * Finds the no-connection text view by id and stores it in the controller. unbind() nulls it and
 * works only once, throwing on a second call.
 */
package com.nordanex.thor.screens.connection;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the screen fields from the inflated view and clears them again on unbind.
 */
public final class NoConnectionController_ViewBinding implements Unbinder {
  private NoConnectionController target;

  public NoConnectionController_ViewBinding(NoConnectionController target, View source) {
    this.target = target;
    // Throws if the layout lacks that id or the view is not a TextView.
    target.noConnectionText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_no_connection, "field 'noConnectionText'", TextView.class);
  }

  @Override
  public void unbind() {
    NoConnectionController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noConnectionText = null;
  }
}
