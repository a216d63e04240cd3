/*
 * Points the location UI manager's toolbar field at the Toolbar found in the given view, and
 * clears it again on unbind.
 */
package com.nordanex.thor.screens.location;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class LocationUiManager_ViewBinding implements Unbinder {
  private LocationUiManager target;

  public LocationUiManager_ViewBinding(LocationUiManager target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view has no such id or it is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LocationUiManager target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
