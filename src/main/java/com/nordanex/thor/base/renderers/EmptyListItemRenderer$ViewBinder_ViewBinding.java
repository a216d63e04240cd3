/*
 * Binds the holder's message text view and parent view by id when constructed, throwing if either
 * view is missing from the layout. Unbind nulls both fields and the target.
 */
package com.nordanex.thor.base.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hr.petrol.onecharge.R;

public final class EmptyListItemRenderer$ViewBinder_ViewBinding implements Unbinder {
  private EmptyListItemRenderer.ViewBinder target;

  public EmptyListItemRenderer$ViewBinder_ViewBinding(EmptyListItemRenderer.ViewBinder target, View view) {
    this.target = target;

    target.messageText = Utils.findRequiredViewAsType(view, R.id.tv_message, "field 'messageText'", TextView.class);
    target.parentView = Utils.findRequiredView(view, com.nordanex.thor.R.id.parent_view, "field 'parentView'");
  }

  @Override
  public void unbind() {
    EmptyListItemRenderer.ViewBinder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently succeeding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.messageText = null;
    target.parentView = null;
  }
}
