/*
 * Looks up the About screen's four views in an inflated layout and stores them on the controller,
 * then clears them on unbind so the controller keeps no view references after that.
 */
package com.nordanex.thor.screens.about;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class AboutController_ViewBinding implements Unbinder {
  private AboutController target;

  public AboutController_ViewBinding(AboutController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.appNameText = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'appNameText'", TextView.class);
    target.legalText = Utils.findRequiredViewAsType(source, R.id.tv_legal, "field 'legalText'", TextView.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AboutController target = this.target;
    // A second unbind fails fast instead of silently doing nothing, since target is nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNameText = null;
    target.legalText = null;
    target.versionText = null;
    target.toolbar = null;
  }
}
