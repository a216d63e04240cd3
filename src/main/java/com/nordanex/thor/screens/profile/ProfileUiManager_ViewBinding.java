/*
 * Binds ProfileUiManager's toolbar field to R.id.toolbar in the given view and nulls it on unbind.
 * A second unbind throws, because target is already null by then.
 */
package com.nordanex.thor.screens.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public class ProfileUiManager_ViewBinding implements Unbinder {
  private ProfileUiManager target;

  public ProfileUiManager_ViewBinding(ProfileUiManager target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfileUiManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
