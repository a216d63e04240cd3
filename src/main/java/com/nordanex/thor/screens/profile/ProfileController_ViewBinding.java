/*
 * Looks up the two views a ProfileController needs inside an inflated layout and clears them
 * again. The constructor takes R.id.layout_form as the LinearLayout root and
 * R.id.view_registration_form as the NestedScrollView, and unbind nulls both fields.
 */
package com.nordanex.thor.screens.profile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class ProfileController_ViewBinding implements Unbinder {
  private ProfileController target;

  public ProfileController_ViewBinding(ProfileController target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.layout_form, "field 'root'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.view_registration_form, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ProfileController target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.scrollView = null;
  }
}
