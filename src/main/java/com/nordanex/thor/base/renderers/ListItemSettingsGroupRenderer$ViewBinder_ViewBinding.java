/*
 * Butter Knife binding for ListItemSettingsGroupRenderer.ViewBinder. The constructor finds three
 * views in the row's view and writes them into the holder's fields, and unbind sets those fields
 * back to null. unbind can succeed only once.
 */
package com.nordanex.thor.base.renderers;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.nordanex.thor.views.TitleSummarySwitch;

/**
 * Binds the settings group row's switch, container and settings list, and clears them again on unbind.
 */
public final class ListItemSettingsGroupRenderer$ViewBinder_ViewBinding implements Unbinder {
  private ListItemSettingsGroupRenderer.ViewBinder target;

  public ListItemSettingsGroupRenderer$ViewBinder_ViewBinding(ListItemSettingsGroupRenderer.ViewBinder target, View source) {
    this.target = target;
    // A required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.mainSwitch = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.main_switch, "field 'mainSwitch'", TitleSummarySwitch.class);
    target.parentView = Utils.findRequiredView(source, com.nordanex.thor.R.id.parent_view, "field 'parentView'");
    target.settingsList = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.list_settings, "field 'settingsList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListItemSettingsGroupRenderer.ViewBinder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // refers to the holder.
    this.target = null;

    target.mainSwitch = null;
    target.parentView = null;
    target.settingsList = null;
  }
}
