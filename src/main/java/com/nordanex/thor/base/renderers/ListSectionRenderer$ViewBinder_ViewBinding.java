/*
 * Attaches a section-title row's views to ListSectionRenderer.ViewBinder. The constructor finds
 * the title text view and parent view by id in the source view and assigns them, failing if either
 * is absent. unbind nulls both fields and throws if it is called a second time.
 */
package com.nordanex.thor.base.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class ListSectionRenderer$ViewBinder_ViewBinding implements Unbinder {
  private ListSectionRenderer.ViewBinder target;

  public ListSectionRenderer$ViewBinder_ViewBinding(ListSectionRenderer.ViewBinder target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'titleText'", TextView.class);
    target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
  }

  @Override
  public void unbind() {
    ListSectionRenderer.ViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.parentView = null;
  }
}
