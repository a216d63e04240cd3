/*
 * Attaches the navigation row's views to a ListNavigationRenderer.ViewBinder. The constructor
 * finds the title text, icon image and parent view by id in the source view and assigns them to
 * the target's fields. A lookup fails if its view is missing or has the wrong type. unbind nulls
 * those fields again.
 */
package com.nordanex.thor.base.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class ListNavigationRenderer$ViewBinder_ViewBinding implements Unbinder {
  private ListNavigationRenderer.ViewBinder target;

  public ListNavigationRenderer$ViewBinder_ViewBinding(ListNavigationRenderer.ViewBinder target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'titleText'", TextView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.iv_list_icon, "field 'iconImage'", ImageView.class);
    target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
  }

  @Override
  public void unbind() {
    ListNavigationRenderer.ViewBinder target = this.target;
    // Clearing this.target makes a second unbind call throw here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.iconImage = null;
    target.parentView = null;
  }
}
