/*
 * Connects SwitchUserRenderer.ViewBinder to its row's TextView; the constructor needs the row
 * already inflated, and unbind may run only once.
 */
package com.nordanex.thor.screens.home;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row fields from the inflated view and clears them again on unbind.
 */
public final class SwitchUserRenderer$ViewBinder_ViewBinding implements Unbinder {
  private SwitchUserRenderer.ViewBinder target;

  public SwitchUserRenderer$ViewBinder_ViewBinding(SwitchUserRenderer.ViewBinder target, View source) {
    this.target = target;
    // Throws IllegalStateException naming field 'text' if the row has no text1 view or it is not a
    // TextView.
    target.text = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.text1, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SwitchUserRenderer.ViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
