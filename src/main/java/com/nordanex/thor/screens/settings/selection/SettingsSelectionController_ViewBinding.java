/*
 * Binds a SettingsSelectionController's toolbar, progress view and settings list from an inflated
 * view tree, and clears those references on unbind. The constructor looks each view up by resource
 * id and fails at once if one is missing or of the wrong type.
 */
package com.nordanex.thor.screens.settings.selection;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class SettingsSelectionController_ViewBinding implements Unbinder {
  private SettingsSelectionController target;

  public SettingsSelectionController_ViewBinding(SettingsSelectionController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.settingsList = Utils.findRequiredViewAsType(source, R.id.list_settings, "field 'settingsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingsSelectionController target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.settingsList = null;
  }
}
