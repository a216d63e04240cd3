/*
 * Binds RFIDUiManager's toolbar field to the ButtonManagingToolbar with id toolbar under source,
 * and unbind nulls it. A second unbind throws IllegalStateException because the target reference
 * is dropped first.
 */
package com.nordanex.thor.screens.rfid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ButtonManagingToolbar;

public final class RFIDUiManager_ViewBinding implements Unbinder {
  private RFIDUiManager target;

  public RFIDUiManager_ViewBinding(RFIDUiManager target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ButtonManagingToolbar.class);
  }

  @Override
  public void unbind() {
    RFIDUiManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
