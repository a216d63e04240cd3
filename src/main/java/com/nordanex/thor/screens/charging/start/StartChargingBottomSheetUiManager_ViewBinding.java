/*
 * Binds the start-charging group view from an inflated layout onto a
 * StartChargingBottomSheetUiManager, and clears that reference on unbind.
 */
package com.nordanex.thor.screens.charging.start;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class StartChargingBottomSheetUiManager_ViewBinding implements Unbinder {
  private StartChargingBottomSheetUiManager target;

  public StartChargingBottomSheetUiManager_ViewBinding(StartChargingBottomSheetUiManager target,
      View source) {
    this.target = target;

    target.startChargingGroup = Utils.findRequiredViewAsType(source, R.id.group_start_charging, "field 'startChargingGroup'", Group.class);
  }

  @Override
  public void unbind() {
    StartChargingBottomSheetUiManager target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startChargingGroup = null;
  }
}
