/*
 * Binds the notifications controller's toolbar, loading indicator and settings list to views found
 * by id under the given root view, and unbind sets them back to null.
 */
package com.nordanex.thor.screens.settings.notifications;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class SettingsNotificationsController_ViewBinding implements Unbinder {
  private SettingsNotificationsController target;

  public SettingsNotificationsController_ViewBinding(SettingsNotificationsController target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and a typed lookup also throws if the view has
    // another class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.list = Utils.findRequiredViewAsType(source, R.id.list_settings, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingsNotificationsController target = this.target;
    // A cleared target marks the binding as spent, so a second unbind fails instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.list = null;
  }
}
