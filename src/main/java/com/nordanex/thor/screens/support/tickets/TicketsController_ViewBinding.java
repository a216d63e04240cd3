/*
 * Binds a TicketsController's view fields to views found under a source view, and wires clicks on
 * the create-ticket button to onAddTicketClicked. The constructor looks up each view by id and
 * fails if a view is missing or has the wrong type. unbind clears the fields and the click
 * listener, and a second call to unbind throws.
 */
package com.nordanex.thor.screens.support.tickets;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TicketsController_ViewBinding implements Unbinder {
  private TicketsController target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the controller's field has
   * already been set to null.
   */
  private View view7f08016b;

  public TicketsController_ViewBinding(final TicketsController target, View source) {
    this.target = target;

    target.ticketsList = Utils.findRequiredViewAsType(source, R.id.ticketsList, "field 'ticketsList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_create_ticket, "field 'createTicketFab' and method 'onAddTicketClicked'");
    target.createTicketFab = Utils.castView(view, R.id.fab_create_ticket, "field 'createTicketFab'", FloatingActionButton.class);
    view7f08016b = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so repeated rapid
    // taps do not call onAddTicketClicked over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddTicketClicked();
      }
    });
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notificationText = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'notificationText'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind fail the null check above.
    this.target = null;

    target.ticketsList = null;
    target.createTicketFab = null;
    target.progressView = null;
    target.toolbar = null;
    target.notificationText = null;

    // The listener is removed through the stored view, because target.createTicketFab was set to
    // null a few lines earlier.
    view7f08016b.setOnClickListener(null);
    view7f08016b = null;
  }
}
