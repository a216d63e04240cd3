/*
 * Binds the drawer_layout view of a DrawerBaseController's layout to its drawer field, and clears
 * that field again on unbind.
 */
package com.nordanex.thor.base.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public class DrawerBaseController_ViewBinding implements Unbinder {
  private DrawerBaseController target;

  public DrawerBaseController_ViewBinding(DrawerBaseController target, View source) {
    this.target = target;

    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    DrawerBaseController target = this.target;
    // unbind may run once only; a second call throws because the target reference is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
  }
}
