/*
 * Binds three views of the bookings list layout to the controller's fields on construction and
 * clears them on unbind. Each lookup goes through findRequiredViewAsType, which fails if the view
 * is missing or of the wrong type, naming the field from the quoted description.
 */
package com.nordanex.thor.screens.booking.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class BookingsListController_ViewBinding implements Unbinder {
  private BookingsListController target;

  public BookingsListController_ViewBinding(BookingsListController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    target.bookingsList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'bookingsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookingsListController target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.errorText = null;
    target.bookingsList = null;
  }
}
