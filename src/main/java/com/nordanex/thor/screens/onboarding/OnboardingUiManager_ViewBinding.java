/*
 * Binds the toolbar view of an inflated layout into the onboarding UI manager and clears it again
 * on unbind; the constructor throws if the toolbar id is missing.
 */
package com.nordanex.thor.screens.onboarding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class OnboardingUiManager_ViewBinding implements Unbinder {
  private OnboardingUiManager target;

  public OnboardingUiManager_ViewBinding(OnboardingUiManager target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OnboardingUiManager target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
  }
}
