/*
 * Construction looks up each view by id in source and assigns it to the binder. Only unbind undoes
 * this, and it can do so only once.
 */
package com.nordanex.thor.screens.booking.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

/**
 * Wires the booking row's views into the binder and clears them again on unbind.
 */
public final class BookingRenderer$ViewBinder_ViewBinding implements Unbinder {
  private BookingRenderer.ViewBinder target;

  public BookingRenderer$ViewBinder_ViewBinding(BookingRenderer.ViewBinder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent or the view is not a TextView.
    target.startText = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'startText'", TextView.class);
    target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
    target.addressText = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressText'", TextView.class);
    target.acdcText = Utils.findRequiredViewAsType(source, R.id.tv_ac_dc, "field 'acdcText'", TextView.class);
    target.friendlyNameText = Utils.findRequiredViewAsType(source, R.id.tv_friendly_name, "field 'friendlyNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingRenderer.ViewBinder target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so afterwards the binding keeps no hold on the binder or its
    // views.
    this.target = null;

    target.startText = null;
    target.parentView = null;
    target.addressText = null;
    target.acdcText = null;
    target.friendlyNameText = null;
  }
}
